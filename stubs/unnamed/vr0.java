// Stand-in for greenrobot EventBus under this name: b() getDefault, e() post, i() register,
// k() unregister. It is the default org.greenrobot.eventbus.EventBus: posts go to it, and a
// subscriber registers through a relay subscribed on that bus, which hands each event to the
// subscriber's @qc3 methods whose parameter takes it, on the main thread (the mode those methods
// name).
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class vr0 {
    private static final vr0 INSTANCE = new vr0();
    private final Map<Object, Relay> relays = new IdentityHashMap<>();

    public static vr0 b() {
        return INSTANCE;
    }

    public void e(Object event) {
        EventBus.getDefault().post(event);
    }

    public void i(Object subscriber) {
        // A subscriber without @qc3 methods, or one registered twice, gives no error here, while
        // EventBus's register throws for both.
        Relay relay = new Relay(subscriber);
        synchronized (relays) {
            relays.put(subscriber, relay);
        }
        EventBus.getDefault().register(relay);
    }

    public void k(Object subscriber) {
        Relay relay;
        synchronized (relays) {
            relay = relays.remove(subscriber);
        }
        if (relay != null) {
            EventBus.getDefault().unregister(relay);
        }
    }

    public static final class Relay {
        private final Object target;
        private final List<Method> methods = new ArrayList<>();

        Relay(Object target) {
            this.target = target;
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(qc3.class) && method.getParameterTypes().length == 1) {
                    methods.add(method);
                }
            }
        }

        /**
         * The relay is subscribed on Object, so EventBus never posts a NoSubscriberEvent while any
         * relay is registered.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Object event) {
            for (Method method : methods) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
