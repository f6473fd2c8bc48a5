// Stand-in for Fabric API's block render layer map.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.*;
import net.minecraft.*;

public class BlockRenderLayerMap {
    public static final Map<class_3611, class_11515> FLUIDS = new HashMap<>();

    public static void putFluids(class_11515 layer, class_3611... fluids) { for (var fluid : fluids) FLUIDS.put(fluid, layer); }
}
