// Stand-in for the registration plugin, listed under the fabric.mod.json entrypoint key "create".
package com.zurrtum.create.api.registry;

public interface CreateRegisterPlugin {
    default void onBlockRegister() {}

    default void onFluidRegister() {}
}
