// Stand-in: item stack.
package net.minecraft;

/**
 * A stack holds only an item and a count, with none of the game's data components, so copies and
 * checks look at those two alone.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31573(class_6862<class_1792> tag) { return class_7923.field_41178.method_47983(method_7909()).method_40220(tag); }
    public int method_7947() { return method_7960() ? 0 : count; }

    public void method_7939(int count) {
        if (this != field_8037)
            this.count = count;
    }

    public void method_7934(int amount) { method_7939(count - amount); }
    public void method_7933(int amount) { method_7939(count + amount); }
    public int method_7914() { return method_7909().method_7882(); }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int count) { return method_7960() ? field_8037 : new class_1799(item, count); }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }
}
