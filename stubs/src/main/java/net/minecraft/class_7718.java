// Stand-in for Minecraft's rotation helper (class_7718): rotation 0 faces south, 4 west, 8 north, 12 east.
package net.minecraft;

import java.util.Optional;

public final class class_7718 {
    public static Optional<class_2350> method_45480(int rotation) {
        return rotation % 4 == 0 ? Optional.of(new class_2350[] {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034}[rotation / 4]) : Optional.empty();
    }
}
