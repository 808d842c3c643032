/*
 * Runnable that passes the request's workSpecId to each work handle's a, then calls WorkDeleter.b
 * with the configuration, the database and the same list.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkCleanupRunnable implements Runnable {
    public final List works;
    public final WorkGenerationalId request;
    public final Configuration callback;
    public final WorkDatabase database;

    public WorkCleanupRunnable(List list, WorkGenerationalId request, Configuration workCallback, WorkDatabase workDatabase) {
        this.works = list;
        this.request = request;
        this.callback = workCallback;
        this.database = workDatabase;
    }

    @Override
    public final void run() {
        List<WorkSpecHandle> list = this.works;
        // Elements are cast to WorkSpecHandle as they are read, so any other type raises
        // ClassCastException. Every handle is visited before WorkDeleter.b runs.
        for (WorkSpecHandle work : list) {
            work.a(this.request.workSpecId);
        }
        WorkDeleter.b(this.callback, this.database, list);
    }
}
