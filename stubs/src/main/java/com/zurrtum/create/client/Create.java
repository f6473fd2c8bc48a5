// Stand-in: client mod class: ids in the create namespace.
package com.zurrtum.create.client;

import net.minecraft.class_2960;

public final class Create {
    public static class_2960 asResource(String path) { return class_2960.method_60655("create", path); }
}
