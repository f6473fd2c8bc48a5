/*
 * Runs on the client and intercepts each air flow particle's call to morphAirFlow inside
 * method_3070, so that types implementing DynamicParticleFanProcessingType receive segment data.
 * The particle's distance local is mapped through the source's air current to the segment at that
 * distance. That segment's stored data goes to the three-argument morphAirFlow. Every other type
 * runs the unchanged call.
 */
package plus.dragons.createdragonsplus.mixin.client.create;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.zurrtum.create.client.infrastructure.particle.AirFlowParticle;
import com.zurrtum.create.content.kinetics.fan.IAirCurrentSource;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import plus.dragons.createdragonsplus.common.kinetics.fan.AirCurrentAccess;
import plus.dragons.createdragonsplus.common.kinetics.fan.DynamicParticleFanProcessingType;

@Environment(EnvType.CLIENT)
@Mixin(AirFlowParticle.class)
public abstract class AirFlowParticleMixin {
    /**
     * Read on every wrapped call to reach the air current and its segments.
     */
    @Shadow
    @Final
    private IAirCurrentSource source;

    @WrapOperation(
            method = "method_3070",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/zurrtum/create/content/kinetics/fan/processing/FanProcessingType;morphAirFlow(Lcom/zurrtum/create/content/kinetics/fan/processing/FanProcessingType$AirFlowParticleAccess;Lnet/minecraft/class_5819;)V"
            )
    )
    private void createDragonsPlus$morphWithParticleData(
            FanProcessingType type,
            FanProcessingType.AirFlowParticleAccess particle,
            class_5819 random,
            Operation<Void> original,
            @Local(name = "distance") double dist
    ) {
        if (type instanceof DynamicParticleFanProcessingType dynamicType) {
            var airCurrent = (AirCurrentAccess) source.getAirCurrent();
            // Each missing step gives null data instead of skipping the morph: no current, a
            // distance outside the current, or no matching segment. The distance is narrowed to
            // float to match getSegmentAt.
            var segment = airCurrent == null ? null : airCurrent.createDragonsPlus$getSegmentAt((float) dist);
            @SuppressWarnings("unchecked")
            var particleData =
                    segment == null ? null : segment.createDragonsPlus$getParticleData(dynamicType);
            // The dynamic type's overload replaces the original call even when particleData is
            // null.
            dynamicType.morphAirFlow(particle, random, particleData);
        } else {
            original.call(type, particle, random);
        }
    }
}
