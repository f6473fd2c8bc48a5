// Stand-in: mechanical mixer: mixes the basin below.
package com.zurrtum.create.content.kinetics.mixer;

import com.zurrtum.create.Create;
import com.zurrtum.create.content.processing.basin.BasinOperatingBlockEntity;

import java.util.*;

import net.minecraft.*;

public class MechanicalMixerBlockEntity extends BasinOperatingBlockEntity {
    public MechanicalMixerBlockEntity(class_2338 pos, class_2680 state) { super(Create.MIXER_TYPE, pos, state); }

    @Override
    protected Collection<class_1860<?>> getCandidates() {
        Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();
        PotionRecipe.register(recipes);
        return recipes.values();
    }
}
