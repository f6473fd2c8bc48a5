// Stand-in: machine working the basin two blocks below.
package com.zurrtum.create.content.processing.basin;

import com.zurrtum.create.content.kinetics.mixer.MixingRecipe;
import com.zurrtum.create.foundation.blockEntity.SmartBlockEntity;

import java.util.*;

import net.minecraft.*;

public abstract class BasinOperatingBlockEntity extends SmartBlockEntity {
    public BasinOperatingBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }

    protected Optional<BasinBlockEntity> getBasin() {
        return method_10997().method_8321(method_11016().method_10069(0, -2, 0)) instanceof BasinBlockEntity basin ? Optional.of(basin) : Optional.empty();
    }

    protected abstract Collection<class_1860<?>> getCandidates();

    /**
     * Only the first fitting candidate is returned; the real method returns every match.
     */
    protected class_1860<?> getMatchingRecipes() { return getCandidates().stream().filter(this::matchBasinRecipe).findFirst().orElse(null); }

    protected boolean matchBasinRecipe(class_1860<?> recipe) {
        return recipe instanceof MixingRecipe mixing && getBasin().map(basin -> mixing.apply(basin, true)).orElse(false);
    }

    public boolean process() { return getMatchingRecipes() instanceof MixingRecipe mixing && mixing.apply(getBasin().orElseThrow(), false); }
}
