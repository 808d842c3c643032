/*
 * Runs one cleanup or bookkeeping action each time invoke is called, with the action chosen by the
 * kind fixed at construction. The three object slots hold different things per kind: a flag
 * holder, connectivity manager and callback for kind 0; a request, manager and shared callback for
 * kind 1; a view, listener and registry entry for kind 2; and a value plus an object with an
 * optional sink for the rest. Kind 1 reads and updates a static map under a static lock, both
 * taken from SharedNetworkCallback. Every branch returns Unit.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cleanup and bookkeeping actions selected by {@code kind}: unregistering network callbacks,
 * detaching view listeners, and recording replay segment values.
 */
public final class UnregisterCallbackTask extends Lambda implements Function0 {
    /**
     * Values 0 to 4 select their own branches. Any other value runs the replay-flushed branch
     * instead of failing.
     */
    public final int kind;
    public final Object source, target, callback;

    public UnregisterCallbackTask(
        final Object source, final Object target, final Object callback, final int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Kind 0 leaves the switch and runs the code after it instead of returning here.
                break;
            case 1:
            {
                Object lock = SharedNetworkCallback.lock;
                NetworkRequest network = (NetworkRequest) this.source;
                ConnectivityManager cm = (ConnectivityManager) this.target;
                SharedNetworkCallback callback = (SharedNetworkCallback) this.callback;
                synchronized (lock) {
                    Map callbacks = SharedNetworkCallback.requestCallbacks;
                    callbacks.remove(network);
                    // The shared callback is unregistered only after the last request has been
                    // removed. While any other request is still in the map, the callback stays
                    // registered.
                    if(callbacks.isEmpty()) {
                        LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(callback);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                View view = (HostView) this.source;
                view.removeOnAttachStateChangeListener((AttachListener) this.target);
                ErrorUtils errorCallback = (ErrorUtils) this.callback;
                MoreIcons.listenerRegistry(view).entries.remove(errorCallback);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Integer segmentId = (Integer) this.target;
                io.sentry.android.replay.k sink = ((io.sentry.android.replay.capture.c) this.callback).h_2;
                // When the sink is null, the value is simply not recorded and no exception is
                // raised.
                if(sink != null) {
                    sink.j("segment.id", String.valueOf(segmentId));
                }
                return Unit.INSTANCE;
            }
            case 4:
            {
                io.sentry.q6 type = (io.sentry.q6) this.target;
                io.sentry.android.replay.k sink = ((io.sentry.android.replay.capture.c) this.callback).h_2;
                if(sink != null) {
                    sink.j("replay.type", String.valueOf(type));
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Boolean flushed = (Boolean) this.target;
                io.sentry.android.replay.k sink = ((io.sentry.android.replay.capture.c) this.callback).h_2;
                if(sink != null) {
                    sink.j("replay.flushed", String.valueOf(flushed));
                }
                return Unit.INSTANCE;
            }
        }
        // Kind 0 unregisters only when the holder's flag is true, so a false flag makes it a
        // no-op.
        BooleanHolder tracker = (BooleanHolder) this.source;
        if(tracker.value) {
            LogFactory.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister callback");
            ((ConnectivityManager) this.target).unregisterNetworkCallback((NetworkCallback) this.callback);
        }
        return Unit.INSTANCE;
    }
}
