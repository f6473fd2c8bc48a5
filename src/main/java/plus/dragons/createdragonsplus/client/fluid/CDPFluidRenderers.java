/*
 * Registers client fluid rendering for every dye variant fluid and for dragon breath. The public
 * register walks the dye variants, then dragon breath, and passes each fluid with its render
 * handler, fog colour and fog-distance supplier to the private register. That method wires the
 * handler and render layer for both the source and flowing fluid, and adds one shared Create fluid
 * config under both fluids.
 */
package plus.dragons.createdragonsplus.client.fluid;

import com.zurrtum.create.client.AllFluidConfigs;
import com.zurrtum.create.client.infrastructure.fluid.FluidConfig;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderHandlerRegistry;
import net.fabricmc.fabric.api.client.render.fluid.v1.SimpleFluidRenderHandler;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.minecraft.class_11515;
import net.minecraft.class_2960;
import net.minecraft.class_3611;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.api.registry.CDPFluidEntry;
import plus.dragons.createdragonsplus.config.CDPClientConfig;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariant;
import plus.dragons.createdragonsplus.fluid.dye.DyeVariantRegistry;
import plus.dragons.createdragonsplus.registry.CDPFluids;

@Environment(EnvType.CLIENT)
public final class CDPFluidRenderers {

    /**
     * Texture ids shared by every dye variant; the variant colour is applied as a tint by the
     * handler rather than through separate textures.
     */
    private static final class_2960 DYE_STILL = CreateDragonsPlus.id("fluid/dye_still");
    private static final class_2960 DYE_FLOW = CreateDragonsPlus.id("fluid/dye_flow");
    private static final class_2960 DRAGON_STILL = CreateDragonsPlus.id("fluid/dragon_breath_still");
    private static final class_2960 DRAGON_FLOW = CreateDragonsPlus.id("fluid/dragon_breath_flow");

    private CDPFluidRenderers() {
    }

    public static void register() {
        // One registration per variant from the registry, so a variant added there also needs a
        // matching entry in DYES_BY_VARIANT.
        for (DyeVariant variant : DyeVariantRegistry.all()) {
            // OR-ing with 0xff000000 forces full alpha on the tint. The fog supplier reads the
            // config on each call, so changes apply without re-registering; a multiplier of 1
            // gives 96 / 256 = 0.375.
            register(
                CDPFluids.DYES_BY_VARIANT.get(variant.id()),
                new SimpleFluidRenderHandler(DYE_STILL, DYE_FLOW, 0xff000000 | variant.color()),
                variant.color(),
                () -> 96.f * CDPClientConfig.get().dyeVisionMultiplier.getF() / 256
            );
        }
        // Dragon breath keeps its textures untinted and only sets a fixed fog colour.
        register(
            CDPFluids.DRAGON_BREATH,
            new SimpleFluidRenderHandler(DRAGON_STILL, DRAGON_FLOW),
            0xDE9DC5,
            () -> 96.f * CDPClientConfig.get().dragonBreathVisionMultiplier.getF() / 256
        );
    }

    private static void register(
        CDPFluidEntry<? extends class_3611> entry,
        SimpleFluidRenderHandler handler,
        int fogColor,
        Supplier<Float> fogDistance
    ) {
        class_3611 source = entry.getSource();
        class_3611 flowing = entry.getFlowing();
        // The same handler serves both forms, so still and flowing use the same sprites and tint.
        FluidRenderHandlerRegistry.INSTANCE.register(source, flowing, handler);
        BlockRenderLayerMap.putFluids(class_11515.field_60926, source, flowing);

        // The sprite suppliers ask the handler on each call with no world or position, taking
        // index 0 as the still sprite and index 1 as the flowing sprite.
        FluidConfig config = new FluidConfig(
            () -> handler.getFluidSprites(null, null, source.method_15785())[0],
            () -> handler.getFluidSprites(null, null, source.method_15785())[1],
            fluid -> 0xff000000 | fogColor,
            fogDistance,
            fogColor
        );
        // The same config object is stored for both fluids, so source and flowing share sprites,
        // fog colour and fog distance.
        AllFluidConfigs.ALL.put(source, config);
        AllFluidConfigs.ALL.put(flowing, config);
    }
}
