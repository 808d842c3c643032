/*
 * A Callable that runs one of two steps on a work runner, chosen by kind. Kind 0 returns true when
 * the work should not run now, either because its state is not 1 or because a periodic or retried
 * run is early. Any other kind moves work from state 1 to state 2 and runs the attempt statement
 * for its id. It then writes stop reason -256 and returns whether the work was in state 1.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class WorkEnqueueTask implements Callable {
    public final int kind;
    public final WorkRunner work;

    public WorkEnqueueTask(WorkRunner work, int kind) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        boolean updated = true;
        WorkRunner work = this.work;
        switch (kind) {
            case 0: {
                // True means the work must not run now.
                WorkerInfo spec = work.workSpec;
                int state = spec.state;
                String name = spec.workerName;
                Boolean result;
                if (state != 1) {
                    String tag = WorkerCompletion.TAG;
                    LogFactory.get().debug(tag, name + " is not in ENQUEUED state. Nothing more to do");
                    result = Boolean.TRUE;
                } else {
                    // Only periodic specs, or state-1 specs with earlier attempts, are compared
                    // against nextRunTime. For example, a retry due at 10,000 ms but checked at
                    // 9,000 ms returns true.
                    if (spec.isPeriodic() || spec.state == 1 && spec.attemptCount > 0) {
                        // Calling getClass() on clock is only a null check; the time itself comes
                        // from System.currentTimeMillis.
                        work.clock.getClass();
                        if (System.currentTimeMillis() < spec.nextRunTime()) {
                            LogFactory.get().debug(WorkerCompletion.TAG, "Delaying execution for " + name + " because it is being executed before schedule.");
                            return Boolean.TRUE;
                        }
                    }
                    result = Boolean.FALSE;
                }
                return result;
            }
            default: {
                WorkSpecStore dao = work.workSpecDao;
                String id = work.workSpecId;
                // Only work in state 1 is updated; any other state leaves the database untouched
                // and returns false.
                if (dao.stateOf(id) == 1) {
                    dao.setState(2, id);
                    WorkDatabase database = dao.database;
                    database.b();
                    SharedStatement statement = dao.incrementAttemptStatement;
                    SqliteStatementWrapper compiled = statement.acquire();
                    // Binds the work id to the first placeholder; statement bind indices start at
                    // 1.
                    compiled.writeString(1, id);
                    try {
                        database.c();
                        try {
                            compiled.executeUpdate();
                            database.p();
                        } finally {
                            database.k();
                        }
                    } finally {
                        // Release happens in the outer finally, so the compiled statement goes
                        // back to its owner even when the update throws.
                        statement.release(compiled);
                    }
                    // The stop reason is written after the attempt update and for the same id.
                    dao.setStopReason(-256, id);
                } else {
                    updated = false;
                }
                return updated;
            }
        }
    }
}
