// Stand-in for RxJava 2's Scheduler under this name, holding the io.reactivex Scheduler.
package unnamed;

import io.reactivex.Scheduler;

public final class bz2 {
    public final Scheduler a;

    public bz2(Scheduler scheduler) {
        this.a = scheduler;
    }
}
