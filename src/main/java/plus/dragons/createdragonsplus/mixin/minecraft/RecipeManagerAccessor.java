package plus.dragons.createdragonsplus.mixin.minecraft;

import net.minecraft.class_10289;
import net.minecraft.class_1863;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1863.class)
public interface RecipeManagerAccessor {
    @Accessor("field_54638")
    class_10289 createDragonsPlus$getRecipes();

    /**
     * The setter replaces the whole prepared recipe set, not individual recipes.
     */
    @Accessor("field_54638")
    void createDragonsPlus$setRecipes(class_10289 recipes);
}
