/*
 * Server config root named server, nesting the recipe toggles and the dye-fluid contact coloring
 * section one level deep; CDPConfig rebuilds it on reload.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.ConfigBase;

public final class CDPServerConfig extends ConfigBase {
    public final CDPRecipesConfig recipes = nested(1, CDPRecipesConfig::new, "Packmakers' recipe controls");
    public final CDPDyeFluidConfig dyeFluid = nested(1, CDPDyeFluidConfig::new, "Dye-fluid contact coloring");

    @Override public String getName() {
        return "server";
    }
}
