/*
 * Combines several unrelated roles in one class, and its four untyped slots are cast according to
 * the constructor that filled them. The roles are a Handler-backed timeout registry, an HTTP-style
 * call dispatcher with ready, running and synchronous deques and a lazily built thread pool,
 * providers that assemble configuration or service bundles, decay-velocity computation, and
 * suspend wrappers around card storage requests. A method only works on an instance built by the
 * constructor that stored the types it casts to. For dispatching, finishCall moves calls from the
 * ready deque (queue) to the running deque (lock) under the instance monitor, then submits them
 * outside it to the executor returned by d().
 */
package unnamed

import android.os.Build
import android.os.Handler
import androidx.work.impl.WorkDatabase_Impl
import java.io.IOException
import java.io.InterruptedIOException
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Multi-purpose holder; the meaning of [owner], [queue], [lock] and [pending]
 * depends on [kind], which is chosen by the constructor that was used.
 */
public class SourceHolder : Subscriber {

    /**
     * Only get() reads it: 4 builds a PlatformConfig and any other value builds a ServiceBundle;
     * the fixed-type constructors set 0, 6, 8 or 9.
     */
    @JvmField
    public val kind: Int

    @JvmField
    public var owner: Any? = null

    @JvmField
    public var queue: Any? = null

    @JvmField
    public var pending: Any? = null

    @JvmField
    public var lock: Any? = null

    /**
     * Timeout registry: lock is a fresh monitor guarding pending, a map from each token to the
     * Runnable that l() posts on the adapter's Handler and a() removes.
     */
    public constructor(scheduler: RecorderAdapter, target: TimeoutTarget) {
        this.kind = 8
        this.owner = scheduler
        this.queue = target
        this.lock = Any()
        this.pending = LinkedHashMap<TimeoutToken, Runnable>()
    }

    /**
     * Stores the slots exactly as given, so the caller decides their types; get() and finishCall
     * fail with a cast error if they differ from what those methods expect.
     */
    public constructor(delegate: Any?, queue: Any?, lock: Any?, pending: Any?, kind: Int) {
        this.kind = kind
        this.owner = delegate
        this.queue = queue
        this.lock = lock
        this.pending = pending
    }

    /**
     * lock and pending hold DelayedSource objects built with this holder and 0 or 1, and queue
     * holds a DurationSource; c() wraps one of the three in an ObserverFlow.
     */
    public constructor(eZone: Scheduler2) {
        this.kind = 6
        this.lock = DelayedSource(this, 0)
        this.pending = DelayedSource(this, 1)
        this.owner = eZone
        this.queue = DurationSource(eZone)
    }

    /**
     * Keeps the database in owner and three DAO objects built from it in queue, lock and pending.
     */
    public constructor(db: WorkDatabase_Impl) {
        this.kind = 0
        this.queue = SystemIdInfoDao(db, 4)
        this.lock = ScopedDao(db, 2)
        this.pending = ScopedDao(db, 3)
        this.owner = db
    }

    /**
     * g() reads owner's source as a DecayCalculator and later stores its velocity vector in lock.
     */
    public constructor(spec: ObserverFlow) {
        this.kind = 9
        this.owner = spec
    }

    /**
     * With 3 the slots become the ready, running and synchronous call deques used by e() and
     * finishCall, and owner stays null until d() creates the executor. Any other value sets up a
     * flag and a latch of count 1 that k() counts down.
     */
    public constructor(animScene: Int) {
        this.kind = animScene
        if (animScene == 3) {
            this.queue = ArrayDeque<Any>()
            this.lock = ArrayDeque<Any>()
            this.pending = ArrayDeque<Any>()
        } else {
            owner = AtomicBoolean(false)
            queue = CountDownLatch(1)
            pending = "PublicSuffixDatabase.list"
        }
    }

    /**
     * Cancels the pending timeout registered for [callback].
     */
    public fun a(callback: TimeoutToken) {
        // Removing under lock keeps a() and l() from racing on the map; the Handler call runs
        // after the monitor is released.
        val runnable = synchronized(lock!!) {
            (pending as LinkedHashMap<TimeoutToken, Runnable>).remove(callback)
        }
        // Null means the map has no entry for the token, so there is nothing to remove from the
        // Handler.
        if (runnable != null) {
            ((owner as RecorderAdapter).delegate as Handler).removeCallbacks(runnable)
        }
    }

