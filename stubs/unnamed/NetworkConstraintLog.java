// Stand-in for the log tag of WorkManager's constraint trackers (WorkConstraintsTrackerKt's TAG) under the name the
// copies use.
package unnamed;

public final class NetworkConstraintLog {
    public static final String TAG = LogFactory.makeTag("WorkConstraintsTracker");

    private NetworkConstraintLog() {
    }
}
