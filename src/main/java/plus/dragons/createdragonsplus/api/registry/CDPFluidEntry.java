package plus.dragons.createdragonsplus.api.registry;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3611;

/**
 * A fluid pair whose source and flowing forms exist as soon as the entry does, before they are
 * registered. The bucket is only known once it is registered.
 */
public interface CDPFluidEntry<F extends class_3611> {
    /**
     * The id of the source fluid, shared by its liquid block.
     */
    class_2960 getId();

    F getSource();

    F getFlowing();

    class_1792 getBucket();
}
