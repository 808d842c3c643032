/*
 * Shared Observable that completes each subscriber at once without emitting items. As a
 * ScalarCallable, its call returns null, which RxJava operators read as an empty source.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class NoOpCallback extends Observable implements ScalarCallable {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final Object call() {
      return null;
   }

   @Override
   public final void subscribeActual(Observer downstream) {
      EmptyDisposable.complete(downstream);
   }
}
