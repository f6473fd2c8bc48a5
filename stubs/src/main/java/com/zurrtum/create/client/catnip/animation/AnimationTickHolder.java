// Stand-in: client animation clock.
package com.zurrtum.create.client.catnip.animation;

import net.minecraft.class_1937;

public final class AnimationTickHolder {
    public static float partialTicks;

    public static float getPartialTicks(class_1937 level) { return partialTicks; }
}
