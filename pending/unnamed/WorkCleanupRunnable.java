package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Applies the request to each work handle first, then removes them; the deletion sees the already
 * updated handles.
 */
public final class WorkCleanupRunnable implements Runnable {
    public final List works;
    public final tu3 request;
    public final WorkCallback callback;
    public final WorkDatabase database;

    public WorkCleanupRunnable(List list, tu3 request, WorkCallback workCallback, WorkDatabase workDatabase) {
        this.works = list;
        this.request = request;
        this.callback = workCallback;
        this.database = workDatabase;
    }

    @Override
    public final void run() {
        List<WorkSpecHandle> list = this.works;
        // Every handle receives the same value from the request.
        for (WorkSpecHandle work : list) {
            work.a(this.request.a);
        }
        WorkDeleter.b(this.callback, this.database, list);
    }
}
