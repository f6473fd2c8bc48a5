// Stand-in for Fabric API's simple fluid render handler.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.*;

public class SimpleFluidRenderHandler {
    public final class_1058[] sprites;
    public final int tint;

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture, int tint) {
        // Sprites exist from construction; Fabric API loads them on texture reload.
        this.sprites = new class_1058[] {new class_1058(stillTexture), new class_1058(flowingTexture)};
        this.tint = tint;
    }

    public SimpleFluidRenderHandler(class_2960 stillTexture, class_2960 flowingTexture) { this(stillTexture, flowingTexture, -1); }
    public class_1058[] getFluidSprites(class_1922 view, class_2338 pos, class_3610 state) { return sprites.clone(); }
}
