// Stand-in: recipe base; assembly intermediates give junk.
package com.zurrtum.create.foundation.recipe;

import java.util.*;

import net.minecraft.*;

public interface CreateRecipe<I extends class_9695> extends class_1860<I> {
    Map<class_1792, class_1799> JUNK = new HashMap<>();

    static class_1799 getJunk(class_1799 stack) {
        class_1799 junk = JUNK.get(stack.method_7909());
        return junk == null ? null : junk.method_7972();
    }
}
