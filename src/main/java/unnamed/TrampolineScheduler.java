/*
 * RxJava worker that runs scheduled tasks on the thread that calls schedule. Tasks come from a
 * priority queue, each stamped with a run time and an increasing sequence number. The wip counter
 * keeps a single drain loop running, so nested or concurrent calls only enqueue. dispose sets
 * cancelled; after that, enqueue returns at once and a running drain clears the queue.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends Scheduler.Worker {
   public volatile boolean cancelled;
   public final PriorityBlockingQueue queue;
   public final AtomicInteger wip;
   public final AtomicInteger sequence;

   public TrampolineScheduler() {
      this.queue = new PriorityBlockingQueue<>();
      this.wip = new AtomicInteger();
      this.sequence = new AtomicInteger();
   }

   @Override
   public final Disposable schedule(Runnable runnable) {
      return this.enqueue(runnable, System.currentTimeMillis());
   }

   @Override
   public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      long now = System.currentTimeMillis();
      // A 2-second delay scheduled at time 1000 ms gets runAt 3000.
      long runAt = unit.toMillis(delay) + now;
      return this.enqueue(new DelayedRunnable(runnable, this, runAt), runAt);
   }

   public final Disposable enqueue(Runnable runnable, long runAt) {
      EmptyDisposable empty = EmptyDisposable.INSTANCE;
      if (this.cancelled) {
         return empty;
      } else {
         ScheduledTask2 task = new ScheduledTask2(runnable, runAt, this.sequence.incrementAndGet());
         this.queue.add(task);
         // Only the first caller drains the queue; later callers just enqueue.
         if (this.wip.getAndIncrement() == 0) {
            // missed lowers wip by the calls already seen. If one other call raised wip to 2
            // during the drain, the first empty poll leaves 1 and the loop polls again; the next
            // leaves 0 and the loop exits.
            int missed = 1;

            while(true) {
               if (this.cancelled) {
                  this.queue.clear();
                  return empty;
               }

               ScheduledTask2 next = (ScheduledTask2)this.queue.poll();
               if (next == null) {
                  missed = this.wip.addAndGet(-missed);
                  if (missed == 0) {
                     return empty;
                  }
               } else if (!next.cancelled) {
                  // The task runs synchronously on the draining thread.
                  next.task.run();
               }
            }
         } else {
            CaseRunnable remover = new CaseRunnable(16, this, task);
            return new RunnableDisposable(1, remover);
         }
      }
   }

   @Override
   public final void dispose() {
      this.cancelled = true;
   }

   @Override
   public final boolean isDisposed() {
      return this.cancelled;
   }
}
