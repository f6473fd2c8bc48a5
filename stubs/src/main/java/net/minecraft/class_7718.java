// Stand-in: rotation helper.
package net.minecraft;

import java.util.Optional;

public interface class_7718 {
    static Optional<class_2350> method_45480(int rotation) {
        return rotation % 4 == 0 ? Optional.of(new class_2350[] {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034}[rotation / 4]) : Optional.empty();
    }
}
