/*
 * Hooks into Create's block and fluid registration callbacks to register this mod's blocks and
 * fluids, running the dye variant bootstrap before each, whichever callback comes first.
 */
package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.api.registry.CreateRegisterPlugin;

import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;

public final class CreateDragonsPlusCreatePlugin implements CreateRegisterPlugin {
    @Override
    public void onBlockRegister() {
        DyeVariantRegistry.bootstrap();
        CDPBlocks.register();
    }

    @Override
    public void onFluidRegister() {
        DyeVariantRegistry.bootstrap();
        CDPFluids.register();
    }
}
