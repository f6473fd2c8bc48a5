// Stand-in: status effects.
package net.minecraft;

public interface class_1294 { class_1291 field_5921 = new class_1291(); }
