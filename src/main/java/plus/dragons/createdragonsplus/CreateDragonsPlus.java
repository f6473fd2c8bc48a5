package plus.dragons.createdragonsplus;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import plus.dragons.createdragonsplus.common.registry.CDPCriterions;
import plus.dragons.createdragonsplus.config.CDPConfig;
import plus.dragons.createdragonsplus.data.condition.ConfigFeatureResourceCondition;
import plus.dragons.createdragonsplus.data.map.CDPColoringCatalysts;
import plus.dragons.createdragonsplus.data.recipe.CDPRuntimeRecipes;
import plus.dragons.createdragonsplus.fluid.CDPOpenPipeEffects;
import plus.dragons.createdragonsplus.fluid.DragonBreathCauldronBlock;
import plus.dragons.createdragonsplus.fluid.hatch.FluidHatchTransfer;
import plus.dragons.createdragonsplus.network.CDPNetworking;
import plus.dragons.createdragonsplus.registry.CDPAttachments;
import plus.dragons.createdragonsplus.registry.CDPBlockEntities;
import plus.dragons.createdragonsplus.registry.CDPCreativeModeTabs;
import plus.dragons.createdragonsplus.registry.CDPFanProcessingTypes;
import plus.dragons.createdragonsplus.registry.CDPItemAttributes;
import plus.dragons.createdragonsplus.registry.CDPItems;
import plus.dragons.createdragonsplus.registry.CDPLoots;
import plus.dragons.createdragonsplus.registry.CDPRecipes;

public final class CreateDragonsPlus implements ModInitializer {
    public static final String ID = "create_dragons_plus";
    public static final Logger LOGGER = LoggerFactory.getLogger("create_dragons_plus");

    public static class_2960 id(String path) {
        return class_2960.method_60655(ID, path);
    }

    /**
     * Blocks and fluids are already registered here: the Create plugin hooks run CDPBlocks.register
     * and then CDPFluids.register before any main entrypoint.
     */
    @Override
    public void onInitialize() {
        // Every feature toggle and server option read below and at run time needs the config.
        CDPConfig.registerCommonAndServer();
        CDPAttachments.register();
        // Both need the fluid hatch block.
        CDPItems.register();
        CDPBlockEntities.register();
        // Serializers and recipe types exist before the fan types that look recipes up.
        CDPRecipes.register();
        CDPFanProcessingTypes.register();
        CDPItemAttributes.register();
        CDPCreativeModeTabs.register();
        CDPLoots.register();
        CDPCriterions.register();
        CDPNetworking.register();
        // The condition type, the data map reloader and the recipe listener must exist before the
        // first data reload.
        ConfigFeatureResourceCondition.register();
        CDPColoringCatalysts.register();
        CDPRuntimeRecipes.register();
        // These need the fluids, the fluid hatch block and the dragon breath bucket.
        CDPOpenPipeEffects.register();
        FluidHatchTransfer.register();
        DragonBreathCauldronBlock.registerInteractions();
        // Server options are read again each time a server starts.
        ServerLifecycleEvents.SERVER_STARTING.register(server -> CDPConfig.reloadServer());
    }
}
