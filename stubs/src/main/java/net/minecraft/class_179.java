// Stand-in: criterion trigger.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_179<T extends class_184> { Codec<T> method_54937(); }
