/*
 * Observer wrapper that forwards events downstream until disposed and moves upstream disposal onto
 * a scheduler. The AtomicBoolean value is the disposed flag. Once it is set, onNext and onComplete
 * are dropped and onError goes to RxJavaPlugins instead.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnsubscribeOnObserver extends AtomicBoolean implements Observer, Disposable {
   public final Observer downstream;
   public final Scheduler scheduler;
   public Disposable upstream;

   public UnsubscribeOnObserver(Observer downstream, Scheduler scheduler) {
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
         // compareAndSet lets only the first dispose schedule the task. The lambda reads upstream
         // when it runs, so onSubscribe must have set it by then.
         Runnable task = () -> this.upstream.dispose();
         this.scheduler.scheduleDirect(task);
      }

   }

   @Override
   public final void onSubscribe(Disposable upstream) {
      // validate rejects a second onSubscribe when upstream is already set, so only the first
      // subscription reaches downstream.
      if (DisposableHelper.validate(this.upstream, upstream)) {
         this.upstream = upstream;
         // Observer receives this observer, so its dispose goes through the scheduler path.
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
         // After disposal, the error is routed to the global handler rather than dropped.
         RxJavaPlugins.onError(error);
      } else {
         this.downstream.onError(error);
      }
   }
}
