// Stand-in: visualization manager: no visual backend unless switched on.
package com.zurrtum.create.client.flywheel.api.visualization;

import net.minecraft.class_1937;

public final class VisualizationManager {
    public static boolean backendOn;

    public static boolean supportsVisualization(class_1937 level) { return backendOn && level != null && level.method_8608(); }
}
