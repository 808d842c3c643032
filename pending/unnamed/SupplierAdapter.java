/*
 * Wraps a cm2 as an hz0: calling a() invokes the target's E() and returns Unit; kind picks a
 * switch branch, but both branches do the same.
 */
package unnamed;

import kotlin.Unit;

public final class SupplierAdapter implements hz0 {
    public final int kind;
    public final cm2 target;

    public SupplierAdapter(cm2 newSupplierAdapter, int param) {
        this.kind = param;
        this.target = newSupplierAdapter;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        Unit ignore = Unit.INSTANCE;
        cm2 target = this.target;
        switch (i) {
            case 0:
                target.E();
                return ignore;
            default:
                target.E();
                return ignore;
        }
    }
}
