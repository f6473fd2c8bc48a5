/*
 * Implements a horizontal, waterloggable hatch block that, when a player uses it, moves fluid
 * between the item in the player's hand and the fluid storage of the block it faces. The use
 * handler finds the neighbour's storage and the hatch's filter, then tries up to four transfer
 * strategies in an order set by sneaking; the first one that moves fluid wins. Two strategies work
 * through the Fabric item fluid storage of the held item in one transaction each. The other two
 * work through Create's generic emptying and spout-filling helpers, which change the held stack
 * directly after a simulated pass and a committed tank transaction.
 */
package plus.dragons.createdragonsplus.fluid.hatch;

import com.mojang.serialization.MapCodec;
import com.zurrtum.create.AllShapes;
import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.api.entity.FakePlayerHandler;
import com.zurrtum.create.catnip.data.Pair;
import com.zurrtum.create.content.equipment.wrench.IWrenchable;
import com.zurrtum.create.content.fluids.spout.FillingBySpout;
import com.zurrtum.create.content.fluids.transfer.GenericItemEmptying;
import com.zurrtum.create.foundation.block.IBE;
import com.zurrtum.create.foundation.block.ProperWaterloggedBlock;
import com.zurrtum.create.foundation.blockEntity.behaviour.filtering.ServerFilteringBehaviour;
import com.zurrtum.create.infrastructure.fluids.FluidStack;

import java.util.Optional;

import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.StorageView;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.class_10;
import net.minecraft.class_10225;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import plus.dragons.createdragonsplus.registry.CDPBlockEntities;

@SuppressWarnings("UnstableApiUsage")
public final class FluidHatchBlock extends class_2383 implements IBE<FluidHatchBlockEntity>, IWrenchable, ProperWaterloggedBlock {
    /**
     * Builds the block's codec from the constructor, so decoded properties make a new hatch.
     */
    public static final MapCodec<FluidHatchBlock> CODEC = method_54094(FluidHatchBlock::new);

