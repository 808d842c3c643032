// Stand-in for the merged RxJava observer that CommandRunnable's kind 3 subscribes with kind 0: FIFORunnableEntry's
// observer, which passes the operation's events on to the queued entry's emitter (the CommandRunnable it is made
// with). CommandRunnable is still pending (it waits on MultiStore), so this can't reach its fields yet and says so.
// The pending SingleResumeObserver and SourceObservable name a CompletionObserver interface: that one is RxJava's
// CompletableObserver (io.reactivex), where they are to be pointed.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class CompletionObserver implements Observer {
    public final int kind;
    public final Object target;

    public CompletionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private UnsupportedOperationException notWired() {
        return new UnsupportedOperationException("FIFORunnableEntry's observer: CommandRunnable is not in the build yet");
    }

    @Override
    public void onSubscribe(Disposable d) {
        throw notWired();
    }

    @Override
    public void onNext(Object value) {
        throw notWired();
    }

    @Override
    public void onError(Throwable e) {
        throw notWired();
    }

    @Override
    public void onComplete() {
        throw notWired();
    }
}
