/*
 * Holds the mod's common and server config instances in volatile statics and offers shortcuts to
 * their sections; registerCommonAndServer must run first, since features(), recipes() and
 * dyeFluid() dereference those fields.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.Builder;

public final class CDPConfig {
    private static volatile CDPCommonConfig common;
    private static volatile CDPServerConfig server;

    private CDPConfig() {}

    public static synchronized void registerCommonAndServer() {
        // A non-null common means both configs are already built, so repeat calls keep the
        // existing instances.
        if (common != null)
            return;
        common = Builder.create(CDPCommonConfig::new, "create_dragons_plus", "common");
        server = Builder.create(CDPServerConfig::new, "create_dragons_plus", "server");
    }

    /**
     * Only the server config is rebuilt; the common config keeps its instance.
     */
    public static synchronized void reloadServer() {
        server = Builder.create(CDPServerConfig::new, "create_dragons_plus", "server");
    }

    public static CDPCommonConfig common() {
        return common;
    }

    public static CDPServerConfig server() {
        return server;
    }

    public static CDPFeaturesConfig features() {
        return common.features;
    }

    public static CDPRecipesConfig recipes() {
        return server.recipes;
    }

    public static CDPDyeFluidConfig dyeFluid() {
        return server.dyeFluid;
    }
}
