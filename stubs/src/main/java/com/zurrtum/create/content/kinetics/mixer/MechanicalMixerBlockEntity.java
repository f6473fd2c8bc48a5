// Stand-in for Create's mechanical mixer: mixes the basin below with potion mixing recipes.
package com.zurrtum.create.content.kinetics.mixer;

import com.zurrtum.create.Create;
import com.zurrtum.create.api.behaviour.BlockEntityBehaviour;
import com.zurrtum.create.content.processing.basin.BasinOperatingBlockEntity;

import java.util.*;

import net.minecraft.class_1860;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

public class MechanicalMixerBlockEntity extends BasinOperatingBlockEntity {
    public MechanicalMixerBlockEntity(class_2338 pos, class_2680 state) { super(Create.MIXER_TYPE, pos, state); }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour<?>> behaviours) {}

    @Override
    protected Collection<class_1860<?>> getCandidates() {
        Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();
        PotionRecipe.register(recipes);
        return recipes.values();
    }
}
