// Stand-in for RxJava 2's Observable.defer under this name (variant 4): each subscription calls
// the callable for the source to subscribe.
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class f90 extends f32 {
    public f90(int variant, Callable<?> supplier) {
        super(Observable.defer(() -> w52.of((w52) supplier.call())));
    }
}
