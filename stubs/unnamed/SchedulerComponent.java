// Stand-in for WorkManager's Scheduler interface, plain: the androidx.work stand-in runs enqueued work itself, so no
// scheduler is called here.
package unnamed;

public interface SchedulerComponent {
}
