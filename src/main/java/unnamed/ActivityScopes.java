/*
 * Holds one ActivityScope, created with the holder and never replaced.
 */
package unnamed;

/**
 * The scopes that one activity's screen runs in, as ForegroundTracker hands them out.
 */
public final class ActivityScopes {
    public final ActivityScope scope = new ActivityScope();
}
