package unnamed;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The process's record of the app's activities: which of them are started (in the foreground), and
 * the scopes that each one's screen runs in. Activities are held weakly, so a finished activity
 * drops out on its own.
 */
public final class ForegroundTracker {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    private final WeakHashMap<Activity, ActivityScopes> scopes = new WeakHashMap<>();
    private final Set<Activity> foreground = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());

    private ForegroundTracker() {
    }

    /** The activity's scopes, made on the first call and the same ones on every later call. */
    public final synchronized ActivityScopes scopesFor(Activity activity) {
        ActivityScopes activityScopes = this.scopes.get(activity);
        if (activityScopes == null) {
            activityScopes = new ActivityScopes();
            this.scopes.put(activity, activityScopes);
        }
        return activityScopes;
    }

    /** Marks the activity as started (true, from onStart) or stopped (false, from onStop). */
    public final synchronized void setForeground(Activity activity, boolean started) {
        if (started) {
            this.foreground.add(activity);
        } else {
            this.foreground.remove(activity);
        }
    }
}
