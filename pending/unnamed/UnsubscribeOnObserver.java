package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The AtomicBoolean value is the disposed flag. Once it is true, onNext and onComplete are
 * dropped.
 */
public final class UnsubscribeOnObserver extends AtomicBoolean implements Downstream, Disposable {
   public final Downstream downstream;
   public final Scheduler2 scheduler;
   public Disposable upstream;

   public UnsubscribeOnObserver(Downstream downstream, Scheduler2 scheduler) {
      this.downstream = downstream;
      this.scheduler = scheduler;
   }

   @Override
   public final void onComplete() {
      if (!this.get()) {
         this.downstream.onComplete();
      }

   }

   @Override
   public final void dispose() {
      // Disposal of the upstream runs on the scheduler.
      if (this.compareAndSet(false, true)) {
         TaskRunnable task = new TaskRunnable(9, this);
         this.scheduler.schedule(task);
      }

   }

   @Override
   public final void onSubscribe(Disposable upstream) {
      // DisposableHelper.validate rejects a second onSubscribe, so upstream is set at most once.
      if (DisposableHelper.validate(this.upstream, upstream)) {
         this.upstream = upstream;
         // Downstream receives this observer, so its dispose goes through the scheduler path.
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onNext(Object value) {
      if (!this.get()) {
         this.downstream.onNext(value);
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.get();
   }

   @Override
   public final void onError(Throwable error) {
      if (this.get()) {
         // After disposal, errors go to RxJavaPlugins.onError instead of being silently lost.
         RxJavaPlugins.onError(error);
      } else {
         this.downstream.onError(error);
      }
   }
}
