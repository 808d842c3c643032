/*
 * Tries, once at class load, to build an asynchronous Handler on the main looper through
 * reflection and wrap it in MainHandlerContext. Any Throwable is caught and turned into a
 * Result.Failure, which yields null, so loading the class never fails on this step.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.Result;

public abstract class MainHandlers {
  public static final int NONE;
  private static volatile Choreographer choreographer;

  static {
    NONE = 0;
    Object result;
    try {
      result = new MainHandlerContext(createAsyncHandler(Looper.getMainLooper()));
    } catch (Throwable e) {
      result = new Result.Failure(e);
    }
    MainHandlerContext mainContext = (MainHandlerContext) (result instanceof Result.Failure ? null : result);
  }

  public static final Handler createAsyncHandler(Looper looper) {
    try {
      Class[] parameterTypes = {Looper.class};
      // Handler.createAsync is found by reflection. A missing method or a failed call is rethrown
      // without wrapping.
      Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
      return (Handler) handler;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws any Throwable unwrapped by casting it to an erased type parameter. The return type only
   * lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
