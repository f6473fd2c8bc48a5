// Stand-in: ponder index: the scenes each plugin registered.
package com.zurrtum.create.client.ponder.foundation;

import com.zurrtum.create.client.ponder.api.registration.PonderPlugin;
import com.zurrtum.create.client.ponder.api.registration.PonderSceneRegistrationHelper.PonderStoryBoard;

import java.util.*;

import net.minecraft.class_2960;

public final class PonderIndex {
    public static final List<Scene> SCENES = new ArrayList<>();

    /**
     * Scenes register at once here; the library's index only stores the plugin until reload.
     */
    public static void addPlugin(PonderPlugin plugin) {
        plugin.registerScenes((component, schematic, storyBoard) -> SCENES.add(new Scene(plugin.getModId(), component, schematic, storyBoard)));
    }

    public record Scene(String modId, class_2960 component, String schematicPath, PonderStoryBoard storyBoard) {}
}
