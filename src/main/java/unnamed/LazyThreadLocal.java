/*
 * A ThreadLocal that fills each thread's value from the supplier on that thread's first get.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyThreadLocal extends ThreadLocal {

    public final Supplier supplier;

    public LazyThreadLocal(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object initialValue() {
        return supplier.get();
    }

}
