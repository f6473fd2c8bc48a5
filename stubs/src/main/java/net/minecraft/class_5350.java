// Stand-in: reloadable server resources.
package net.minecraft;

import java.util.*;

public class class_5350 {
    private final class_1863 field_25337 = new class_1863();
    private final List<Runnable> postponedTags = new ArrayList<>();

    public class_1863 recipeManager() { return field_25337; }
    public void postponeTags(Runnable binder) { postponedTags.add(binder); }
    public void method_61248() { postponedTags.forEach(Runnable::run); postponedTags.clear(); }
}
