/*
 * Holds two client view-distance multipliers, one for being submerged in dye fluid and one for
 * dragon breath fluid. Each ranges from 0 to 256 with a default of 1. One instance is built on the
 * first register call and kept in a static field.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.Builder;
import com.zurrtum.create.catnip.config.ConfigBase;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public final class CDPClientConfig extends ConfigBase {
    /**
     * Volatile so that a thread reading through get sees the instance that register stored.
     */
    private static volatile CDPClientConfig client;

    public final ConfigFloat dyeVisionMultiplier = f(1, 0, 256, "dyeVisionMultiplier",
            "How far you can see while submerged in dye fluid, relative to the default");
    public final ConfigFloat dragonBreathVisionMultiplier = f(1, 0, 256, "dragonBreathVisionMultiplier",
            "How far you can see while submerged in dragon breath fluid, relative to the default");

    /**
     * Repeat calls return early, like CDPConfig.registerCommonAndServer.
     */
    public static synchronized void register() {
        // Builder.create builds the instance under the mod id with the name "client".
        if (client == null)
            client = Builder.create(CDPClientConfig::new, CreateDragonsPlus.ID, "client");
    }

    /**
     * Null before register runs.
     */
    public static CDPClientConfig get() {
        return client;
    }

    @Override public String getName() {
        return "client";
    }
}
