// Stand-in for the fake player check: players marked as fake by the code that made them.
package com.zurrtum.create.api.entity;

import java.util.*;

import net.minecraft.class_1297;

public final class FakePlayerHandler {
    public static final Set<class_1297> FAKE = new HashSet<>();

    public static boolean has(class_1297 entity) { return FAKE.contains(entity); }
}
