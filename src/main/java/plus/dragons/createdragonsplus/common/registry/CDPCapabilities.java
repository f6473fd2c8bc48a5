/*
 * Holds a single block API lookup, keyed by this mod's behaviour_provider id, through which blocks
 * expose a BehaviourProvider, queried with a Void context.
 */
package plus.dragons.createdragonsplus.common.registry;

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.behaviours.BehaviourProvider;

public final class CDPCapabilities {
    public static final BlockApiLookup<BehaviourProvider, @Nullable Void> BEHAVIOUR_PROVIDER = BlockApiLookup.get(
            CreateDragonsPlus.id("behaviour_provider"),
            BehaviourProvider.class, Void.class
    );

    private CDPCapabilities() {}
}
