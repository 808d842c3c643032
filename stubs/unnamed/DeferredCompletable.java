// Stand-in for the merged RxJava 2 class that CommandRunnable's kind 3 makes with kind 3: ObservableCreate
// (Observable.create of an ObservableOnSubscribe), handed on to io.reactivex.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;

public final class DeferredCompletable extends Observable {
    public final int kind;
    public final Object source;

    public DeferredCompletable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 3:
                Observable.create((ObservableOnSubscribe) this.source).subscribe(observer);
                return;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
