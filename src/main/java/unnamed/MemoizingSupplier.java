/*
 * Formats its volatile supplier reference as Suppliers.memoize(...) text, using a placeholder when
 * the reference is null.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizingSupplier {
    public volatile Supplier supplier;

    @Override
    public final String toString() {
        // The volatile field is read once so that the null check and the append see the same value
        // even if another thread changes it.
        Object suppliedObj = this.supplier;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (suppliedObj == null) {
            suppliedObj = "<supplier that returned null>";
        }
        return sb.append(suppliedObj).append(")").toString();
    }
}
