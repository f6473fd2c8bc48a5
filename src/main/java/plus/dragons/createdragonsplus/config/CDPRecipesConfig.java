/*
 * Server recipe toggles, each a boolean defaulting to true, that switch bulk coloring, freezing,
 * sanding and ending; the section is named recipes inside the server config.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.ConfigBase;

public final class CDPRecipesConfig extends ConfigBase {
    public final ConfigBool enableBulkColoring = b(true, "enableBulkColoring", "Enable Bulk Coloring");
    public final ConfigBool enableBulkFreezing = b(true, "enableBulkFreezing", "Enable Bulk Freezing");
    public final ConfigBool enableBulkSanding = b(true, "enableBulkSanding", "Enable Bulk Sanding");
    public final ConfigBool enableBulkEnding = b(true, "enableBulkEnding", "Enable Bulk Ending");

    @Override public String getName() {
        return "recipes";
    }
}
