/*
 * A resource condition that lets data load only while a named feature is enabled in
 * FeaturesConfig. CODEC reads the feature ID from a "feature" field, TYPE ties that codec to the
 * config_feature ID, and register adds TYPE to Fabric's ResourceConditions once. The result
 * depends on the config state at the moment the condition is tested.
 */
package plus.dragons.createdragonsplus.data.condition;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.minecraft.class_2960;
import net.minecraft.class_6903;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.config.FeaturesConfig;

/// Resource-load-time condition backed directly by [FeaturesConfig].
public record ConfigFeatureResourceCondition(class_2960 feature) implements ResourceCondition {
    public static final MapCodec<ConfigFeatureResourceCondition> CODEC = RecordCodecBuilder.mapCodec(instance ->
        instance.group(class_2960.field_25139.fieldOf("feature").forGetter(ConfigFeatureResourceCondition::feature))
            .apply(instance, ConfigFeatureResourceCondition::new)
    );
    public static final ResourceConditionType<ConfigFeatureResourceCondition> TYPE = ResourceConditionType.create(
        CreateDragonsPlus.id("config_feature"),
        CODEC
    );

    /**
     * Makes repeated register calls do nothing after the first.
     */
    private static boolean registered;

    public static void register() {
        if (!registered) {
            registered = true;
            ResourceConditions.register(TYPE);
        }
    }

    @Override
    public ResourceConditionType<?> getType() {
        return TYPE;
    }

    @Override
    public boolean test(class_6903.class_7863 registryInfo) {
        // registryInfo is not used here, so the null that CDPColoringCatalysts.conditionsPass
        // passes has no effect on this condition.
        return FeaturesConfig.isFeatureEnabled(feature);
    }
}
