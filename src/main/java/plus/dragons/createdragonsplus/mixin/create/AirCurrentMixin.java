/*
 * Extends Create's air current in three places and exposes segment lookup through
 * AirCurrentAccess. During rebuild, certain blocks facing the airflow turn into the ENDING type.
 * Whenever a segment's type field is written, the matching dynamic type is asked for particle data
 * at that position, and the nested segment mixin stores it beside the type. When entities are
 * ticked, each entity's distance is mapped back to a segment, so processing particles spawn with
 * that stored data. The data is keyed by type identity: a segment returns it only while its type
 * is the same instance that asks.
 */
package plus.dragons.createdragonsplus.mixin.create;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.zurrtum.create.content.kinetics.fan.AirCurrent;
import com.zurrtum.create.content.kinetics.fan.IAirCurrentSource;
import com.zurrtum.create.content.kinetics.fan.processing.FanProcessingType;

import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2484;
import net.minecraft.class_2549;
import net.minecraft.class_7718;

import org.jetbrains.annotations.Nullable;
import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;

import plus.dragons.createdragonsplus.common.kinetics.fan.AirCurrentAccess;
import plus.dragons.createdragonsplus.common.kinetics.fan.AirCurrentSegmentAccess;
import plus.dragons.createdragonsplus.common.kinetics.fan.DynamicParticleFanProcessingType;
import plus.dragons.createdragonsplus.registry.CDPFanProcessingTypes;

@Mixin(AirCurrent.class)
public abstract class AirCurrentMixin implements AirCurrentAccess {
    /**
     * getSegmentAt rejects any offset above this value before scanning.
     */
    @Shadow
    public float maxDistance;
    /**
     * Typed with a wildcard; each entry is cast to AirCurrentSegmentAccess, which the nested mixin
     * applies to the segment class.
     */
    @Shadow
    public List<?> segments;
    /**
     * Selects the scan in getSegmentAt. True finds the first segment whose end is at or beyond the
     * offset; false finds the first whose end is at or before it.
     */
    @Shadow
    public boolean pushing;
    /**
     * Supplies the airflow direction that the dragon head checks compare against.
     */
    @Shadow
    @Final
    public IAirCurrentSource source;

