// Stand-in: item.
package net.minecraft;

import java.util.*;

public class class_1792 implements class_1935 {
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }
    public class_1792 method_8389() { return this; }
    public class_1799 method_7854() { return new class_1799(this); }
    public int method_7882() { return maxCount; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5814; }

    /**
     * Only the max count is kept, and the key and remainder calls are ignored, though the game's
     * item needs its key.
     */
    public static class class_1793 {
        int maxCount = 64;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_7896(class_1792 remainder) { return this; }
        public class_1793 method_63685() { return this; }
    }
}
