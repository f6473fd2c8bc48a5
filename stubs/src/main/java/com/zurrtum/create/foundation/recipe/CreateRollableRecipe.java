// Stand-in: recipe rolling its results by chance.
package com.zurrtum.create.foundation.recipe;

import com.zurrtum.create.content.processing.recipe.ProcessingOutput;

import java.util.*;

import net.minecraft.*;

public interface CreateRollableRecipe<I extends class_9695> extends CreateRecipe<I> {
    List<ProcessingOutput> results();

    default List<class_1799> assemble(I input, class_5819 random) {
        class_1799 junk = CreateRecipe.getJunk(input.method_59984(0));
        List<class_1799> outputs = new ArrayList<>();
        ProcessingOutput.rollOutput(random, results(), outputs::add);
        return junk == null ? outputs : List.of(junk);
    }
}
