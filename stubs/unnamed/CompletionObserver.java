// Stand-in for the merged RxJava observer that CommandRunnable's kind 3 subscribes with kind 0: FIFORunnableEntry's
// observer, which passes the operation's events on to the queued entry's emitter (the CommandRunnable it is made
// with).
// The pending SingleResumeObserver and SourceObservable name a CompletionObserver interface: that one is RxJava's
// CompletableObserver (io.reactivex), where they are to be pointed.
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CompletionObserver implements Observer {
    public final int kind;
    public final Object target;

    public CompletionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private ObservableEmitter emitter() {
        return ((QueuedOperation) ((CommandRunnable) target).argument3).callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        emitter().setDisposable(d);
    }

    @Override
    public void onNext(Object value) {
        emitter().onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        emitter().tryOnError(e);
    }

    @Override
    public void onComplete() {
        emitter().onComplete();
    }
}
