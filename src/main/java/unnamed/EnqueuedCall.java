/*
 * A Runnable that executes a call on the current thread and reports the outcome to a callback. The
 * thread is renamed after the call while it runs and restored afterwards. A response goes to a().
 * An IOException raised before any response goes to d(). Other throwables cancel the call, are
 * reported as a wrapped IOException and then rethrown, except interrupts. The dispatcher is told
 * the call finished in every case.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class EnqueuedCall implements Runnable {
    public final dl2 call;
    public final uv responseCallback;
    public volatile AtomicInteger callsPerHost;

    public EnqueuedCall(dl2 realCall, uv callback) {
        super();
        this.call = realCall;
        this.responseCallback = callback;
        this.callsPerHost = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        // The outer finally restores the previous thread name even when the call throws.
        String str = "OkHttp ".concat(((h71) this.call.g.g).f());
        dl2 realCall = this.call;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        currentThread.setName(str);
        try {
            realCall.k.i();
            boolean signalledCallback = false;
            try {
                // Keeps the IOException handler below acceptable to the compiler.
                if (false) {
                    throw new IOException();
                }
                pt2 response = realCall.h();
                // Set before a() runs, so an IOException thrown by the callback itself is logged
                // instead of being reported through d() a second time.
                signalledCallback = true;
                this.responseCallback.a(realCall, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    if2.a.g("Callback failure for ".concat(dl2.a(realCall)), 4, e);
                } else {
                    this.responseCallback.d(realCall, e);
                }
            } catch (Throwable th) {
                // Tears the call down before reporting. The failure reaches the callback only if
                // a() has not already been entered.
                realCall.d();
                if (!signalledCallback) {
                    IOException iOException = new IOException("canceled due to " + th);
                    iOException.initCause(th);
                    this.responseCallback.d(realCall, iOException);
                }
                // An InterruptedException is swallowed, and the thread's interrupt flag is set
                // again so code further up still sees it.
                if (!(th instanceof InterruptedException)) {
                    throw th;
                }
                Thread.currentThread().interrupt();
            } finally {
                dv3 dispatcher = realCall.f.a;
                // Runs after success and failure alike, handing this runnable back to the
                // dispatcher.
                dv3.h(dispatcher, null, null, this, 3);
            }
        } finally {
            currentThread.setName(name);
        }
    }
}
