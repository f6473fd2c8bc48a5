/*
 * Keeps one model provider per blaze block and applies its goggles and hat choices to Create's
 * blaze burner render data. Providers are registered once, looked up by the block of the context's
 * state, and apply writes the models and their offsets into the data.
 */
package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.client.catnip.render.CachedBuffers;
import com.zurrtum.create.client.content.processing.burner.BlazeBurnerRenderer;
import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_12249;
import net.minecraft.class_2248;

import org.jetbrains.annotations.Nullable;

import plus.dragons.createdragonsplus.api.registry.CDPRegistryEntry;

@Environment(EnvType.CLIENT)
public final class BlazeRenderModels {
    /**
     * Keyed by block instance identity; every access goes through synchronized methods, so
     * registration and lookup may run on different threads.
     */
    private static final Map<class_2248, BlazeRenderModelProvider> PROVIDERS =
        new IdentityHashMap<>();

    private BlazeRenderModels() {
    }

    /**
     * A second registration for the same block throws and leaves the first provider in place,
     * since putIfAbsent never replaces.
     */
    public static synchronized void register(class_2248 block, BlazeRenderModelProvider provider) {
        Objects.requireNonNull(block, "block");
        Objects.requireNonNull(provider, "provider");
        if (PROVIDERS.putIfAbsent(block, provider) != null) {
            throw new IllegalArgumentException(
                "A Blaze render model provider is already registered for " + block
            );
        }
    }

    /**
     * Resolves the entry with get() at call time, so the block must already be available.
     */
    public static void register(
        CDPRegistryEntry<? extends class_2248> block, BlazeRenderModelProvider provider) {
        register(block.get(), provider);
    }

    /**
     * A block with no provider yields null, the same as a provider that chooses no goggles.
     */
    public static synchronized @Nullable PartialModel goggles(BlazeRenderContext context) {
        BlazeRenderModelProvider provider = PROVIDERS.get(context.state().method_26204());
        return provider == null ? null : provider.goggles(context);
    }

    public static synchronized @Nullable PartialModel hat(BlazeRenderContext context) {
        BlazeRenderModelProvider provider = PROVIDERS.get(context.state().method_26204());
        return provider == null ? null : provider.hat(context);
    }

    /**
     * Not synchronized itself; each slot lookup locks separately, and a null slot leaves that part
     * of data unchanged.
     */
    public static void apply(
        BlazeBurnerRenderer.BlazeBurnerRenderData data, BlazeRenderContext context) {
        PartialModel goggles = goggles(context);
        if (goggles != null) {
            data.goggles = CachedBuffers.partial(goggles, context.state());
            // Goggles sit half a block above the head: headY 1.0 gives 1.0 + 0.5 = 1.5.
            data.gogglesHeadY = data.headY + 0.5f;
        }

        PartialModel hat = hat(context);
        if (hat != null) {
            // A new hat state is built on every call, replacing any previous one.
            data.hat = new BlazeBurnerRenderer.HatRenderState();
            data.hat.layer = class_12249.method_75972();
            data.hat.model = CachedBuffers.partial(hat, context.state());
            // Adding π turns the hat half a turn from the blaze's angle; the hat sits 0.75 above
            // the head, so headY 1.0 gives 1.75.
            data.hat.angle = data.horizontalAngle + (float) Math.PI;
            data.hat.offset = data.headY + 0.75f;
        }
    }
}
