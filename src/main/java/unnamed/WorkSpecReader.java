/*
 * Acts as a one-argument function whose branch is chosen by an int kind. Kinds 0 to 13 each do a
 * small step on their argument: remeasure a layout node or invalidate its semantics, run a hosted
 * view's update, read a sort key, height, simple class name or current value, or merely cast. Any
 * other kind treats the argument as a WorkDatabase and runs a tagged work-spec query. It fills
 * progress and output lists per id, builds a StatusItem per row, and returns each row's toValue in
 * cursor order. STEP0 to STEP11 are shared instances for kinds 0 to 11, and the two one-argument
 * constructors fix kinds 12 and 13.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.graphics.Rect;

public final class WorkSpecReader extends Lambda implements Consumer2 {
    /**
     * Set only by the constructors. A kind outside 0 to 13 can come only from the two-int
     * constructor, and it selects the database branch.
     */
    public final int kind;
    public static final WorkSpecReader STEP0;
    public static final WorkSpecReader STEP1;
    public static final WorkSpecReader STEP10;
    public static final WorkSpecReader STEP11;
    public static final WorkSpecReader STEP2;
    public static final WorkSpecReader STEP3;
    public static final WorkSpecReader STEP4;
    public static final WorkSpecReader STEP5;
    public static final WorkSpecReader STEP6;
    public static final WorkSpecReader STEP7;
    public static final WorkSpecReader STEP8;
    public static final WorkSpecReader STEP9;

    static {
        // Each shared instance has arity 1, matching the single argument invoke expects.
        STEP0 = new WorkSpecReader(1, 0);
        STEP1 = new WorkSpecReader(1, 1);
        STEP2 = new WorkSpecReader(1, 2);
        STEP3 = new WorkSpecReader(1, 3);
        STEP4 = new WorkSpecReader(1, 4);
        STEP5 = new WorkSpecReader(1, 5);
        STEP6 = new WorkSpecReader(1, 6);
        STEP7 = new WorkSpecReader(1, 7);
        STEP8 = new WorkSpecReader(1, 8);
        STEP9 = new WorkSpecReader(1, 9);
        STEP10 = new WorkSpecReader(1, 10);
        STEP11 = new WorkSpecReader(1, 11);
    }

    /**
     * The int argument is not stored. Every instance made this way has kind 12 and returns the
     * source's current value.
     */
    public WorkSpecReader(final int ignored) {
        super(1);
        this.kind = 12;
    }

    /**
     * The sink is not kept, and the instance always has kind 13.
     */
    public WorkSpecReader(final CallbackSink callbackSink) {
        super(1);
        this.kind = 13;
    }

    /**
     * The first int becomes the Lambda arity, not the kind. Only the second int selects the
     * branch.
     */
    public WorkSpecReader(int i, final int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        int i = this.kind;
        ArrayList result;
        switch (i) {
            case 0:
                LayoutNode layoutNode = (LayoutNode)o;
                // Only nodes for which isValidOwnerScope() holds are acted on; others are left untouched.
                if (layoutNode.isValidOwnerScope()) {
                    layoutNode.requestRemeasure$ui(false, true, true);
                }
                return Unit.INSTANCE;
            case 1:
                LayoutNode layoutNode2 = (LayoutNode)o;
                // Uses the same guard as kind 0, so semantics are invalidated only on nodes that
                // pass isValidOwnerScope.
                if (layoutNode2.isValidOwnerScope()) {
                    layoutNode2.invalidateSemantics$ui();
                }
                return Unit.INSTANCE;
            case 2:
                SnapshotScope scope = (SnapshotScope)o;
                // Kinds 2, 4, 7, 8, 9 and 10 only cast or read their argument and return Unit. A
                // wrong type throws ClassCastException.
                return Unit.INSTANCE;
            case 3:
                HostedViewHolder holder = (HostedViewHolder)o;
                // The update runs only while the holder is attached to a window. A detached holder
                // is left as it is.
                if (holder.isAttachedToWindow()) {
                    holder.runUpdate();
                }
                return Unit.INSTANCE;
            case 4:
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope)o;
                return Unit.INSTANCE;
            case 5: {
                return ((BoundedItem)o).sortKey;
            }
            case 6: {
                Rect captureRegion = ((BoundedItem)o).bounds;
                // Returns the bounds height as an int. For example, top 10 and bottom 50 give 40,
                // and a rect with bottom above top gives a negative value.
                return captureRegion.bottom - captureRegion.top;
            }
            case 7:
                List list = (List)o;
                return Unit.INSTANCE;
            case 8:
                int value = ((IntBox)o).value;
                return Unit.INSTANCE;
            case 9:
                List list2 = (List)o;
                return Unit.INSTANCE;
            case 10:
                int value2 = ((IntBox)o).value;
                return Unit.INSTANCE;
            case 11:
                Describable describable = (Describable)o;
                describable.getClass();
                // The name comes from the runtime class, so a subclass reports its own simple name
                // rather than that of Describable.
                return describable.getClass().getSimpleName();
            case 12:
                return ((ValueSource)o).currentValue();
            case 13:
                ((FilterItem)o).getClass();
                // Any non-null FilterItem passes. A null argument throws NullPointerException from
                // the getClass call above.
                return Boolean.TRUE;
            default:
                // Loads the work specs tagged for the cloud account and maps them to work infos.
                ((WorkDatabase)o).getClass();
                ErrorUtils mapper = WorkerInfo.MAPPER;
                WorkSpecStore dao = ((WorkDatabase)o).u();
                dao.getClass();
                // The 1 is the number of bind arguments, matching the single ? that the next line
                // fills. Column positions in this SELECT are the cursor indexes read below, from 0
                // for id to 22 for stop_reason.
                QueryStatement acquire = QueryStatement.acquire(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN\n            (SELECT work_spec_id FROM worktag WHERE tag=?)");
                acquire.bindString(1, "braledex-cloud-account");
                WorkDatabase wrappedDb = dao.database;
                wrappedDb.b();
                wrappedDb.c();
                // The nested try blocks close the cursor and release the statement before
                // wrappedDb.k() runs, whether or not reading fails.
                try {
                    Cursor wrappedCursor = ActiveScreenResolver.query(wrappedDb, acquire, true);
                    try {
                        HashMap<String, ArrayList> hashMap = (HashMap<String, ArrayList>) new HashMap();
                        HashMap<String, ArrayList> hashMap2 = (HashMap<String, ArrayList>) new HashMap();
                        // The first pass over the rows only creates an empty list per id in both
                        // maps. A repeated id keeps its first list.
                        while (wrappedCursor.moveToNext()) {
                            String string = wrappedCursor.getString(0);
                            if (!hashMap.containsKey(string)) {
                                hashMap.put(string, new ArrayList());
                            }
                            String string2 = wrappedCursor.getString(0);
                            if (!hashMap2.containsKey(string2)) {
                                hashMap2.put(string2, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second pass starts from row 0
                        // again. Without it, the second loop would read nothing.
                        wrappedCursor.moveToPosition(-1);
                        // The maps are filled after the first pass, so every id already has a list
                        // to receive its progress and outputs.
                        dao.fillProgress(hashMap);
                        dao.fillOutputs(hashMap2);
                        // Sized to the row count, since one StatusItem is added per row in cursor
                        // order.
                        result = new ArrayList(wrappedCursor.getCount());
                        while (wrappedCursor.moveToNext()) {
                            String id = wrappedCursor.getString(0);
                            int state = WorkTypeConverters.toState(wrappedCursor.getInt(1));
                            WorkData output = WorkData.fromBytes(wrappedCursor.getBlob(2));
                            int runAttemptCount = wrappedCursor.getInt(3);
                            int generation = wrappedCursor.getInt(4);
                            long initialDelay = wrappedCursor.getLong(14);
                            long intervalDuration = wrappedCursor.getLong(15);
                            long flexDuration = wrappedCursor.getLong(16);
                            int backoffPolicy = WorkTypeConverters.toBackoffPolicy(wrappedCursor.getInt(17));
                            long backoffDelayDuration = wrappedCursor.getLong(18);
                            long lastEnqueueTime = wrappedCursor.getLong(19);
                            int periodCount = wrappedCursor.getInt(20);
                            long nextScheduleTimeOverride = wrappedCursor.getLong(21);
                            int stopReason = wrappedCursor.getInt(22);
                            int requiredNetworkType = WorkTypeConverters.toNetworkType(wrappedCursor.getInt(5));
                            NetworkRequestHolder requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(wrappedCursor.getBlob(6));
                            // Boolean columns are stored as ints, and any non-zero value counts as
                            // true.
                            boolean requiresCharging = wrappedCursor.getInt(7) != 0;
                            boolean requiresDeviceIdle = wrappedCursor.getInt(8) != 0;
                            boolean requiresBatteryNotLow = wrappedCursor.getInt(9) != 0;
                            boolean requiresStorageNotLow = wrappedCursor.getInt(10) != 0;
                            long contentTriggerUpdateDelayMillis = wrappedCursor.getLong(11);
                            long contentTriggerMaxDelayMillis = wrappedCursor.getLong(12);
                            LinkedHashSet contentUriTriggers = WorkTypeConverters.toContentUriTriggers(wrappedCursor.getBlob(13));
                            Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
                            // Looks up the lists created for this row's id in the first pass. Rows
                            // that share an id share the same list objects.
                            ArrayList progress = (ArrayList)hashMap.get(wrappedCursor.getString(0));
                            ArrayList outputs = (ArrayList)hashMap2.get(wrappedCursor.getString(0));
                            result.add(new StatusItem(id, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, progress, outputs));
                        }
                        // Reached only after every row has been converted. An exception while
                        // reading skips this call and goes straight to the finally blocks.
                        wrappedDb.p();
                    }
                    finally {
                        wrappedCursor.close();
                        acquire.release();
                    }
                }
                finally {
                    // Runs in every case, after the inner finally has closed the cursor.
                    wrappedDb.k();
                }
                mapper.getClass();
                ArrayList mutableList = result;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOf(mutableList));
                ArrayList rows = (ArrayList)mutableList;
                Iterator iterator = rows.iterator();
                // Converts each row with toValue, keeping cursor order. An empty query result
                // gives an empty list.
                while (iterator.hasNext()) {
                    StatusItem row = (StatusItem)iterator.next();
                    arrayList.add(row.toValue());
                }
                return arrayList;
        }
    }
}
