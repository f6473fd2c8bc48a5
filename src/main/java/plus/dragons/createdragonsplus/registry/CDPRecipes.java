/*
 * Declares the mod's four recipe types as Entry objects, each holding an id, a serializer and a
 * type, all made at class load. register() puts each serializer and each type into their
 * registries under the same id, once per run.
 */
package plus.dragons.createdragonsplus.registry;

import java.util.List;

import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

import plus.dragons.createdragonsplus.CreateDragonsPlus;
import plus.dragons.createdragonsplus.common.kinetics.fan.coloring.ColoringRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.ending.EndingRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.freezing.FreezingRecipe;
import plus.dragons.createdragonsplus.common.kinetics.fan.sanding.SandingRecipe;

/**
 * The mod's recipe types, each with its serializer. Both exist from class load on, so recipes can
 * name them before register() puts them in the registries.
 */
public final class CDPRecipes {
    /**
     * The id is the name in the mod's namespace, for example coloring; the same name keys both the
     * serializer and the type.
     */
    public static final Entry<ColoringRecipe> COLORING = new Entry<>("coloring", new ColoringRecipe.Serializer());
    public static final Entry<EndingRecipe> ENDING = new Entry<>("ending", new EndingRecipe.Serializer());
    public static final Entry<FreezingRecipe> FREEZING = new Entry<>("freezing", new FreezingRecipe.Serializer());
    public static final Entry<SandingRecipe> SANDING = new Entry<>("sanding", new SandingRecipe.Serializer());
    private static boolean registered;

    private CDPRecipes() {}

    public static void register() {
        if (registered) return;
        registered = true;
        // The four entries are registered in this fixed order: coloring, ending, freezing,
        // sanding.
        for (var entry : List.of(COLORING, ENDING, FREEZING, SANDING)) {
            // Serializer and type share one id, so both registries key the same recipe kind the
            // same way.
            class_2378.method_10230(class_7923.field_41189, entry.id, entry.serializer);
            class_2378.method_10230(class_7923.field_41188, entry.id, entry.type);
        }
    }

    public static final class Entry<R extends class_1860<?>> {
        private final class_2960 id;
        private final class_1865<R> serializer;
        private final class_3956<R> type;

        private Entry(String name, class_1865<R> serializer) {
            this.id = CreateDragonsPlus.id(name);
            this.serializer = serializer;
            // Each entry gets a fresh anonymous type instance. getType returns that same object,
            // which CDPItemAttributes uses to look up recipes.
            this.type = new class_3956<>() {};
        }

        public class_1865<R> getSerializer() {
            return serializer;
        }

        public class_3956<R> getType() {
            return type;
        }
    }
}
