// Stand-in: ponder plugin that registers scenes.
package com.zurrtum.create.client.ponder.api.registration;

import net.minecraft.class_2960;

public interface PonderPlugin {
    String getModId();

    default void registerScenes(PonderSceneRegistrationHelper<class_2960> helper) {}
}
