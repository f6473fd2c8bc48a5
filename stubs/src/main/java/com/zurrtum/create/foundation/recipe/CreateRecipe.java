// Stand-in for Create's recipe base; sequenced-assembly intermediates give junk instead of results.
package com.zurrtum.create.foundation.recipe;

import java.util.*;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_9695;

public interface CreateRecipe<I extends class_9695> extends class_1860<I> {
    Map<class_1792, class_1799> JUNK = new HashMap<>();

    static class_1799 getJunk(class_1799 stack) {
        class_1799 junk = JUNK.get(stack.method_7909());
        return junk == null ? null : junk.method_7972();
    }
}
