package plus.dragons.createdragonsplus.registry;

import com.zurrtum.create.infrastructure.fluids.FlowableFluid;
import com.zurrtum.create.infrastructure.fluids.FluidEntry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPFluidEntry;
import plus.dragons.createdragonsplus.fluid.VaporizingBucketItem;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;

/**
 * The fluids are made when this class loads, because CDPBlocks builds the liquid blocks from
 * them before register runs. Source fluids and liquid blocks share an id; the flowing form adds a
 * "flowing_" prefix and the bucket a "_bucket" suffix.
 */
public final class CDPFluids {
    /**
     * Keyed by dye variant id, in DyeVariantRegistry.all() order.
     */
    public static final Map<class_2960, CDPFluidEntry<FlowableFluid>> DYES_BY_VARIANT;
    public static final CDPFluidEntry<FlowableFluid> DRAGON_BREATH = new Internal(CreateDragonsPlus.id("dragon_breath"), true);
    private static boolean registered;

    static {
        DyeVariantRegistry.bootstrap();
        var dyes = new LinkedHashMap<class_2960, CDPFluidEntry<FlowableFluid>>();
        for (var variant : DyeVariantRegistry.all()) {
            dyes.put(variant.id(), new Internal(CreateDragonsPlus.id(variant.id().method_12832() + "_dye"), false));
        }
        DYES_BY_VARIANT = Collections.unmodifiableMap(dyes);
    }

    private CDPFluids() {
    }

    public static class_2960 flowingId(class_2960 id) {
        return id.method_45138("flowing_");
    }

    /**
     * Gives the registration side of an entry made here, so CDPBlocks can hand over the block.
     * Entries made elsewhere throw ClassCastException.
     */
    public static Internal internal(CDPFluidEntry<?> entry) {
        return (Internal) entry;
    }

    /**
     * Runs from the Create plugin's fluid hook, after CDPBlocks.register. Repeat calls return
     * early.
     */
    public static void register() {
        if (registered) {
            return;
        }
        registered = true;
        DYES_BY_VARIANT.values().forEach(entry -> internal(entry).register());
        internal(DRAGON_BREATH).register();
    }

    /**
     * The fluids read their forms, bucket and block from this entry; CDPBlocks.register sets the
     * block, which the fluids place.
     */
    public static final class Internal extends FluidEntry implements CDPFluidEntry<FlowableFluid> {
        private final class_2960 id;
        private final boolean dragonBreath;

        private Internal(class_2960 id, boolean dragonBreath) {
            this.id = id;
            this.dragonBreath = dragonBreath;
            this.still = new FlowableFluid.Still(this);
            this.flowing = new FlowableFluid.Flowing(this);
        }

        @Override
        public class_2960 getId() {
            return id;
        }

        @Override
        public FlowableFluid getSource() {
            return still;
        }

        @Override
        public FlowableFluid getFlowing() {
            return flowing;
        }

        /**
         * Null before register runs.
         */
        @Override
        public class_1792 getBucket() {
            return bucket;
        }

        private void register() {
            class_2378.method_10230(class_7923.field_41173, id, still);
            class_2378.method_10230(class_7923.field_41173, flowingId(id), flowing);
            var key = class_5321.method_29179(class_7924.field_41197, id.method_48331("_bucket"));
            bucket = class_2378.method_39197(class_7923.field_41178, key, new VaporizingBucketItem(still, dragonBreath,
                    new class_1792.class_1793().method_63686(key).method_7896(class_1802.field_8550).method_7889(1)));
        }
    }
}
