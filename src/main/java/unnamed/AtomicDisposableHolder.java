/*
 * Per-subscriber disposable that keeps its parent Stream in an atomic reference. A null reference
 * doubles as the disposed flag. dispose swaps the reference to null and removes itself from the
 * stream only when it got a non-null value, so concurrent calls remove it at most once.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableHolder extends AtomicReference implements Disposable {
   public final Observer downstream;

   public AtomicDisposableHolder(Observer downstream, Stream stream) {
      this.downstream = downstream;
      this.lazySet(stream);
   }

   @Override
   public final void dispose() {
      Stream stream = (Stream)this.getAndSet(null);
      if (stream != null) {
         stream.remove(this);
      }

   }

   @Override
   public final boolean isDisposed() {
      boolean disposed;
      if (this.get() == null) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }
}
