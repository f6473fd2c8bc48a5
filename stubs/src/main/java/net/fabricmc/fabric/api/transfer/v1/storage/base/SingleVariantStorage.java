// Stand-in for Fabric API's single variant storage.
package net.fabricmc.fabric.api.transfer.v1.storage.base;

import java.util.*;
import net.fabricmc.fabric.api.transfer.v1.storage.*;
import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

public abstract class SingleVariantStorage<T> implements Storage<T>, StorageView<T>, TransactionContext.CloseCallback {
    private Object[] snapshot;
    public T variant = getBlankVariant();
    public long amount;
    protected abstract T getBlankVariant();
    protected abstract long getCapacity(T variant);

    public long insert(T resource, long maxAmount, TransactionContext transaction) {
        // A blank resource yields 0 where Fabric API throws; extract does the same.
        if (resource.equals(getBlankVariant()) || !isResourceBlank() && !resource.equals(variant)) return 0;
        long inserted = Math.max(0, Math.min(maxAmount, getCapacity(resource) - amount));
        if (inserted > 0) update(transaction, resource, amount + inserted);
        return inserted;
    }

    public long extract(T resource, long maxAmount, TransactionContext transaction) {
        if (isResourceBlank() || !resource.equals(variant)) return 0;
        long extracted = Math.max(0, Math.min(maxAmount, amount));
        if (extracted > 0) update(transaction, amount == extracted ? getBlankVariant() : variant, amount - extracted);
        return extracted;
    }

    /**
     * One snapshot per storage, taken on its first change in a transaction; Fabric API keeps one
     * per nesting depth.
     */
    private void update(TransactionContext transaction, T newVariant, long newAmount) {
        if (snapshot == null) {
            snapshot = new Object[] {variant, amount};
            transaction.addCloseCallback(this);
        }
        variant = newVariant;
        amount = newAmount;
    }

    public void onClose(TransactionContext transaction, TransactionContext.Result result) {
        if (result == TransactionContext.Result.ABORTED) {
            variant = (T) snapshot[0];
            amount = (long) snapshot[1];
        }
        snapshot = null;
    }

    public boolean isResourceBlank() { return variant.equals(getBlankVariant()); }
    public T getResource() { return variant; }
    public long getAmount() { return amount; }
    public Iterator<StorageView<T>> iterator() { return List.<StorageView<T>>of(this).iterator(); }
}
