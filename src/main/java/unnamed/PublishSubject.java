/*
 * Single that subscribes to its source at most once and replays the one outcome to every observer,
 * including observers that arrive afterwards. Observers are kept in a copy-on-write array inside
 * an AtomicReference. Success or error swaps in the TERMINATED sentinel and delivers to entries
 * not yet disposed. Later subscribers read the stored value or error instead of joining.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject extends Single implements SingleObserver {
   public Object value;
   public Throwable error;
   public final AtomicReference subscribers;
   public final AtomicInteger wip;
   public final SingleSource source;
   /**
    * TERMINATED and EMPTY_SUBSCRIBERS are both empty arrays but distinct instances, told apart by
    * identity. remove sees length 0 for both and does nothing.
    */
   public static final SubscriberEntry[] TERMINATED = new SubscriberEntry[0];
   public static final SubscriberEntry[] EMPTY_SUBSCRIBERS = new SubscriberEntry[0];

   @Override
   public final void subscribeActual(SingleObserver observer) {
      SubscriberEntry entry = new SubscriberEntry(observer, this);
      observer.onSubscribe(entry);

      while (true) {
         AtomicReference subscribers = this.subscribers;
         SubscriberEntry[] current = (SubscriberEntry[]) subscribers.get();
         // A non-null error wins over value for late subscribers.
         if (current == TERMINATED) {
            Throwable error = this.error;
            if (error != null) {
               observer.onError(error);
               return;
            }
            observer.onSuccess(this.value);
            return;
         }

         int length = current.length;
         SubscriberEntry[] updated = new SubscriberEntry[length + 1];
         System.arraycopy(current, 0, updated, 0, length);
         updated[length] = entry;
         do {
            if (subscribers.compareAndSet(current, updated)) {
               // If the observer disposed between onSubscribe and the CAS, its entry is taken back
               // out.
               if (entry.get()) {
                  this.remove(entry);
               }

               // only the first subscriber subscribes to the upstream source
               if (this.wip.getAndIncrement() == 0) {
                  this.source.subscribe(this);
               }

               return;
            }
         } while (subscribers.get() == current);
      }
   }

   @Override
   public final void onSubscribe(Disposable upstream) {
   }

   @Override
   public final void onSuccess(Object value) {
      // value is written before the getAndSet, so a late subscriber that reads TERMINATED also
      // sees this value.
      this.value = value;
      for (SubscriberEntry entry : (SubscriberEntry[]) this.subscribers.getAndSet(TERMINATED)) {
         if (!entry.get()) {
            entry.observer.onSuccess(value);
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      this.error = error;
      for (SubscriberEntry entry : (SubscriberEntry[]) this.subscribers.getAndSet(TERMINATED)) {
         if (!entry.get()) {
            entry.observer.onError(error);
         }
      }
   }

   public final void remove(SubscriberEntry entry) {
      while (true) {
         AtomicReference subscribers = this.subscribers;
         SubscriberEntry[] current = (SubscriberEntry[]) subscribers.get();
         int length = current.length;
         // An empty or terminated array has nothing to remove.
         if (length == 0) {
            return;
         }

         int index = 0;
         while (true) {
            if (index >= length) {
               index = -1;
               break;
            }
            // Entries are matched by identity. For example, removing b from [a, b, c] copies a and
            // then c into [a, c].
            if (current[index] == entry) {
               break;
            }
            index++;
         }

         if (index < 0) {
            return;
         }

         SubscriberEntry[] updated;
         if (length == 1) {
            // When the only entry is removed, the result is the shared empty array, and nothing
            // new is allocated.
            updated = EMPTY_SUBSCRIBERS;
         } else {
            updated = new SubscriberEntry[length - 1];
            System.arraycopy(current, 0, updated, 0, index);
            System.arraycopy(current, index + 1, updated, index, length - index - 1);
         }

         do {
            if (subscribers.compareAndSet(current, updated)) {
               return;
            }
         } while (subscribers.get() == current);
      }
   }

   public PublishSubject(SingleSource source) {
      this.source = source;
      this.wip = new AtomicInteger();
      this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
   }
}
