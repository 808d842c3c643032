// Stand-in for RxJava 2's ObservableSource under this name: d() subscribes an io.reactivex
// Observer.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

public interface w52 {
    void d(Observer observer);

    /** This source as an io.reactivex Observable. */
    static Observable<Object> of(w52 source) {
        if (source instanceof f32) {
            return ((f32) source).source;
        }
        return Observable.wrap(observer -> source.d(observer));
    }
}