    /**
     * 执行录音卡删除请求。
     *
     * @param storageId 存储卷 ID。
     * @return 成功时返回 `Unit`，失败时返回 `null`
     */
    public suspend fun b(storageId: String, volume: TaskRunnable): Any? {
        // controlRecording receives two steps carrying the volume, an error descriptor and a
        // reference to endDeleteRequest on owner; its result is cast to Boolean, so any other
        // result type throws.
        val success = RecordingCardController.controlRecording(
            CardStep(28, volume, this),
            CardStep(29, volume, storageId),
            CardError(2, null, 2),
            ControllerRef(1, (owner as CardRequestManager), CardRequestManager::class.java, "endDeleteRequest", "endDeleteRequest(Lkotlinx/coroutines/CompletableDeferred;)V", 0, 0, 22)
        )
        if (success as Boolean) {
            return Unit
        }
        // Failure is logged with the storage id and signalled to the caller by returning null
        // instead of Unit.
        Logger2.report(StringHelper.concat("录音卡删除失败：", storageId))
        return null
    }

    /**
     * Selector 2 wraps queue, 4 wraps lock and 6 wraps pending; any other value, such as 0,
     * returns SubscriptionUtils.DEFAULT.
     */
    public fun c(i: Int): DataSource {
        return when (i) {
            2 -> ObserverFlow(2, queue as DurationSource)
            4 -> ObserverFlow(2, lock as DelayedSource)
            6 -> ObserverFlow(2, pending as DelayedSource)
            else -> SubscriptionUtils.DEFAULT
        }
    }

    /**
     * 获取或创建后台任务分发执行器。
     *
     * @return [ExecutorService] 后台任务线程池。
     */
    @Synchronized
    public fun d(): ExecutorService {
        // The pool is built once and cached in owner; @Synchronized makes concurrent first calls
        // create only one pool.
        var executor = owner as ThreadPoolExecutor?
        if (executor == null) {
            // No core threads, no thread limit and a SynchronousQueue hand each task straight to
            // an idle or new thread, so the concurrency caps are enforced in finishCall rather
            // than here; idle threads end after 60 seconds.
            executor = ThreadPoolExecutor(
                0,
                Int.MAX_VALUE,
                60L,
                TimeUnit.SECONDS,
                SynchronousQueue(),
                ThreadFactory(HttpUtil.CLIENT_NAME + " Dispatcher", false)
            )
            owner = executor
        }
        return executor!!
    }

    /**
     * 根据 Host 查找连接复用者。
     *
     * @param host 域名。
     * @return 匹配的复用者，未找到返回 `null`
     */
    public fun e(host: String): AsyncCall? {
        // Running calls are searched before ready ones and the first match wins, so a new call
        // shares the per-host counter of the first call found for that host.
        for (call in (lock as ArrayDeque<AsyncCall>)) {
            if ((call.call.request.url as RequestUrl).host == host) return call
        }
        for (call in (queue as ArrayDeque<AsyncCall>)) {
            if ((call.call.request.url as RequestUrl).host == host) return call
        }
        return null
    }

    public fun f(): CardSnapshot {
        // queue must hold a ValueHolder whose value is a CardSnapshot.
        return (queue as ValueHolder).value as CardSnapshot
    }

