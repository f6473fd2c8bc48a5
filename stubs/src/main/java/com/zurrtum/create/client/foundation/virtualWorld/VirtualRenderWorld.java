// Stand-in for Create's virtual level that contraptions are rendered from.
package com.zurrtum.create.client.foundation.virtualWorld;

public class VirtualRenderWorld {
}
