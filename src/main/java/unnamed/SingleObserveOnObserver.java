/*
 * Delivers an RxJava Single's outcome to a downstream observer on a given Scheduler. onSuccess or
 * onError stores the value or error and schedules this object, and run then passes on whichever
 * was stored. The object is itself the AtomicReference holding the current Disposable: first the
 * upstream's, later the scheduled task's. dispose therefore cancels whichever of the two is
 * current.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserveOnObserver extends AtomicReference
  implements SingleObserver, Disposable, Runnable {
  public final SingleObserver downstream;
  public final Scheduler scheduler;
  public Object value;
  public Throwable error;

  public SingleObserveOnObserver(SingleObserver observer, Scheduler scheduler) {
    this.downstream = observer;
    this.scheduler = scheduler;
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public final void onSubscribe(Disposable d) {
    // setOnce accepts only the first Disposable, and downstream is subscribed only then.
    if (DisposableHelper.setOnce(this, d)) {
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onSuccess(Object value) {
    this.value = value;
    // replace swaps in the scheduled task's Disposable without disposing the upstream one, which
    // has already finished.
    DisposableHelper.replace(this, scheduler.scheduleDirect(this));
  }

  @Override
  public final boolean isDisposed() {
    return DisposableHelper.isDisposed((Disposable) get());
  }

  @Override
  public final void onError(Throwable e) {
    this.error = e;
    DisposableHelper.replace(this, scheduler.scheduleDirect(this));
  }

  @Override
  public final void run() {
    // error is checked first. Only when no error was stored is value delivered.
    Throwable ex = error;
    if (ex != null) {
      downstream.onError(ex);
    } else {
      downstream.onSuccess(this.value);
    }
  }
}
