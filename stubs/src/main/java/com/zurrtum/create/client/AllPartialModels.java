// Stand-in: partial model tables.
package com.zurrtum.create.client;

import com.zurrtum.create.client.flywheel.lib.model.baked.PartialModel;

import java.util.*;

import net.minecraft.class_2960;

public final class AllPartialModels {
    public static final Map<class_2960, PartialModel> PACKAGES = new HashMap<>();
    public static final Map<class_2960, PartialModel> PACKAGE_RIGGING = new HashMap<>();
}
