// Stand-in for Fabric API's block API lookup.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.*;
import java.util.function.BiFunction;
import net.minecraft.*;

public class BlockApiLookup<A, C> {
    private final Map<class_2248, BlockApiProvider<A, C>> byBlock = new HashMap<>();
    private final Map<class_2591<?>, BiFunction<class_2586, C, A>> byType = new HashMap<>();
    /**
     * New lookup per call; Fabric API shares one per id.
     */
    public static <A, C> BlockApiLookup<A, C> get(class_2960 id, Class<A> apiClass, Class<C> contextClass) { return new BlockApiLookup<>(); }

    public A find(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, C context) {
        A api = byBlock.getOrDefault(state.method_26204(), (w, p, s, b, c) -> null).find(world, pos, state, blockEntity, context);
        // A null block entity is not looked up, unlike Fabric API.
        return api != null || blockEntity == null ? api : byType.getOrDefault(blockEntity.method_11017(), (b, c) -> null).apply(blockEntity, context);
    }

    public void registerForBlocks(BlockApiProvider<A, C> provider, class_2248... blocks) { for (var block : blocks) byBlock.put(block, provider); }

    public <T extends class_2586> void registerForBlockEntity(BiFunction<? super T, C, A> provider, class_2591<T> type) {
        byType.put(type, (blockEntity, context) -> provider.apply((T) blockEntity, context));
    }

    public interface BlockApiProvider<A, C> { A find(class_1937 world, class_2338 pos, class_2680 state, class_2586 blockEntity, C context); }
}
