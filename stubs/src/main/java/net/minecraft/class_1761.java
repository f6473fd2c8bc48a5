// Stand-in: creative mode tab.
package net.minecraft;

import java.util.*;
import java.util.function.Supplier;

public final class class_1761 {
    Supplier<class_1799> icon;
    class_7914 generator;
    private final List<class_1799> displayItems = new ArrayList<>();
    private final List<class_1799> searchTabDisplayItems = new ArrayList<>();

    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(); }

    public void method_47306(class_8128 parameters) {
        displayItems.clear();
        searchTabDisplayItems.clear();
        // Duplicates and stack counts go unchecked, whereas the game throws for a repeated stack
        // or a count other than one.
        generator.accept(parameters, (stack, visibility) -> {
            if (visibility != class_7705.field_40193)
                displayItems.add(stack);
            if (visibility != class_7705.field_40192)
                searchTabDisplayItems.add(stack);
        });
    }

    public class_1799 method_7747() { return icon.get(); }
    public List<class_1799> method_45414() { return List.copyOf(displayItems); }
    public List<class_1799> method_45415() { return List.copyOf(searchTabDisplayItems); }

    public enum class_7915 {}
    public enum class_7705 { field_40191, field_40192, field_40193 }
    public record class_8128(boolean hasPermissions) {}

    public interface class_7914 { void accept(class_8128 parameters, class_7704 output); }

    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);
        default void method_45421(class_1792 item) { method_45422(item, class_7705.field_40191); }
        default void method_45422(class_1792 item, class_7705 visibility) { method_45417(new class_1799(item), visibility); }
    }

    public static final class class_7913 {
        private final class_1761 tab = new class_1761();

        /**
         * The title is dropped, while the game keeps it as the tab's display name.
         */
        public class_7913 method_47321(class_2561 title) { return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { tab.icon = icon; return this; }
        public class_7913 method_47317(class_7914 generator) { tab.generator = generator; return this; }
        public class_1761 method_47324() { return tab; }
    }
}
