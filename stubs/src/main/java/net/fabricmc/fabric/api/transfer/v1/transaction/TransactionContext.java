// Stand-in for Fabric API's transaction context.
package net.fabricmc.fabric.api.transfer.v1.transaction;

public interface TransactionContext {
    void addCloseCallback(CloseCallback callback);
    enum Result { ABORTED, COMMITTED }
    interface CloseCallback { void onClose(TransactionContext transaction, Result result); }
}
