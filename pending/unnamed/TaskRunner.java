/*
 * Wraps one captured object in a no-argument callback and, by kind, runs one of ten bodies on it.
 * The bodies return a boxed value, fire a dismiss callback, flush pending state-change
 * notifications, invalidate a text node's layout, send a RemoteAction's intent, read a node value,
 * toggle a node, enqueue a work chain, or cancel jobs and reschedule work. Every throwable from a
 * body leaves through sneakyThrow unchanged, so callers can receive checked exceptions without any
 * wrapping.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TaskRunner implements Function0 {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    return ((ValueBox) target).value;
                case 1:
                    {
                        DismissState state = (DismissState) target;
                        // onDismiss runs only while dismissed is false and a callback is set. The
                        // state itself is not changed here.
                        if (!(Boolean) state.dismissed.getValue()) {
                            Function0 onDismiss = state.onDismiss;
                            if (onDismiss != null) {
                                onDismiss.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        StateObserver observer = (StateObserver) target;
                        // Each pass flushes the pending scopes under the lock, then the loop
                        // repeats while drainChanges returns true. A pass that finds sending
                        // already set does no flushing but still checks drainChanges.
                        do {
                            synchronized (observer.lock) {
                                // sending guards against re-entry. Java locks are reentrant, so a
                                // nested call from an onChanged callback on the same thread gets
                                // the lock, finds the flag true and skips the flush.
                                if (!observer.sending) {
                                    observer.sending = true;
                                    try {
                                        ObjectVector pending = observer.pending;
                                        Object[] scopes = pending.items;
                                        int size = pending.size;
                                        for (int index = 0; index < size; index++) {
                                            ObservedScope scope = (ObservedScope) scopes[index];
                                            HashSlots changedSet = scope.changed;
                                            Consumer2 onChanged = scope.onChanged;
                                            Object[] elements = changedSet.elements;
                                            long[] metadata = changedSet.metadata;
                                            // Groups are scanned from 0 to lastGroup =
                                            // metadata.length - 2, so three words give groups 0
                                            // and 1. A slot whose control byte is below 128 holds
                                            // an element at group * 8 + slot; group 1, slot 2 is
                                            // element 10.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // each word holds 8 control bytes; groups without a full slot are skipped
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Every group scans 8 slots except the last. There,
                                                        // group - lastGroup is 0 and ~0 >>> 31 is 1, so only
                                                        // 7 slots are scanned, and the fewer-than-8 check
                                                        // then ends the scan.
                                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slots; slot++) {
                                                            if ((word & 0xffL) < 128L) {
                                                                onChanged.accept(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (slots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // Each scope's set is cleared after its callbacks run,
                                            // so an element is reported once per flush.
                                            changedSet.clear();
                                        }
                                    } finally {
                                        // Reset in finally so that a throwing onChanged does not
                                        // leave the observer marked as sending.
                                        observer.sending = false;
                                    }
                                }
                            }
                        } while (observer.drainChanges());
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        TextLayoutNode node = (TextLayoutNode) target;
                        // Returns TRUE after dropping the cached layout and invalidating measure,
                        // draw and semantics. Case 6 does the same for a RichTextLayoutNode.
                        node.cachedLayout = null;
                        NodeInvalidation.invalidateMeasure(node);
                        NodeInvalidation.invalidateDraw(node);
                        Alignments.invalidateSemantics(node);
                        return Boolean.TRUE;
                    }
                case 4:
                    {
                        PendingIntent actionIntent = ((RemoteAction) target).getActionIntent();
                        // From API 34 the intent is sent with options that allow the activity
                        // launch; a cancelled intent is only logged.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                actionIntent.send(LaunchOptions.configure(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + actionIntent + " error: " + e);
                            }
                        } else {
                            try {
                                actionIntent.send();
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification",
                                        "error sending pendingIntent: " + actionIntent + " error: " + e);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        UiNode node = (TextStyleNode) target;
                        // Reads the node's value only while it is attached; a detached node yields
                        // NodeDefaults.EMPTY.
                        return node.attached ? ColorUtil.nodeValue(node) : NodeDefaults.EMPTY;
                    }
                case 6:
                    {
                        RichTextLayoutNode node = (RichTextLayoutNode) target;
                        node.cachedLayout = null;
                        NodeInvalidation.invalidateMeasure(node);
                        NodeInvalidation.invalidateDraw(node);
                        Alignments.invalidateSemantics(node);
                        return Boolean.TRUE;
                    }
                case 7:
                    {
                        ToggleNode node = (ToggleNode) target;
                        // Passes the inverse of checked to onToggle. checked itself is not written
                        // here, so it changes only if the callback updates it.
                        node.onToggle.accept(!node.checked);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        WorkChain chain = (WorkChain) target;
                        String tag = ChainEnqueuer.TAG;
                        WorkManagerHost manager = chain.manager;
                        // Each parent id is looked up among the chain's prerequisite ids. Any
                        // match throws before anything touches the database; for example, parent A
                        // also listed as a prerequisite gives the cycles error.
                        HashSet set = new HashSet<>();
                        set.addAll(chain.parentIds);
                        HashSet prerequisites = WorkChain.prerequisiteIds(chain);
                        Iterator iterator = set.iterator();
                        int cycle;
                        while (true) {
                            if (!iterator.hasNext()) {
                                set.removeAll(chain.parentIds);
                                cycle = 0;
                                break;
                            }
                            if (prerequisites.contains((String) iterator.next())) {
                                cycle = 1;
                                break;
                            }
                        }
                        if (cycle != 0) {
                            throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
                        }
                        WorkDatabase database = manager.database;
                        WorkConfig configuration = manager.configuration;
                        // The content-URI check and processing run between c() and p(). k() sits
                        // in finally, so it runs even if either step throws, and p() is reached
                        // only when both succeed.
                        database.c();
                        boolean needsScheduling;
                        try {
                            WorkChecks.checkContentUris(database, configuration, chain);
                            needsScheduling = ChainEnqueuer.process(chain);
                            database.p();
                        } finally {
                            database.k();
                        }
                        // Scheduling runs after the transaction block, and only when process
                        // returned true.
                        if (needsScheduling) {
                            Schedulers.schedule(configuration, manager.database, manager.schedulers);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        WorkManagerHost manager = (WorkManagerHost) target;
                        WorkDatabase database = manager.database;
                        Context context = manager.context;
                        String tag = JobSchedulerTools.TAG;
                        // From API 34, every job in the scheduler from JobNamespaces is cancelled
                        // first.
                        if (Build.VERSION.SDK_INT >= 34) {
                            JobNamespaces.scheduler(context).cancelAll();
                        }
                        JobScheduler scheduler = (JobScheduler) context.getSystemService("jobscheduler");
                        ArrayList list = JobSchedulerTools.pendingJobs(context, scheduler);
                        // A null or empty pending list skips this; otherwise each pending job is
                        // cancelled by its id.
                        if (list != null && !list.isEmpty()) {
                            for (JobInfo info : (ArrayList<JobInfo>) list) {
                                JobSchedulerTools.cancelJob(scheduler, info.getId());
                            }
                        }
                        WorkSpecStore store = database.u();
                        WorkDatabase storeDatabase = store.database;
                        storeDatabase.b();
                        SqlStatementPool pool = store.resetScheduledStatement;
                        // The pooled statement is released in the outer finally, so it returns to
                        // the pool even if the update or the transaction calls throw. p() runs
                        // only after executeUpdate succeeds, and k() always follows c().
                        SqlStatement statement = pool.acquire();
                        try {
                            storeDatabase.c();
                            try {
                                statement.executeUpdate();
                                storeDatabase.p();
                            } finally {
                                storeDatabase.k();
                            }
                        } finally {
                            pool.release(statement);
                        }
                        // Once the jobs are cancelled and the update block has finished,
                        // scheduling runs again with the manager's schedulers.
                        Schedulers.schedule(manager.configuration, database, manager.schedulers);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns normally, so this throw is never reached with a value, and
            // the caught throwable propagates as its own type.
            throw sneakyThrow(error);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable is thrown as is.
        throw (T) thrown;
    }
}