    public FluidHatchBlock(class_4970.class_2251 properties) {
        super(properties);
        // New hatches start unwaterlogged; the facing keeps whatever default the parent block
        // sets.
        method_9590(method_9564().method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both the facing and the waterlogged property must be registered here, or the state calls
        // below would fail for a missing property.
        super.method_9515(builder.method_11667(class_2383.field_11177, WATERLOGGED));
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2680 state = super.method_9605(context);
        // A null parent state refuses placement, and the second check also refuses it on a
        // clicked top or bottom face.
        if (state == null || context.method_8038().method_10166().method_10178()) return null;
        // Facing becomes the opposite of the clicked face, so stepping one block along the facing
        // leads back into the block that was clicked.
        return withWater(state.method_11657(class_2383.field_11177, context.method_8038().method_10153()), context);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return fluidState(state);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_4538 level, class_10225 tickAccess, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
        // Only keeps the water state up to date; the hatch's own state never changes from a
        // neighbour update.
        updateWater(level, tickAccess, state, pos);
        return state;
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 level,
                                    class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        // All transfers run on the server side only, so the client just reports the action as
        // handled.
        if (level.method_8608()) return class_1269.field_5812;
        if (FakePlayerHandler.has(player)) return class_1269.field_5812;

        class_2350 facing = state.method_11654(class_2383.field_11177);
        class_2338 targetPos = pos.method_10093(facing);
        class_2680 targetState = level.method_8320(targetPos);
        class_2586 targetBlockEntity = level.method_8321(targetPos);
        // The neighbour's storage is asked for from the side that touches the hatch; with no
        // storage there the use is passed on.
        Storage<FluidVariant> tank = FluidStorage.SIDED.find(level, targetPos, targetState, targetBlockEntity, facing.method_10153());
        if (tank == null) {
            return class_1269.field_5814;
        }

        ContainerItemContext itemContext = ContainerItemContext.forPlayerInteraction(player, hand);
        Storage<FluidVariant> item = itemContext.find(FluidStorage.ITEM);
        // The hatch's filter behaviour decides which fluids may pass; without it nothing is moved.
        ServerFilteringBehaviour filter = BlockEntityBehaviour.get(level, pos, ServerFilteringBehaviour.TYPE);
        if (filter == null) {
            return class_1269.field_5814;
        }

        // Sneaking tries filling the held item first; otherwise the held item is emptied into the tank first
        Optional<Transfer> transfer;
        if (player.method_5715()) {
            transfer = item == null ? Optional.empty() : move(tank, item, filter,true);
            if (transfer.isEmpty()) {
                transfer = moveTankToGenericItem((class_3218) level, tank, stack, player, hand, filter);
            }
            if (transfer.isEmpty()) {
                transfer = item == null ? Optional.empty() : move(item, tank, filter,false);
            }
            if (transfer.isEmpty()) {
                transfer = moveGenericItemToTank((class_3218) level, stack, player, hand, tank, filter);
            }
        } else {
            transfer = item == null ? Optional.empty() : move(item, tank,filter,false);
            if (transfer.isEmpty()) {
                transfer = moveGenericItemToTank((class_3218) level, stack, player, hand, tank, filter);
            }
            if (transfer.isEmpty()) {
                transfer = item == null ? Optional.empty() : move(tank, item,filter,true);
            }
            if (transfer.isEmpty()) {
                transfer = moveTankToGenericItem((class_3218) level, tank, stack, player, hand, filter);
            }
        }

        // Nothing moved is still reported as handled, so the click is used up.
        if (transfer.isEmpty()) {
            return class_1269.field_5812;
        }
        // Marks the neighbour as changed and flags its position to the server's chunk source so
        // the new fluid contents are saved and sent to clients.
        if (targetBlockEntity != null) {
            targetBlockEntity.method_5431();
            if (level instanceof class_3218 serverLevel) {
                serverLevel.method_14178().method_14128(targetPos);
            }
        }
        // The sound depends on the direction of the move; pitch is 0.9 plus 0.2 times a random
        // draw.
        level.method_8396(null, pos,
                transfer.get().tankToItem ? class_3417.field_15126 : class_3417.field_14834,
                class_3419.field_15245, 0.5F,
                0.9F + level.field_9229.method_43057() * 0.2F);
        return class_1269.field_5812;
    }

    /**
     * Empties the held stack into the tank only if the tank takes the whole amount the item
     * yields.
     */
    private static Optional<Transfer> moveGenericItemToTank(class_3218 level,
                                                            class_1799 held,
                                                            class_1657 player,
                                                            class_1268 hand,
                                                            Storage<FluidVariant> tank,
                                                            ServerFilteringBehaviour filter) {
        if (!GenericItemEmptying.canItemBeEmptied(level, held)) {
            return Optional.empty();
        }

        // Simulates on a copy first, so the held stack is only changed once the tank insertion has
        // succeeded.
        Pair<FluidStack, class_1799> simulated = GenericItemEmptying.emptyItem(level, held.method_7972(), true);
        FluidStack fluid = simulated.getFirst();
        if (fluid.isEmpty() || fluid.getAmount() <= 0 || !filter.test(fluid)) {
            return Optional.empty();
        }

        FluidVariant variant = FluidVariant.of(fluid.getFluid(), fluid.getComponentChanges());
        try (Transaction transaction = Transaction.openOuter()) {
            long inserted = tank.insert(variant, fluid.getAmount(), transaction);
            // Partial acceptance aborts: if the item would yield 1000 units and the tank takes
            // only 800, the transaction closes without commit and nothing moves.
            if (inserted != fluid.getAmount()) {
                return Optional.empty();
            }

            transaction.commit();
        }

        // The real emptying changes the held stack; any leftover container goes to the player.
        Pair<FluidStack, class_1799> result = GenericItemEmptying.emptyItem(level, held, false);
        finishContainerExchange(player, hand, held, result.getSecond());
        return Optional.of(new Transfer(fluid.getAmount(), false));
    }

    /**
     * Fills the held stack from the first tank view whose fluid passes the filter and holds enough
     * for one item.
     */
    private static Optional<Transfer> moveTankToGenericItem(class_3218 level,
                                                            Storage<FluidVariant> tank,
                                                            class_1799 held,
                                                            class_1657 player,
                                                            class_1268 hand,
                                                            ServerFilteringBehaviour filter) {
        if (!FillingBySpout.canItemBeFilled(level, held)) {
            return Optional.empty();
        }

        for (StorageView<FluidVariant> view : tank) {
            if (view.isResourceBlank() || view.getAmount() <= 0L) {
                continue;
            }

            FluidVariant variant = view.getResource();
            // Long amounts are capped at Integer.MAX_VALUE, since FluidStack takes an int.
            int availableAmount = (int) Math.min(Integer.MAX_VALUE, view.getAmount());
            FluidStack available = new FluidStack(variant.getFluid(), availableAmount, variant.getComponents());
            if (!filter.test(available)) {
                continue;
            }

            // The needed amount is measured on a one-item copy, so a stack of several items still
            // asks for one item's worth.
            int required = FillingBySpout.getRequiredAmountForItem(level, held.method_46651(1), available.copy());
            if (required <= 0 || required > view.getAmount()) {
                continue;
            }

            FluidStack simulatedFluid = available.copy();
            class_1799 simulatedItem = held.method_7972();
            // A dry run on copies of both the item and the fluid skips views whose fluid the item
            // cannot actually take.
            class_1799 simulatedResult = FillingBySpout.fillItem(level, required, simulatedItem, simulatedFluid);
            if (simulatedResult.method_7960()) {
                continue;
            }

            try (Transaction transaction = Transaction.openOuter()) {
                // Extracting less than required leaves the transaction uncommitted, which rolls it
                // back before trying the next view.
                if (tank.extract(variant, required, transaction) != required) {
                    continue;
                }

                transaction.commit();
            }

            // The real fill changes the held stack and the local fluid copy, not the tank, which
            // was already drained above.
            class_1799 result = FillingBySpout.fillItem(level, required, held, available);
            finishContainerExchange(player, hand, held, result);
            return Optional.of(new Transfer(required, true));
        }

        return Optional.empty();
    }

    /**
     * When the used-up stack is empty the result takes its place in the hand; otherwise the result
     * is handed to the player's inventory. An empty result is dropped silently.
     */
    private static void finishContainerExchange(class_1657 player, class_1268 hand, class_1799 consumedStack, class_1799 result) {
        if (result.method_7960()) return;
        if (consumedStack.method_7960()) {
            player.method_6122(hand, result);
        } else {
            player.method_31548().method_7398(result);
        }
    }

    /**
     * Moves the first fluid from any view of the source that passes the filter, as much as the
     * target accepts. For example, 5000 units offered to a target that takes 1000 inserts and
     * extracts 1000 and reports 1000.
     */
    private static Optional<Transfer> move(Storage<FluidVariant> from, Storage<FluidVariant> to, ServerFilteringBehaviour filter, boolean tankToItem) {
        for (StorageView<FluidVariant> view : from) {
            if (view.isResourceBlank() || view.getAmount() <= 0) {
                continue;
            }
            FluidVariant variant = view.getResource();
            int amount = (int) Math.min(Integer.MAX_VALUE, view.getAmount());
            if (!filter.test(new FluidStack(variant.getFluid(), amount, variant.getComponents()))) {
                continue;
            }

            try (Transaction transaction = Transaction.openOuter()) {
                long inserted = to.insert(variant, amount, transaction);
                // Insert and extract share one transaction, so if the source cannot give up
                // exactly what was inserted, both are undone when the loop moves on.
                if (inserted <= 0 || from.extract(variant, inserted, transaction) != inserted) {
                    continue;
                }

                transaction.commit();
                return Optional.of(new Transfer(inserted, tankToItem));
            }
        }

        return Optional.empty();
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Reuses Create's item hatch shape, chosen by the side opposite the facing.
        return AllShapes.ITEM_HATCH.get(state.method_11654(class_2383.field_11177).method_10153());
    }

    @Override
    public Class<FluidHatchBlockEntity> getBlockEntityClass() {
        return FluidHatchBlockEntity.class;
    }

    @Override
    public class_2591<? extends FluidHatchBlockEntity> getBlockEntityType() {
        return CDPBlockEntities.FLUID_HATCH.get();
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Returns false for every path type passed in.
        return false;
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    /**
     * Amount moved, and whether it went from tank to item, which picks the sound.
     */
    private record Transfer(long amount, boolean tankToItem) {
    }
}
