// Stand-in for RxJava 2's Observable.doFinally under this name (variant 0): the action runs once
// the source ends or is disposed.
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

public final class w32 extends f32 {
    public w32(w52 source, Action onFinally, int variant) {
        super(w52.of(source).doFinally(onFinally));
    }

    /** Variant 2, filter (RecorderAdapter.kt's connection-state stream). */
    public w32(w52 source, Predicate<Object> predicate, int variant) {
        super(w52.of(source).filter(predicate));
    }
}
