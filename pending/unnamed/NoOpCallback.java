package unnamed;

/**
 * Shared stateless instance. call() yields null and every subscriber is completed at once with no
 * items.
 */
public final class NoOpCallback extends BaseTask implements Callable2 {
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   @Override
   public final Object call() {
      return null;
   }

   @Override
   public final void subscribeActual(Downstream downstream) {
      EmptyDisposable.complete(downstream);
   }
}
