// Stand-in: particle types.
package net.minecraft;

/**
 * None of these types is registered, unlike Minecraft's.
 */
public interface class_2398 {
    class_2396<class_11978> field_11216 = new class_2396<>();
    class_2396<class_2388> field_11206 = new class_2396<>();
    class_2396<class_2390> field_11212 = new class_2396<>();
    class_2400 field_11237 = new class_2400(), field_11240 = new class_2400(), field_22246 = new class_2400(),
            field_28013 = new class_2400(), field_28117 = new class_2400(), field_28115 = new class_2400();
}
