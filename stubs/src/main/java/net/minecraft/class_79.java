// Stand-in: loot pool entry.
package net.minecraft;

public record class_79(class_1792 item, int weight) {
    public static final class class_80 {
        final class_1792 item;
        int weight = 1;

        class_80(class_1792 item) { this.item = item; }
        public class_80 method_437(int weight) { this.weight = weight; return this; }
    }
}
