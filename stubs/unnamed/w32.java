// Stand-in for RxJava 2's Observable.doFinally under this name (variant 0): the action runs once
// the source ends or is disposed.
package unnamed;

import io.reactivex.functions.Action;

public final class w32 extends f32 {
    public w32(w52 source, Action onFinally, int variant) {
        super(w52.of(source).doFinally(onFinally));
    }
}
