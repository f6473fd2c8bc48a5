package plus.dragons.createdragonsplus.mixin.minecraft;

import it.unimi.dsi.fastutil.objects.Object2DoubleMap;

import net.minecraft.class_1297;
import net.minecraft.class_3486;
import net.minecraft.class_3611;
import net.minecraft.class_6862;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import plus.dragons.createdragonsplus.registry.CDPTags;

@Mixin(class_1297.class)
public abstract class EntityMixin {
    @Shadow
    protected boolean field_5957;

    @Shadow
    public abstract boolean method_5692(class_6862<class_3611> tag, double speed);

    @Shadow
    protected Object2DoubleMap<class_6862<class_3611>> field_5964;

    /**
     * This runs at RETURN, so it can only turn a false result into true, never the reverse.
     */
    @Inject(
            method = "method_5876",
            at = @At("RETURN"),
            cancellable = true
    )
    private void createDragonsPlus$updateSwimmableFluid(CallbackInfoReturnable<Boolean> cir) {
        if (this.method_5692(CDPTags.SWIMMABLE_FLUIDS, 0.014)) {
            // The water tag entry is raised to the larger of both heights. Code that
            // reads only that entry then sees the swimmable fluid, and a height that entry already
            // holds is never lowered.
            this.field_5964.put(
                    class_3486.field_15517,
                    Math.max(this.field_5964.getDouble(class_3486.field_15517),
                            this.field_5964.getDouble(CDPTags.SWIMMABLE_FLUIDS))
            );
            this.field_5957 = true;
            cir.setReturnValue(true);
        }
    }
}
