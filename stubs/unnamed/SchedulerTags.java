// Stand-in for WorkManager's Schedulers.TAG: its log tag.
package unnamed;

public final class SchedulerTags {
    public static final String TAG = LogFactory.makeTag("Schedulers");

    private SchedulerTags() {
    }
}
