package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers a single success or error on the scheduler's thread; the atomic reference holds the
 * upstream disposable and later the scheduled task.
 */
public final class SingleObserveOnObserver extends AtomicReference
  implements SingleResultObserver, DisposableResource, Runnable {
  public final SingleResultObserver downstream;
  public final Scheduler2 scheduler;
  public Object value;
  public Throwable error;

  public SingleObserveOnObserver(SingleResultObserver observer, Scheduler2 scheduler) {
    this.downstream = observer;
    this.scheduler = scheduler;
  }

  @Override
  public final void dispose() {
    DisposableRefs.dispose(this);
  }

  @Override
  public final void onSubscribe(DisposableResource d) {
    if (DisposableRefs.setOnce(this, d)) {
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onSuccess(Object value) {
    this.value = value;
    // Swapping in the scheduled task means dispose() cancels the pending delivery instead of the
    // finished upstream.
    DisposableRefs.replace(this, scheduler.scheduleDirect(this));
  }

  @Override
  public final boolean isDisposed() {
    return DisposableRefs.isDisposed((DisposableResource) get());
  }

  @Override
  public final void onError(Throwable e) {
    this.error = e;
    DisposableRefs.replace(this, scheduler.scheduleDirect(this));
  }

  @Override
  public final void run() {
    // The error is checked first, so a success value is only delivered when no error was stored.
    Throwable ex = error;
    if (ex != null) {
      downstream.onError(ex);
    } else {
      downstream.onSuccess(this.value);
    }
  }
}
