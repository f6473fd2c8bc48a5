/*
 * Optional goggles and hat models chosen per blaze render context, where null means draw nothing.
 * The two static factories build a provider that answers only one of the two slots from a
 * function.
 */
package plus.dragons.createdragonsplus.client.processing.blaze;

import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import java.util.Objects;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public interface BlazeRenderModelProvider {

    /**
     * By default no goggles, so implementations override only the slots they use.
     */
    default @Nullable PartialModel goggles(BlazeRenderContext context) {
        return null;
    }

    default @Nullable PartialModel hat(BlazeRenderContext context) {
        return null;
    }

    /**
     * The selector is checked at creation, so a null fails here rather than during rendering. The
     * hat slot keeps the null default, and the selector may itself return null.
     */
    static BlazeRenderModelProvider goggles(
        Function<BlazeRenderContext, @Nullable PartialModel> selector) {
        Objects.requireNonNull(selector, "selector");
        return new BlazeRenderModelProvider() {
            @Override
            public @Nullable PartialModel goggles(BlazeRenderContext context) {
                return selector.apply(context);
            }
        };
    }

    /**
     * Mirror of the goggles factory: only hat uses the selector, goggles stays null.
     */
    static BlazeRenderModelProvider hat(Function<BlazeRenderContext, @Nullable PartialModel> selector) {
        Objects.requireNonNull(selector, "selector");
        return new BlazeRenderModelProvider() {
            @Override
            public @Nullable PartialModel hat(BlazeRenderContext context) {
                return selector.apply(context);
            }
        };
    }
}
