// Stand-in for the colour helpers.
package com.zurrtum.create.catnip.theme;

public final class Color {
    public static int mixColors(int color1, int color2, float w) {
        int r = (int) (((color1 >> 16) & 0xFF) * (1 - w) + ((color2 >> 16) & 0xFF) * w);
        int g = (int) (((color1 >> 8) & 0xFF) * (1 - w) + ((color2 >> 8) & 0xFF) * w);
        int b = (int) ((color1 & 0xFF) * (1 - w) + (color2 & 0xFF) * w);
        return r << 16 | g << 8 | b;
    }
}
