// Stand-in: package styles.
package com.zurrtum.create.content.logistics.box;

public class PackageStyles {
    public record PackageStyle(String namespace, String type, int width, int height, float riggingOffset, boolean rare) {}
}
