package unnamed;

public abstract class IoContext {
   public static final IoDispatcher defaultTextStyle = IoDispatcher.DEFAULT;

   static {
      // The value is discarded; reading it can trigger IoLimits class initialization.
      int parallelism = IoLimits.parallelism;
   }
}
