/*
 * Five static names for the single IoDispatcher.DEFAULT; all of them refer to the same dispatcher.
 */
package unnamed;

public abstract class IoContext {
   public static final IoDispatcher defaultTextStyle = IoDispatcher.DEFAULT;
   public static final IoDispatcher INSTANCE = IoDispatcher.DEFAULT;
   public static final IoDispatcher instance = IoDispatcher.DEFAULT;
   public static final IoDispatcher dispatcher = IoDispatcher.DEFAULT;
   public static final IoDispatcher io = IoDispatcher.DEFAULT;

   static {
      int parallelism = IoLimits.parallelism;
   }
}
