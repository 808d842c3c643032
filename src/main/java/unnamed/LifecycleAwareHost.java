/*
 * Joins RxJava's queue-fusion contract and Disposable into one interface type.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

public interface LifecycleAwareHost extends QueueFuseable, Disposable {
}
