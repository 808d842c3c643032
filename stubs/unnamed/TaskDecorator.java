// Stand-in for RxJava 2's CompositeDisposable (final in RxJava, so not extended) under the name the copies use:
// the IoScheduler pool's set of live workers (ExpiringCache) and the container a scheduled task is added to
// (ScheduledExecutorWorker); hands on to a served io.reactivex CompositeDisposable. The int is the shrunk
// constructor's kind (0: the plain set).
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public final class TaskDecorator implements Disposable, DisposableContainer {
    private final CompositeDisposable set = new CompositeDisposable();

    public TaskDecorator(int kind) {
    }

    @Override
    public boolean add(Disposable disposable) {
        return set.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return set.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return set.delete(disposable);
    }

    @Override
    public void dispose() {
        set.dispose();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }
}
