// Stand-in: heat requirement of a basin recipe.
package com.zurrtum.create.content.processing.recipe;

import com.zurrtum.create.content.processing.burner.BlazeBurnerBlock.HeatLevel;

public enum HeatCondition {
    NONE, HEATED, SUPERHEATED;

    public boolean testBlazeBurner(HeatLevel level) {
        return switch (this) {
            case NONE -> true;
            case HEATED -> level.isAtLeast(HeatLevel.FADING);
            case SUPERHEATED -> level == HeatLevel.SEETHING;
        };
    }
}
