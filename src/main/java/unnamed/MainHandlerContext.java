/*
 * Wraps an Android Handler as a coroutine dispatcher once, at construction, so coroutines
 * dispatched through the public field run on that handler's looper thread.
 */
package unnamed;

import android.os.Handler;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * The main-thread dispatcher of kotlinx-coroutines-android, posting to the given handler.
 */
public final class MainHandlerContext {
    public final HandlerDispatcher dispatcher;

    public MainHandlerContext(Handler handler) {
        this.dispatcher = HandlerDispatcherKt.from(handler, null);
    }
}
