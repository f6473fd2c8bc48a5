// Stand-in: virtual level contraptions render from.
package com.zurrtum.create.client.foundation.virtualWorld;

public class VirtualRenderWorld {
}
