/*
 * Base for per-mod feature toggle sections. Each ConfigFeature is a boolean config value
 * registered under modId:name, plus any aliases, in one static map shared by every subclass.
 * Another mod's fabric.mod.json custom metadata, keyed by an id or alias, can force the value, and
 * that forced value wins over the config value. Overrides are resolved when a feature is built and
 * again after each alias is added.
 */
package plus.dragons.createdragonsplus.config;

import com.zurrtum.create.catnip.config.ConfigBase;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.CustomValue;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.CreateDragonsPlus;

public class FeaturesConfig extends ConfigBase {
    /**
     * Insertion-ordered; each alias maps to the same feature object as its primary id.
     */
    private static final Map<class_2960, ConfigFeature> FEATURES = new LinkedHashMap<>();

    protected final String modId;

    protected FeaturesConfig(String modId) {
        this.modId = modId;
    }

    public static Map<class_2960, ConfigFeature> getFeatures() {
        return Collections.unmodifiableMap(FEATURES);
    }

    /**
     * An unknown id counts as disabled instead of throwing.
     */
    public static boolean isFeatureEnabled(class_2960 id) {
        ConfigFeature feature = FEATURES.get(id);
        return feature != null && feature.get();
    }

    protected ConfigFeature feature(boolean enabled, String name, String... comment) {
        return new ConfigFeature(name, enabled, comment);
    }

    public final class ConfigFeature extends ConfigBool {
        private final class_2960 id;
        private final Set<String> metadataKeys = new LinkedHashSet<>();
        @Nullable
        private Boolean override;

        /**
         * Registration and the override lookup run in the constructor, so a duplicate id throws
         * IllegalStateException before the feature can be used.
         */
        private ConfigFeature(String name, boolean defaultValue, String... comment) {
            super(name, defaultValue, comment);
            this.id = class_2960.method_60655(modId, name);
            metadataKeys.add(id.toString());
            putFeature(id, this);
            resolveOverride();
        }

        public class_2960 getId() {
            return id;
        }

        /**
         * Returns this so that aliases can be chained; an alias already held by a different
         * feature throws, and the override is re-resolved with the new key included.
         */
        public ConfigFeature addAlias(String name) {
            class_2960 alias = class_2960.method_60655(modId, name);
            metadataKeys.add(alias.toString());
            putFeature(alias, this);
            resolveOverride();
            return this;
        }

        @Override
        public Boolean get() {
            return override == null ? super.get() : override;
        }

        /**
         * Mods are scanned sorted by id, and keys in insertion order, with the last boolean found
         * winning. For example, if mods a and b set false and true, b's true is selected and a
         * warning is logged. Non-boolean values are ignored, and with no match the override stays
         * null, so the config value applies.
         */
        private void resolveOverride() {
            Boolean selected = null;
            String selectedBy = null;
            for (ModContainer mod : FabricLoader.getInstance().getAllMods().stream()
                    .sorted((left, right) -> left.getMetadata().getId().compareTo(right.getMetadata().getId()))
                    .toList()
            ) {
                for (String key : metadataKeys) {
                    CustomValue value = mod.getMetadata().getCustomValue(key);
                    if (value != null && value.getType() == CustomValue.CvType.BOOLEAN) {
                        boolean candidate = value.getAsBoolean();
                        if (selected != null && selected != candidate)
                            CreateDragonsPlus.LOGGER.warn(
                                    "Feature {} is overridden by both {}={} and {}={}; sorted mod-id order selects {}",
                                    id, selectedBy, selected, mod.getMetadata().getId(), candidate, mod.getMetadata().getId()
                            );
                        selected = candidate;
                        selectedBy = mod.getMetadata().getId();
                    }
                }
            }
            override = selected;
        }
    }

    private static void putFeature(class_2960 id, ConfigFeature value) {
        ConfigFeature previous = FEATURES.putIfAbsent(id, value);
        // Re-adding the same feature under an id it already holds is allowed; only a clash with
        // another feature fails.
        if (previous != null && previous != value)
            throw new IllegalStateException("Duplicate config feature: " + id);
    }

    @Override public String getName() {
        return "features";
    }
}