    /**
     * Replaces the type found at each position during rebuild. It returns ENDING for a dragon head
     * facing the airflow direction, or for a dragon wall head whose facing equals that
     * direction. Otherwise it returns the original value, which may be null.
     */
    @ModifyExpressionValue(
            method = "rebuild",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/zurrtum/create/content/kinetics/fan/processing/FanProcessingType;getAt(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;)Lcom/zurrtum/create/content/kinetics/fan/processing/FanProcessingType;"
            )
    )
    private @Nullable FanProcessingType createDragonsPlus$recognizeFacingDragonHead(
            @Nullable FanProcessingType original,
            @Local(name = "world") class_1937 world,
            @Local(name = "currentPos") class_2338 currentPos
    ) {
        var state = world.method_8320(currentPos);
        var facing = source.getAirFlowDirection();
        if (state.method_27852(class_2246.field_10337)) {
            // If the rotation gives no direction, orElse(facing) makes the comparison succeed, so
            // the block then counts as facing.
            var targetDir = class_7718.method_45480(state.method_11654(class_2484.field_11505)).orElse(facing);
            if (facing == targetDir) {
                return CDPFanProcessingTypes.ENDING;
            }
        } else if (state.method_27852(class_2246.field_10472) && state.method_11654(class_2549.field_11724) == facing) {
            return CDPFanProcessingTypes.ENDING;
        }
        return original;
    }

    /**
     * Wraps the write of a segment's type during rebuild and attaches the dynamic type's data for
     * the block at currentPos.
     */
    @WrapOperation(
            method = "rebuild",
            at = @At(
                    value = "FIELD",
                    opcode = Opcodes.PUTFIELD,
                    target = "Lcom/zurrtum/create/content/kinetics/fan/AirCurrent$AirCurrentSegment;type:Lcom/zurrtum/create/content/kinetics/fan/processing/FanProcessingType;"
            )
    )
    private void createDragonsPlus$rememberParticleData(
            @Coerce Object segment,
            FanProcessingType type,
            Operation<Void> original,
            @Local(name = "world") class_1937 world,
            @Local(name = "currentPos") class_2338 currentPos
    ) {
        // The original write must run first, because setParticleData stores only when the
        // segment's type already equals the given type. In the reverse order, data for a newly
        // assigned type would be dropped.
        original.call(segment, type);
        // Non-dynamic types, including null, store nothing. Any older data stays in the field, but
        // getParticleData hides it because the type no longer matches.
        if (type instanceof DynamicParticleFanProcessingType dynamicType) {
            ((AirCurrentSegmentAccess) segment)
                    .createDragonsPlus$setParticleData(dynamicType, dynamicType.getParticleDataAt(world, currentPos));
        }
    }

    /**
     * For dynamic types, replaces spawning of processing particles for affected entities with the
     * overload that also takes the data stored on the segment at the entity's distance.
     */
    @WrapOperation(
            method = "tickAffectedEntities",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/zurrtum/create/content/kinetics/fan/processing/FanProcessingType;spawnProcessingParticles(Lnet/minecraft/class_1937;Lnet/minecraft/class_243;)V"
            )
    )
    private void createDragonsPlus$spawnParticlesWithData(
            FanProcessingType type,
            class_1937 world,
            class_243 pos,
            Operation<Void> original,
            @Local(name = "entityDistance") double dist
    ) {
        if (type instanceof DynamicParticleFanProcessingType dynamicType) {
            // Uses this current's own lookup. A distance outside 0..maxDistance, or past every
            // segment, gives null data, which is still passed on.
            var segment = createDragonsPlus$getSegmentAt((float) dist);
            @SuppressWarnings("unchecked")
            var particleData =
                    segment == null ? null : segment.createDragonsPlus$getParticleData(dynamicType);
            dynamicType.spawnProcessingParticles(world, pos, particleData);
        } else {
            original.call(type, world, pos);
        }
    }

    /**
     * Finds the segment covering an offset along the current. Example with pushing, segment end
     * offsets 2, 5, 8 and maxDistance 8: offset 3 fails 3 <= 2 and passes 3 <= 5, so the second
     * segment is returned. Offset -1 or 9 returns null before any scan.
     */
    @Override
    public @Nullable AirCurrentSegmentAccess createDragonsPlus$getSegmentAt(float offset) {
        if (offset < 0f || offset > maxDistance) {
            return null;
        }
        // Both scans return the first match in list order, so the segment chosen follows the order
        // of segments.
        if (pushing) {
            for (var segmentObj : segments) {
                var segment = (AirCurrentSegmentAccess) segmentObj;
                if (offset <= segment.createDragonsPlus$getEndOffset()) {
                    return segment;
                }
            }
        } else {
            // Here the test flips. With the list holding end offsets 8, 5, 2, offset 3 fails 3 >=
            // 8 and 3 >= 5, then matches the third segment.
            for (var segmentObj : segments) {
                var segment = (AirCurrentSegmentAccess) segmentObj;
                if (offset >= segment.createDragonsPlus$getEndOffset()) {
                    return segment;
                }
            }
        }
        // Reached when no segment matches, for example when segments is empty.
        return null;
    }

    /**
     * Gives each air current segment a slot for particle data owned by its current type. Also adds
     * accessors for that type and for the end offset used by getSegmentAt.
     */
    @Mixin(targets = "com/zurrtum/create/content/kinetics/fan/AirCurrent$AirCurrentSegment")
    public static abstract class AirCurrentSegmentMixin implements AirCurrentSegmentAccess {
        @Shadow
        private @Nullable FanProcessingType type;
        /**
         * Held as Object so one field can carry any dynamic type's data; the generic methods cast
         * it to the requesting type's parameter.
         */
        @Unique
        private @Nullable Object createDragonsPlus$particleData;

        @Accessor("type")
        @Override
        public abstract @Nullable FanProcessingType createDragonsPlus$getType();

        @SuppressWarnings("MixinAnnotationTarget")
        @Accessor("endOffset")
        @Override
        public abstract int createDragonsPlus$getEndOffset();

        @SuppressWarnings("unchecked")
        @Override
        public <T> @Nullable T createDragonsPlus$getParticleData(DynamicParticleFanProcessingType<T> type) {
            // Compared by reference. Data goes only to the exact type instance the segment holds,
            // so the unchecked cast returns what setParticleData stored for that same type.
            return this.type != type ? null : (T) createDragonsPlus$particleData;
        }

        @Override
        public <T> void createDragonsPlus$setParticleData(DynamicParticleFanProcessingType<T> type, @Nullable T data) {
            // Writes for any other type are ignored, which is why the rebuild wrapper assigns the
            // type before the data.
            if (this.type == type) {
                this.createDragonsPlus$particleData = data;
            }
        }
    }
}
