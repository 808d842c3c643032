/*
 * A process-wide singleton mapping each Activity to its own ActivityScopes. Every access to the
 * map goes through the synchronized scopesFor.
 */
package unnamed;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * The process's record of the app's activities: the scopes that each one's screen runs in.
 * Activities are held weakly, so a finished activity drops out on its own.
 */
public final class ForegroundTracker {
    public static final ForegroundTracker INSTANCE = new ForegroundTracker();

    /**
     * WeakHashMap matches keys with equals, and an entry disappears once its activity is otherwise
     * unreachable, taking its scopes with it.
     */
    private final WeakHashMap<Activity, ActivityScopes> scopes = new WeakHashMap<>();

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

    /**
     * Marks the activity as started (true, from onStart) or stopped (false, from onStop). No line
     * reads which activities are started, so nothing is kept.
     */
    public final void setForeground(Activity activity, boolean started) {
    }
}
