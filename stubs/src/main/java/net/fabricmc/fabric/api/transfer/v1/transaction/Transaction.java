// Stand-in for Fabric API's transaction: closing without commit aborts.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

/**
 * Only outer transactions exist; Fabric API also opens nested ones.
 */
public class Transaction implements TransactionContext, AutoCloseable {
    private static Transaction open;
    private final List<CloseCallback> callbacks = new ArrayList<>();

    public static Transaction openOuter() {
        if (open != null) throw new IllegalStateException("A transaction is already open");
        return open = new Transaction();
    }

    public void commit() { close(Result.COMMITTED); }
    public void close() { if (open == this) close(Result.ABORTED); }

    private void close(Result result) {
        open = null;
        callbacks.forEach(callback -> callback.onClose(this, result));
    }

    public void addCloseCallback(CloseCallback callback) { callbacks.add(callback); }
}
