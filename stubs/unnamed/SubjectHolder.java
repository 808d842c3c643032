// Stand-in for an RxJava 2 observer holder (an AtomicReference of the upstream Disposable with its downstream
// Observer) that MultiStore's observer kind forwards to. Plain: nothing in the build makes one.
package unnamed;

import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicReference;

public class SubjectHolder extends AtomicReference {
    public Observer observer;
}
