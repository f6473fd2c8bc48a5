/*
 * Five switches, all on by default, for dye fluid coloring. Open pipes may color items and living
 * entities, source blocks may color items and living entities by contact, and contact may use up
 * the source block.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.ConfigBase;

public final class CDPDyeFluidConfig extends ConfigBase {
    public final ConfigBool dyeFluidOpenPipeColorsItems = b(true, "dyeFluidOpenPipeColorsItems",
            "Open pipes spilling dye fluid color items");
    public final ConfigBool dyeFluidOpenPipeColorsLivingEntities = b(true, "dyeFluidOpenPipeColorsLivingEntities",
            "Open pipes spilling dye fluid color living entities");
    public final ConfigBool dyeFluidBlockContactColorsItems = b(true, "dyeFluidBlockContactColorsItems",
            "Dye fluid source blocks color items in them");
    public final ConfigBool dyeFluidBlockContactColorsLivingEntities = b(true, "dyeFluidBlockContactColorsLivingEntities",
            "Dye fluid source blocks color living entities in them");
    public final ConfigBool dyeFluidBlockContactConsumesSource = b(true, "dyeFluidBlockContactConsumesSource",
            "Coloring by contact uses up the source block");

    @Override public String getName() {
        // The group name under which these switches are grouped.
        return "dyeFluid";
    }
}
