// Stand-in for Flywheel's visualization manager; the stand-in host has no visual backend unless one is switched on.
package com.zurrtum.create.client.flywheel.api.visualization;

import net.minecraft.class_1937;

public final class VisualizationManager {
    public static boolean backendOn;

    private VisualizationManager() {}

    public static boolean supportsVisualization(class_1937 level) { return backendOn && level != null && level.method_8608(); }
}
