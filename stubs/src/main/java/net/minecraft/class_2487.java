// Stand-in for Minecraft's NBT compound (class_2487).
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();
    public void method_10551(String key) { values.remove(key); }
}
