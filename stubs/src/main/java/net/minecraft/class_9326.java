// Stand-in for Minecraft's data component patch (class_9326): component changes by component id.
package net.minecraft;

import java.util.Map;

public record class_9326(Map<class_2960, Object> changes) {
    public static final class_9326 field_49588 = new class_9326(Map.of());
}
