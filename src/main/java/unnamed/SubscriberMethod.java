/*
 * Describes one EventBus subscriber method: the reflected Method, its event type, ThreadMode,
 * priority and sticky flag. Equality compares a full name that computeFullName builds lazily,
 * while hashCode uses the Method's own hash.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public final class SubscriberMethod {
    public String fullName;
    public final Method method;
    public final int priority;
    public final Class eventType;
    public final ThreadMode threadMode;
    public final boolean sticky;

    public SubscriberMethod(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the name once, under this object's lock, as declaring class, #, method name, ( and
     * event type name, for example app.Screen#onEvent(app.Ping. Later calls keep the first value.
     */
    public final synchronized void computeFullName() {
        if (this.fullName == null) {
            StringBuilder stringBuilder = new StringBuilder(64);
            stringBuilder.append(this.method.getDeclaringClass().getName());
            stringBuilder.append('#').append(this.method.getName());
            stringBuilder.append('(').append(this.eventType.getName());
            this.fullName = stringBuilder.toString();
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SubscriberMethod) {
            // Both sides build their names first, because fullName stays null until
            // computeFullName has run.
            this.computeFullName();
            SubscriberMethod subscriberMethod = (SubscriberMethod)object;
            subscriberMethod.computeFullName();
            return this.fullName.equals(subscriberMethod.fullName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals, because equal full names imply the same declaring class
        // and method name, from which Method.hashCode is derived.
        return this.method.hashCode();
    }
}
