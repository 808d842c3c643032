// Stand-in for a library Callable under the shrunk name RecorderAdapter.kt uses (kind 16, around a manager); plain, as no job runs through it: it returns the
// value it holds.
package unnamed;

import java.util.concurrent.Callable;

public final class ck0 implements Callable<Object> {
    public final int a;
    public final Object b;

    public ck0(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    @Override
    public Object call() {
        return b;
    }
}
