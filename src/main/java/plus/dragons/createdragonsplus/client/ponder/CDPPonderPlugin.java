/*
 * Ponder plugin that names this mod's id and passes scene registration to CDPPonderScenes.
 */
package plus.dragons.createdragonsplus.client.ponder;

import com.zurrtum.create.client.ponder.api.registration.PonderPlugin;
import com.zurrtum.create.client.ponder.api.registration.PonderSceneRegistrationHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public final class CDPPonderPlugin implements PonderPlugin {

    @Override
    public String getModId() {
        // Fixed mod id string reported to Ponder; it must match the mod's id.
        return "create_dragons_plus";
    }

    @Override
    public void registerScenes(PonderSceneRegistrationHelper<class_2960> helper) {
        // Scene registration is done entirely in CDPPonderScenes.
        CDPPonderScenes.register(helper);
    }
}