    /**
     * Computes the decay velocity of every component at [l] nanoseconds of play time,
     * reusing a vector created lazily from [reading].
     */
    public fun g(l: Long, reading: AnimationVector, from: AnimationVector): AnimationVector {
        // The vector is created once from reading and reused, so each call overwrites the object
        // returned by the previous call.
        if (lock == null) {
            lock = reading.newVector()
        }
        val value = lock as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
        for (i in 0 until value.size()) {
            val vector = this.lock as AnimationVector?
                ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
            val initialVelocity = from.get(i)
            // Play time arrives in nanoseconds; dividing by 1,000,000 gives milliseconds, e.g.
            // 250,000,000 ns becomes 250 ms.
            val playTimeMillis = l / 1000000L
            val info = ((owner as ObserverFlow).source as DecayCalculator).info(initialVelocity)
            val duration = info.duration
            // The spline is sampled at the elapsed fraction of the decay, e.g. 250 ms of a 1000 ms
            // decay gives 0.25; a zero or negative duration uses 1.0, the end of the curve.
            val coefficient = DecaySpline.derive(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
            // Coefficient times distance over duration gives units per millisecond, and the factor
            // 1000 gives units per second with the sign of the initial velocity, e.g. 0.5 × 200 /
            // 1000 × 1000 = 100.
            val velocity = Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f
            vector.set(i, velocity)
        }
        return lock as AnimationVector?
            ?: throw UninitializedPropertyAccessException("lateinit property velocityVector has not been initialized")
    }

    /**
     * Each call pulls a fresh value from each of the four providers in slot order and builds a new
     * object; only the SDK level comes from Build instead of a provider.
     */
    override fun get(): Any? {
        return when (kind) {
            4 -> {
                val info = (owner as InstanceProvider).get() as PackageInfo
                val status = (queue as InstanceProvider).get() as StatusInfo
                val count = (lock as InstanceProvider).get() as Int
                val sdkInt = Build.VERSION.SDK_INT
                val enabled = (pending as FlagProvider).get() as Boolean
                PlatformConfig(info, status, count, sdkInt, enabled)
            }

            else -> {
                val repository = (owner as InstanceProvider).get() as Repository
                val pair = (queue as InstanceProvider).get() as Pair2
                val holder = (lock as HolderProvider).get() as SourceHolder
                val clock = (pending as ClockProvider).get() as ClockSource
                ServiceBundle(repository, pair, holder, clock, 1)
            }
        }
    }

    /**
     * Runs the storage request; on failure the failure handler runs on the main
     * thread before the exception is rethrown.
     */
    public suspend fun i(): Any? {
        // Captured before the request so the failure handler receives the value as it was when the
        // request began.
        val fileEndTimestamp = f().fileEndTimestamp
        try {
            return RecordingCardController.controlRecording(
                StorageRequest(this, 2),
                StorageRequest(this, 3),
                CardError(2, null, 3),
                ControllerRef(1, (owner as CardRequestManager), CardRequestManager::class.java, "endStorageRequest", "endStorageRequest(Lkotlinx/coroutines/CompletableDeferred;)V", 0, 0, 23)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched so a cancelled coroutine does not run the failure
            // handler.
            throw e
        } catch (e: Exception) {
            val onFailure = StorageFailureHandler(this, fileEndTimestamp, 2)
            // Main.immediate runs the handler without redispatch when already on the main thread;
            // the original exception is rethrown after the handler returns.
            withContext(Dispatchers.Main.immediate) {
                onFailure.invoke()
            }
            throw e
        }
    }

    public suspend fun j(): Any? {
        // Same pattern as i() with the file-list steps, but there is no failure handler, so
        // exceptions propagate directly.
        return RecordingCardController.controlRecording(
            StorageRequest(this, 0),
            StorageRequest(this, 1),
            CardError(2, null, 4),
            ControllerRef(1, (owner as CardRequestManager), CardRequestManager::class.java, "endFileListRequest", "endFileListRequest(Lkotlinx/coroutines/CompletableDeferred;)V", 0, 0, 24)
        )
    }

    /**
     * Always fails because the platform context was never initialized, releasing
     * the waiting latch either way.
     */
    public fun k() {
        try {
            val platform = PlatformSupport.instance
            if (Build.FINGERPRINT == null) {
                throw IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
            throw IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
        } finally {
            (queue as CountDownLatch).countDown()
        }
    }

    /**
     * Registers a timeout task for [callback].
     */
    public fun l(callback: TimeoutToken) {
        // The entry is stored before posting, so an a() call made right after l() finds the
        // Runnable and can remove it from the Handler.
        val command = UpdateTask(11, this, callback)
        synchronized(lock!!) {
            (pending as LinkedHashMap<TimeoutToken, Runnable>).put(callback, command)
        }
        // 90 minutes
        ((owner as RecorderAdapter).delegate as Handler).postDelayed(command, 5400000L)
    }

    public companion object {
        /**
         * Updates the ready and running call queues, then executes the calls promoted
         * to running. Bits 1, 2 and 4 of [promoteBatch] clear [add], [complete] and
         * [promoteMe] respectively.
         */
        @JvmStatic
        public fun finishCall(
            dv: SourceHolder,
            add: AsyncCall?,
            complete: RealCall?,
            promoteMe: AsyncCall?,
            promoteBatch: Int
        ) {
            // Each set bit nulls the matching argument, e.g. promoteBatch 5 clears add and
            // promoteMe and keeps only complete.
            val add = if ((promoteBatch and 1) != 0) null else add
            val complete = if ((promoteBatch and 2) != 0) null else complete
            val promoteMe = if ((promoteBatch and 4) != 0) null else promoteMe
            HttpUtil.UTC

            val promotedCalls: TaskList

            // Shutdown state is read once, before taking the monitor, and that value decides both
            // how calls are promoted and whether they are executed or failed.
            val isShutdown = (dv.d() as ThreadPoolExecutor).isShutdown

            // All deque changes happen under this holder's monitor, the same one that the
            // @Synchronized d() uses.
            synchronized(dv) {
                // complete must be in the synchronous deque; removing a call that is absent is
                // treated as a bookkeeping error.
                if (complete != null && !(dv.pending as ArrayDeque<RealCall>).remove(complete)) {
                    throw IllegalStateException("Call wasn't in-flight!")
                }

                if (promoteMe != null) {
                    // Releasing the host slot lets a waiting call for the same host be promoted in
                    // the loop below.
                    promoteMe.callsPerHost.decrementAndGet()
                    if (!(dv.lock as ArrayDeque<AsyncCall>).remove(promoteMe)) {
                        throw IllegalStateException("Call wasn't in-flight!")
                    }
                }

                if (add != null) {
                    (dv.queue as ArrayDeque<AsyncCall>).add(add)

                    val call = add.call
                    // Non-WebSocket calls adopt the counter of a call already known for the same
                    // host, so they share one AtomicInteger and the per-host cap applies to all of
                    // them together.
                    if (!call.forWebSocket) {
                        val existingCall = dv
                            .e((call.request.url as RequestUrl).host)
                        if (existingCall != null) {
                            add.callsPerHost = existingCall.callsPerHost
                        }
                    }
                }

                if ((complete != null || promoteMe != null) &&
                    (isShutdown || (dv.lock as ArrayDeque<AsyncCall>).isEmpty())
                ) {
                    (dv.pending as ArrayDeque<RealCall>).isEmpty()
                }

                // When shut down, every ready call is removed without touching the running deque
                // or host counters, and each one is failed below instead of executed.
                if (isShutdown) {
                    promotedCalls =
                        TaskList((dv.queue as ArrayDeque<AsyncCall>).toList())
                    (dv.queue as ArrayDeque<AsyncCall>).clear()
                } else {
                    promotedCalls = run {
                        val promotedCalls = mutableListOf<AsyncCall>()
                        val i = (dv.queue as ArrayDeque<AsyncCall>).iterator()

                        while (i.hasNext()) {
                            val call = i.next()
                            // Promotion stops once 64 calls are running. A call whose host already
                            // has 5 is skipped but stays queued, so calls for other hosts can pass
                            // it; e.g. with 63 running, at most one more call is promoted.
                            if ((dv.lock as ArrayDeque<AsyncCall>).size >= 64) {
                                break
                            }
                            if (call.callsPerHost.get() >= 5) {
                                continue
                            }

                            // Removing through the iterator avoids a
                            // ConcurrentModificationException during the scan.
                            i.remove()
                            call.callsPerHost.incrementAndGet()
                            promotedCalls += call
                            (dv.lock as ArrayDeque<AsyncCall>).add(call)
                        }

                        TaskList(promotedCalls)
                    }
                }
            }

            // Calls are submitted or failed outside the monitor, so callbacks and executor work
            // never run while the dispatcher lock is held.
            var promoteCallback = true
            for (i in 0 until promotedCalls.items.size) {
                val call = promotedCalls.items[i] as AsyncCall
                if (call === add) {
                    promoteCallback = false
                } else {
                    call.call.pending
                }

                if (!isShutdown) {
                    val executorService = dv.d()
                    val realCall = call.call
                    var success = false
                    try {
                        executorService.execute(call)
                        success = true
                    } catch (e: RejectedExecutionException) {
                        val interruptedException = InterruptedIOException("executor rejected")
                        interruptedException.initCause(e)
                        // A rejected call fails with an InterruptedIOException whose cause is the
                        // rejection, and its response callback is notified.
                        call.call.finishExchanges(interruptedException)
                        call.responseCallback.onInvoked(call.call, interruptedException)
                    } finally {
                        if (!success) {
                            // Mask 3 drops add and complete, so the recursive call only removes
                            // this call from the running deque, frees its host slot and promotes
                            // again.
                            finishCall(realCall.client.dispatcher, null, null, call, 3)
                        }
                    }
                } else {
                    // After shutdown the call is never submitted; it is failed the same way as a
                    // rejected call.
                    val interruptedException = InterruptedIOException("executor rejected")
                    interruptedException.initCause(null)
                    call.call.finishExchanges(interruptedException)
                    call.responseCallback.onInvoked(call.call, interruptedException)
                }
            }

            if (!promoteCallback || add == null) return

            add.call.pending
        }
    }
}
