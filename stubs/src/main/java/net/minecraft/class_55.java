// Stand-in: loot pool.
package net.minecraft;

import java.util.*;

public record class_55(class_44 rolls, List<class_79> entries) {
    public static class_56 method_347() { return new class_56(); }

    void roll(class_5819 random, List<class_1799> drops) {
        int total = entries.stream().mapToInt(class_79::weight).sum();
        // Lacks Minecraft's bonus rolls, conditions and quality-adjusted weights.
        for (int roll = Math.round(rolls.value()); roll > 0 && total > 0; roll--) {
            // Draws even for one entry, which Minecraft skips.
            int pick = random.method_43048(total);
            for (class_79 entry : entries) {
                if ((pick -= entry.weight()) < 0) {
                    if (entry.item() != null)
                        drops.add(new class_1799(entry.item()));
                    break;
                }
            }
        }
    }

    public static final class class_56 {
        private class_44 rolls = class_44.method_32448(1.0F);
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_44 rolls) { this.rolls = rolls; return this; }
        public class_56 method_351(class_79.class_80 entry) { entries.add(new class_79(entry.item, entry.weight)); return this; }
        public class_55 method_355() { return new class_55(rolls, List.copyOf(entries)); }
    }
}
