// Stand-in for Fabric API's storage view: one resource and its amount.
package net.fabricmc.fabric.api.transfer.v1.storage;

public interface StorageView<T> {
    boolean isResourceBlank();
    T getResource();
    long getAmount();
}
