/*
 * Defines the config root named common, which holds a single features section nested one level
 * deep and built by CDPFeaturesConfig.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.ConfigBase;

public final class CDPCommonConfig extends ConfigBase {
    public final CDPFeaturesConfig features = nested(1, CDPFeaturesConfig::new,
            "Enable or disable Create: Dragons Plus features",
            "Depending mods may override a feature through fabric.mod.json custom metadata; restart after changes");

    @Override public String getName() {
        return "common";
    }
}
