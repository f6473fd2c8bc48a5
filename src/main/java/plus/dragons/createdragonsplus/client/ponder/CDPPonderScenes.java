package plus.dragons.createdragonsplus.client.ponder;

import com.zurrtum.create.client.ponder.api.registration.PonderSceneRegistrationHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

import plus.dragons.createdragonsplus.registry.CDPBlocks;

@Environment(EnvType.CLIENT)
public final class CDPPonderScenes {
    private CDPPonderScenes() {
    }

    /**
     * The fluid hatch gets its entry and schematic; its scene has no steps yet.
     */
    public static void register(PonderSceneRegistrationHelper<class_2960> helper) {
        helper.addStoryBoard(CDPBlocks.FLUID_HATCH.getId(), "fluid_hatch", (scene, util) -> {
        });
    }
}
