/*
 * Serves one of two unrelated roles, chosen by the constructor, and each role reads the untyped
 * fields in its own way. Built with a route planner and a task runner, it races connection
 * attempts: execute starts plans through nextTask, starts another every 250 ms while earlier ones
 * are still running, polls finished results from the deque and returns the first good connection.
 * Built with no arguments, it reserves disk space per storage key. Reservations are kept under a
 * lock, and a request is refused when free space cannot cover it plus a fixed margin.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class AsyncCallRunner
implements ConnectionFinder,
TempFileFactory {
    public final Object first;
    public final Object second;
    /**
     * In connection mode this is the nanoTime after which another attempt may start. In storage
     * mode it is the byte margin added to every requirement.
     */
    public long threshold;
    /**
     * In connection mode this holds the plans in flight. In storage mode it is only the lock for
     * the reservation map.
     */
    public final Object pending;
    /**
     * In connection mode this is the deque of finished results. In storage mode it maps each
     * storage key to a map from reservation id to bytes.
     */
    public final Serializable queue;

    public AsyncCallRunner(RoutePlanner routePlanner, TaskRunner taskRunner) {
        this.first = routePlanner;
        this.second = taskRunner;
        this.threshold = Long.MIN_VALUE;
        this.pending = new CopyOnWriteArrayList<>();
        this.queue = new LinkedBlockingDeque<>();
    }

    public AsyncCallRunner() {
        IndexedFunction freeSpace = new IndexedFunction(6);
        FileKeyFunction pathKey = FileKeyFunction.DEFAULT;
        this.first = freeSpace;
        this.second = pathKey;
        this.threshold = 33554432L;
        this.pending = new Object();
        this.queue = new LinkedHashMap<>();
    }

    @Override
    public SingleCloseable reserveStorage(long bytes, File file, String source) {
        try {
            if (StringChecks.isBlank(source)) {
                ErrorReporter.report("\u5b58\u50a8\u9884\u7559\u6765\u6e90\u4e0d\u80fd\u4e3a\u7a7a");
                return null;
            }
            if (bytes < 0L) {
                ErrorReporter.report("\u5b58\u50a8\u9884\u7559\u5b57\u8282\u6570\u4e0d\u80fd\u4e3a\u8d1f\u6570");
                return null;
            }
            long available = 0L;
            file.mkdirs();
            Consumer2 keyFunction = (Consumer2)this.second;
            File canonicalFile = file.getCanonicalFile();
            // The key comes from the canonical path, so different paths to one directory share a
            // single reservation pool.
            String key = (String)keyFunction.invoke(canonicalFile);
            String id = UUID.randomUUID().toString();
            // Summing, checking and recording all happen under one lock, so two callers cannot
            // both count the same free space.
            synchronized (this.pending) {
                LinkedHashMap reservations = (LinkedHashMap)this.queue;
                Object object = reservations.get(key);
                if (object == null) {
                    object = new LinkedHashMap<>();
                    reservations.put(key, object);
                }
                Map map = (Map)object;
                long reserved = 0L;
                for (Number number : (Collection<Number>)map.values()) {
                    reserved = Math.addExact(reserved, number.longValue());
                }
                // addExact throws ArithmeticException instead of wrapping on overflow. For
                // example, 10 MiB requested with 5 MiB already held needs 10 + 5 + 32 = 47 MiB
                // free.
                long required = Math.addExact(Math.addExact(bytes, reserved), this.threshold);
                long free = ((Number)((Consumer2)this.first).invoke(file)).longValue();
                // A negative free-space reading counts as 0, and in storage mode that always fails
                // because the margin is positive.
                if (free >= 0L) {
                    available = free;
                }
                if (available < required) {
                    throw new PackagingException(PackagingError.STORAGE_INSUFFICIENT, "\u624b\u673a\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff1a\u9636\u6bb5=" + source + "\uff0c\u9700\u8981=" + required + "\uff0c\u53ef\u7528=" + available, null, 124);
                }
                // The reservation is recorded only after the check passes, and the returned
                // closeable carries its key and id.
                map.put(id, bytes);
            }
            return new SingleCloseable(new DispatchTask(this, key, id, 17));
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public RoutePlanner routePlanner() {
        return (RoutePlanner)this.first;
    }

    /**
     * The copy-on-write list lets this loop run while other threads remove entries. Any retry plan
     * is queued behind the planner's other deferred plans.
     */
    public void cancelPending() {
        CopyOnWriteArrayList running = (CopyOnWriteArrayList)this.pending;
        Iterator iterator = running.iterator();
        while (iterator.hasNext()) {
            Plan plan = (Plan)iterator.next();
            plan.cancel();
            Plan retry = plan.retry();
            if (retry == null) continue;
            ((RoutePlanner)this.first).deferredPlans.addLast(retry);
        }
        running.clear();
    }

    @Override
    public Connection execute() {
        try {
            IOException firstFailure = null;
            try {
                while (!((CopyOnWriteArrayList)this.pending).isEmpty() || ((RoutePlanner)this.first).hasNext(null)) {
                    if (((RoutePlanner)this.first).call.canceled) {
                        throw new IOException("Canceled");
                    }
                    TaskBackend backend = ((TaskRunner)this.second).backend;
                    long now = System.nanoTime();
                    long waitNanos = this.threshold - now;
                    ConnectResult result;
                    // The list is empty on the first pass, so the first attempt starts at once
                    // despite the Long.MIN_VALUE start. After that, a new plan starts only when
                    // nothing is in flight or the 250 ms deadline has passed.
                    if (!((CopyOnWriteArrayList)this.pending).isEmpty() && waitNanos > 0L) {
                        result = null;
                    } else {
                        result = this.nextTask();
                        waitNanos = 250000000L;
                        this.threshold = now + 250000000L;
                    }
                    if (result == null) {
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList running = (CopyOnWriteArrayList)this.pending;
                        // The loop waits only while something is in flight. A returned result
                        // frees its plan's slot, and with no result the loop rechecks cancellation
                        // and the deadline.
                        if (!running.isEmpty() && (result = (ConnectResult)((LinkedBlockingDeque)this.queue).poll(waitNanos, unit)) != null) {
                            running.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) continue;
                    }
                    // Rivals are cancelled before the winner completes. A completion that then
                    // fails falls through to the failure handling below.
                    boolean done = result.nextPlan == null && result.failure == null;
                    if (done) {
                        this.cancelPending();
                        if (!result.plan.isReady()) {
                            result = result.plan.complete();
                        }
                        if (result.nextPlan == null && result.failure == null) {
                            return result.plan.toConnection();
                        }
                    }
                    Throwable failure = result.failure;
                    if (failure != null) {
                        // Non-I/O failures end the race at once. The first I/O failure is kept to
                        // be thrown, and later ones are added to it as suppressed.
                        if (!(failure instanceof IOException)) throw failure;
                        if (firstFailure == null) {
                            firstFailure = (IOException)failure;
                        } else {
                            StreamUtils.addSuppressed(firstFailure, failure);
                        }
                    }
                    Plan next = result.nextPlan;
                    // A follow-up plan goes to the front so it is tried before routes not yet
                    // attempted.
                    if (next != null) {
                        ((RoutePlanner)this.first).deferredPlans.addFirst(next);
                    }
                }
            }
            finally {
                // This runs on every exit, success included, so no attempt outlives the call.
                this.cancelPending();
            }
            throw firstFailure;
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Starts at most one attempt. A plan that is ready at once, or failed during planning, comes
     * back as a result directly. Otherwise the plan is recorded as in flight, a task is scheduled
     * with zero delay, and null is returned.
     */
    public ConnectResult nextTask() {
        RoutePlanner planner = (RoutePlanner)this.first;
        if (planner.hasNext(null)) {
            Plan plan;
            try {
                plan = planner.plan();
            }
            catch (Throwable throwable) {
                plan = new FailedPlan(throwable);
            }
            if (plan.isReady()) {
                return new ConnectResult(plan, null, 6);
            }
            if (plan instanceof FailedPlan) {
                return ((FailedPlan)plan).result;
            }
            ((CopyOnWriteArrayList)this.pending).add(plan);
            String name = NetUtils.NAME + " connect " + planner.address.url.host();
            ((TaskRunner)this.second).newQueue().schedule(new ConnectTask(name, plan, this), 0L);
        }
        return null;
    }

    // Throws any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
