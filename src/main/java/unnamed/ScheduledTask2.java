/*
 * A runnable with a time and priority that sorts earlier times first and, at equal times, lower
 * priority values first; cancelled is volatile so a flag set on one thread is seen by others.
 */
package unnamed;

public final class ScheduledTask2 implements Comparable {
    public volatile boolean cancelled;
    public final int priority;
    public final Runnable task;
    public final long time;

    /**
     * taskTime is unboxed, so a null Long throws NullPointerException.
     */
    public ScheduledTask2(Runnable task, Long taskTime, int priority) {
        this.task = task;
        this.time = taskTime;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object other) {
        ScheduledTask2 start = (ScheduledTask2) other;
        int comparison;
        if (this.time < start.time) {
            comparison = -1;
        } else if (this.time > start.time) {
            comparison = 1;
        } else {
            comparison = 0;
        }
        if (comparison == 0) {
            if (this.priority < start.priority) {
                return -1;
            }
            if (this.priority > start.priority) {
                return 1;
            }
            return 0;
        }
        return comparison;
    }
}
