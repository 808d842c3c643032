/*
 * Multiplexes unrelated roles behind one class: `kind` picks the role, and each constructor fills
 * the four untyped slots `first` to `fourth` that the matching methods later cast back. The roles
 * include a diagnostics logger, a WorkManager SystemIdInfo accessor, provider-backed factories in
 * `get`, a socket connection, an autofill bridge, an action-mode callback adapter, a per-component
 * animation spec, a typeface cache and a timed stream step. Each method assumes the instance was
 * built by the constructor for its role. Calling a method on an instance of another kind fails
 * with a ClassCastException on the first slot cast, or on null slots.
 */
package unnamed

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager

import androidx.compose.ui.platform.AndroidComposeView
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import java.io.File
import java.io.IOException
import java.net.Socket
import java.net.URI
import java.time.Instant
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope

class DurationSource : VectorizedSpec, Subscriber, SocketConnection, StreamTransformer, ModeCallback, RecoverableTarget {

    // Selects which role this instance plays; the four slots below are interpreted accordingly.
    @JvmField var kind: Int = 0
    /**
     * Meaning depends on `kind`, for example the installation id for kind 8, the database for kind
     * 0, the socket for kind 4, or the callback for kind 11.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null

    /**
     * Builds the diagnostics role (kind 8) used by `logEvent`, `findStoredValue` and
     * `buildLocalKey`. The installation id is kept both raw in `first` and as the seed of the
     * scope resolver in `second`.
     */
    constructor(h: Context) {
        kind = 8
        val applicationContext = h.applicationContext
        val id = InstallationIdentity.getInstallationId(applicationContext)
        this.first = id
        this.second = AccountScopeResolver(id)
        this.third = SecureTokenStore(applicationContext)
        val sinkCompanion = DiagnosticsRecorder.registry
        // The recorder is bound to a fixed file under the app's private files directory, so every
        // kind-8 instance writes to the same log.
        this.fourth = DiagnosticsFiles.recorderFor(File(applicationContext.filesDir, "diagnostics/recording-card-events.jsonl"))
    }

    /**
     * Database role (kind 0): `first` is the generated database, and `second` is the DAO that
     * `insertSystemIdInfo` writes through.
     */
    constructor(g: WorkDatabase_Impl) {
        kind = 0
        this.first = g
        this.second = SystemIdInfoDao(g, 2)
        this.third = ScopedDao(g, 0)
        this.fourth = ScopedDao(g, 1)
    }

    /**
     * Kind 7 only gets a bound action in `third`. Every other kind passed here gets a list in
     * `first`, used by `copyItems`, and maps in `second` and `third`, whose values `releaseAll`
     * and `snapshotValues` walk.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> this.third = BoundAction(10, this)
            else -> {
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
                this.third = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Factory role: the four providers are resolved lazily on each `get` call, and `kind` decides
     * which object they are assembled into.
     */
    constructor(source: Subscriber, secondProvider: InstanceProvider, thirdProvider: InstanceProvider, fourthProvider: InstanceProvider, kind: Int) {
        this.kind = kind
        this.first = source
        this.second = secondProvider
        this.third = thirdProvider
        this.fourth = fourthProvider
    }

    /**
     * Typeface role (kind 13): the lock token in `fourth` serializes all cache reads and writes in
     * `loadTypeface`.
     */
    constructor(cache: TypefaceCache, loader: FontLoader, context: RequestContext) {
        kind = 13
        this.first = cache
        this.second = loader
        this.third = context
        this.fourth = LockToken(4)
    }

    /**
     * Socket role (kind 4): the input and output wrappers receive `this`, so they reach the socket
     * through `first` and must be created after it is stored.
     */
    @Throws(IOException::class)
    constructor(socket: Socket) {
        kind = 4
        this.first = socket
        this.second = AtomicInteger()
        this.third = SocketInput(this)
        this.fourth = SocketOutput(this)
    }

    /**
     * Autofill role (kind 1): setup fails immediately if the system AutofillManager is unavailable
     * or the view has no autofill id yet, rather than storing nulls.
     */
    constructor(g: AndroidComposeView, h: AutofillNodes) {
        kind = 1
        this.first = g
        this.second = h
        val autofillManager = g.context.getSystemService(AutofillManager::class.java)
        if (autofillManager == null) {
            Errors.stateError("Autofill service could not be located.")
            throw NullPointerException()
        }
        this.third = autofillManager
        // A value of 1 marks the view as important for autofill, so the framework includes it when
        // building the autofill structure.
        g.setImportantForAutofill(1)
        val autofillId: AutofillId = g.autofillId ?: throw Checks.newIllegalState("Required value was null.")
        this.fourth = autofillId
    }

    /**
     * Action-mode role (kind 11): the list in `third` caches mode wrappers, and the cache in
     * `fourth` maps framework menus to their wrappers.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 11
        this.second = context
        this.first = callback
        this.third = ArrayList<Any?>()
        this.fourth = MenuCache(0)
    }

    /**
     * Animation role (kind 12): only `first` is set. The output vectors in `second`, `third` and
     * `fourth` are created lazily by the apply methods.
     */
    constructor(animations: ScopeHolder) {
        kind = 12
        this.first = animations
    }

    /**
     * Wraps the spec source in a holder so that every animation method can index per-component
     * specs via `specAt`.
     */
    constructor(source: SpecSource) : this(ScopeHolder(19, source)) {
        kind = 12
    }

    /**
     * Stream role (kind 9): the time window is fixed at 10 seconds on the given scheduler, and the
     * null checks run before the window is built.
     */
    constructor(bz: Scheduler2) {
        kind = 9
        this.first = Container(10)
        val unit = TimeUnit.SECONDS
        Guard.requireNonNull(unit, "unit is null")
        Guard.requireNonNull(bz, "scheduler is null")
        this.second = TimeWindow(Math.max(10L, 0L), unit, bz)
        this.third = StreamStep(this, 0)
        this.fourth = Container(8)
    }

    /**
     * Writes one JSON line stamped with the current time, account scope and installation id. Any
     * exception, including a wrong-kind cast, is caught and dropped, so callers never see logging
     * failures.
     */
    fun logEvent(kind: String, taskId: String? = null, stage: String? = null, fields: Map<String, Any?>, flag: Boolean = false) {
        try {
            val sink = this.fourth as DiagnosticsRecorder
            val obj = org.json.JSONObject()
            obj.put("occurredAt", java.time.Instant.now().toString())
            obj.put("kind", kind)
            obj.put("taskId", taskId)
            obj.put("stage", stage)
            val accountScope = (this.third as SecureTokenStore).deriveKeyFromIv()
            // A missing scope is recorded as "unbound" instead of a JSON null, so readers can tell
            // it apart from an absent key.
            obj.put("accountScope", accountScope ?: "unbound")
            obj.put("installationInstanceId", this.first as String)
            obj.put("appVersionName", "0.3.49")
            obj.put("appVersionCode", 53)
            obj.put("fields", org.json.JSONObject(fields))
            sink.record(obj, flag)
        } catch (th: Throwable) {
        }
    }

    /**
     * Tries three keys in order: the stored artifact id, then a local key built from a `file:`
     * URI's file name and creation time, then the recording id. Returns null after reporting
     * through `Errors.requireError` only when all three yield nothing.
     */
    fun resolveArtifactName(ko: CloudRecording): String? {
        val artifact = ko.artifact
        var resolved = findStoredValue("artifact", artifact?.artifactId)
        if (resolved == null) {
            var fileUri = ko.fileUri
            if (fileUri != null) {
                // The comparison is case-sensitive, so only URIs that begin with lowercase `file:`
                // are treated as local files.
                if (!Text.startsWith(fileUri, "file:", false)) {
                    fileUri = null
                }
                if (fileUri != null) {
                    // A malformed URI or a failing key build is captured as a FailedResult and
                    // then treated like a missing value, so resolution falls through to the
                    // recording id.
                    val outcome: Any? = try {
                        val name = File(URI(fileUri)).name
                        buildLocalKey(name, ko.createdAt)
                    } catch (e: Throwable) {
                        FailedResult(e)
                    }
                    resolved = (if (outcome is FailedResult) null else outcome) as String?
                }
            }
            if (resolved == null) {
                resolved = findStoredValue("recording", ko.recordingId)
                if (resolved == null) {
                    Errors.requireError("Required value was null.")
                    return null
                }
            }
        }
        return resolved
    }

    /**
     * Returns the longest duration among all components. For example, component durations of 100
     * and 300 ns give 300. An empty vector leaves the start value, so the result is 0.
     */
    override fun computeAnchor(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): Long {
        var min = 0L
        for (i in 0 until initialValue.size) {
            val composedNumAnimation = (this.first as ScopeHolder).specAt(i)
            min = Math.max(min, composedNumAnimation.getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return min
    }

    /**
     * Uses the parent of the adjuster in `first` when one exists; otherwise it falls back to the
     * adjuster in `second`. The delta is 0 when neither is available.
     */
    suspend fun sampleOffset(consumed: Long, available: Long): DurationValue {
        var delta = 0L
        val adjuster = this.first as OffsetAdjuster?
        if (adjuster?.parentAdjuster() == null) {
            val fallback = this.second as OffsetAdjuster?
            if (fallback != null) {
                delta = fallback.postAdjust(consumed, available).delta
            }
        } else {
            val current = this.first as OffsetAdjuster?
            val parent = current?.parentAdjuster()
            if (parent != null) {
                delta = parent.postAdjust(consumed, available).delta
            }
        }
        return DurationValue(delta)
    }

    override fun cancel() {
        try {
            ((this.first as Socket).close())
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Only the parent of `first` is consulted here, with no fallback to `second`, unlike
     * `sampleOffset`.
     */
    suspend fun sampleDelta(available: Long): DurationValue {
        val adjuster = this.first as OffsetAdjuster?
        val parent = adjuster?.parentAdjuster()
        val delta = if (parent == null) {
            0L
        } else {
            parent.preAdjust(available).delta
        }
        return DurationValue(delta)
    }

    override fun getSharedState(): SharedState {
        return this.third as SocketInput
    }

    /**
     * Reuses the menu wrapper cached for this framework menu, so that create and prepare hand the
     * callback the same wrapper object.
     */
    override fun createActionMode(g: ActionBarController, menu: Menu): Boolean {
        val callback = this.first as ActionMode.Callback
        val wrapper = getOrCreateWrapper(g)
        val menus = this.fourth as MenuCache
        var menuWrapper = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(this.second as Context, menu as InternalMenu)
            menus.put(menu, menuWrapper)
        }
        return callback.onCreateActionMode(wrapper, menuWrapper)
    }

    /**
     * Each call builds a fresh mapping step (variant 1) over the upstream task, so no state is
     * shared between flows.
     */
    override fun createFlow(upstream: BaseTask): StreamSource {
        val step = StreamStep(this, 1)
        return MappedStream(upstream, step, 1)
    }

    /**
     * Kind 3 builds a SyncCoordinator on the background scheduler, kind 6 a SessionController, and
     * any other kind an UploadCoordinator. Providers are resolved on every call, so each call
     * returns a new object.
     */
    override fun get(): Any? {
        return when (this.kind) {
            2 -> {
                val store = (this.first as InstanceProvider).get() as AppStore
                val config = (this.second as InstanceProvider).get() as AppConfig
                val tracker = (this.third as InstanceProvider).get() as TaskTracker
                val executor = (this.fourth as InstanceProvider).get() as TaskExecutor
                DefaultHandler()
            }
            3 -> {
                val store = (this.first as InstanceProvider).get() as AppStore
                val f = (this.second as LazyValue).get() as BaseTask
                val f1 = (this.third as CachedValue).get() as BaseTask
                val client = (this.fourth as ValueSupplier).get() as RemoteClient
                val scheduler = SchedulerPool.background
                Require.notNull(scheduler)
                SyncCoordinator(store, f, f1, client, scheduler)
            }
            6 -> {
                val state = (this.first as InstanceProvider).get() as SessionState
                val sessionStore = (this.second as InstanceProvider).get() as SessionStore
                val firstFlag = (this.third as LazyValue).get() as Boolean
                val secondFlag = (this.fourth as InstanceProvider).get() as Boolean
                SessionController(state, sessionStore, firstFlag, secondFlag)
            }
            else -> {
                val store = (this.first as InstanceProvider).get() as AppStore
                val tracker = (this.second as InstanceProvider).get() as TaskTracker
                val queue = (this.third as BoundValue).get() as UploadQueue
                val config = (this.fourth as ConfigSource).get() as AppConfig
                UploadCoordinator(store, tracker, queue, config, 0)
            }
        }
    }

    override fun handleActionItem(g: ActionBarController, item: MenuItem): Boolean {
        val callback = this.first as ActionMode.Callback
        val menuWrapper = MenuItemWrapper(this.second as Context, item as InternalMenuItem)
        return callback.onActionItemClicked(getOrCreateWrapper(g), menuWrapper)
    }

    /**
     * The velocity vector is allocated once from `initialVelocity` and then overwritten on every
     * call. Callers that need to keep a result must copy it before the next call.
     */
    override fun applyAnchor(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (this.third == null) {
            this.third = initialVelocity.newVector()
        }
        val velocityVector = this.third as AnimationVector

        for (i in 0 until velocityVector.size) {
            val spec = (this.first as ScopeHolder).specAt(i)
            velocityVector.set(i, spec.getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return this.third as AnimationVector
    }

    override fun prepareActionMode(g: ActionBarController, menu: Menu): Boolean {
        val callback = this.first as ActionMode.Callback
        val wrapper = getOrCreateWrapper(g)
        val menus = this.fourth as MenuCache
        var menuWrapper = menus.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(this.second as Context, menu as InternalMenu)
            menus.put(menu, menuWrapper)
        }
        return callback.onPrepareActionMode(wrapper, menuWrapper)
    }

    override fun destroyActionMode(g: ActionBarController) {
        (this.first as ActionMode.Callback).onDestroyActionMode(getOrCreateWrapper(g))
    }

    /**
     * Same lazy reuse as `applyAnchor`, but for values: the vector in `second` is shared across
     * calls and sized from `initialValue`.
     */
    override fun applyAnchorInverse(playTimeNanos: Long, initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (this.second == null) {
            this.second = initialValue.newVector()
        }
        val valueVector = this.second as AnimationVector

        for (i in 0 until valueVector.size) {
            val spec = (this.first as ScopeHolder).specAt(i)
            valueVector.set(i, spec.getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return this.second as AnimationVector
    }

    /**
     * End velocities go into the reused vector in `fourth`. The loop runs over that vector's size,
     * so each later input must have at least as many components.
     */
    override fun computeAndApply(initialValue: AnimationVector, targetValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        if (this.fourth == null) {
            this.fourth = initialVelocity.newVector()
        }
        val endVelocityVector = this.fourth as AnimationVector

        for (i in 0 until endVelocityVector.size) {
            val spec = (this.first as ScopeHolder).specAt(i)
            endVelocityVector.set(i, spec.getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)))
        }
        return this.fourth as AnimationVector
    }

    override fun getSink(): DataSink {
        return this.fourth as SocketOutput
    }

    fun releaseAll() {
        for (value in (this.second as HashMap<*, *>).values) {
            Checks.verify(value)
        }
    }

    /**
     * Finds an existing wrapper by identity with `g` through a linear scan. Otherwise it appends a
     * new one, so the list grows by one for each distinct controller.
     */
    fun getOrCreateWrapper(g: ActionBarController): ActionModeWrapper {
        @Suppress("UNCHECKED_CAST")
        val wrapperList = this.third as ArrayList<Any?>
        val size = wrapperList.size
        for (idx in 0 until size) {
            val existing = wrapperList[idx] as ActionModeWrapper?
            if (existing != null && existing.wrapped === g) return existing
        }
        val wrapper = ActionModeWrapper(this.second as Context, g)
        wrapperList.add(wrapper)
        return wrapper
    }

    /**
     * Returns a new list, so callers can change it without touching the map. The values are
     * checked in iteration order.
     */
    fun snapshotValues(): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (value in (this.second as HashMap<*, *>).values) {
            Checks.verify(value)
            list.add(value)
        }
        return list
    }

    /**
     * Reports a state error and returns null when no scope is available, which happens when no
     * dispatcher is attached yet.
     */
    fun requireNestedScope(): CoroutineScope? {
        val scope = (this.third as ScopeSupplier).invoke() as CoroutineScope?
        if (scope != null) return scope
        Errors.stateError("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    override fun toString(): String {
        return when (this.kind) {
            4 -> (this.first as Socket).toString()
            else -> super.toString()
        }
    }

    /**
     * The empty check runs outside the lock. After that, the copy is taken while holding the
     * list's monitor, so writers that lock on the same list cannot interleave with it.
     */
    fun copyItems(): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val items = this.first as ArrayList<Any?>
        if (items.isEmpty()) {
            return Collections.emptyList()
        }
        synchronized(items) {
            return ArrayList<Any?>(items)
        }
    }

    /**
     * Returns the first row that matches both id and generation, or null. The cursor and statement
     * are released in `finally`, even when a column lookup throws.
     */
    fun findSystemIdInfo(tu: WorkGenerationalId): SystemIdInfo? {
        val workSpecId = tu.workSpecId
        val generation = tu.generation
        val statement = SqlStatement.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        statement.bindString(1, workSpecId)
        statement.bindLong(2, generation.toLong())
        val workDb: WorkDatabase = this.first as WorkDatabase_Impl
        workDb.assertNotSuspendingTransaction()
        val cursor = workDb.query(statement)
        val result: SystemIdInfo? = try {
            val idColumn = Dispatcher.columnIndexOrThrow(cursor, "work_spec_id")
            val genColumn = Dispatcher.columnIndexOrThrow(cursor, "generation")
            val systemColumn = Dispatcher.columnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                SystemIdInfo(cursor.getString(idColumn), cursor.getInt(genColumn), cursor.getInt(systemColumn))
            } else null
        } finally {
            cursor.close()
            statement.release()
        }
        return result
    }

    /**
     * All work happens under the lock token. A cached entry is reused only when it is an instance
     * of `type`; otherwise a new handle is created, stored under `key`, and the displaced entry is
     * cleared.
     */
    fun loadTypeface(type: ReflectClassReference, key: String): TypefaceHandle {
        var typefaceHandle: TypefaceHandle?

        synchronized(this.fourth as LockToken) {
            val cache = this.first as TypefaceCache
            typefaceHandle = cache.entries[key] as TypefaceHandle?
            if (type.isInstance(typefaceHandle)) {
                val loader = this.second as FontLoader
                if (loader is FontMatcher) {
                    val lifecycle = loader.lifecycle
                    if (lifecycle != null) {
                        // Reused handles are reattached to the matcher's lifecycle only when one
                        // exists. Handles from other loaders are returned as they are.
                        FontUtils.attachHandle(typefaceHandle!!, loader.registry!!, lifecycle)
                    }
                }
            } else {
                val request = LoaderRequest(this.third as RequestContext)
                request.values.put(SubscriptionUtils.KEY, key)
                val loader = this.second as FontLoader
                var created: TypefaceHandle
                // Falls back through the loader's three factory variants whenever a variant is not
                // implemented, which shows up as an AbstractMethodError. Any other error
                // propagates out of the lock unchanged.
                try {
                    created = loader.createFor(type, request)
                } catch (unused: AbstractMethodError) {
                    try {
                        created = loader.createWithExtras(FontUtils.javaClassOf(type), request)
                    } catch (unused2: AbstractMethodError) {
                        created = loader.createPlain(FontUtils.javaClassOf(type))
                    }
                }
                typefaceHandle = created
                val typefaceHandleRemoved = (this.first as TypefaceCache).entries.put(key, created) as TypefaceHandle?
                typefaceHandleRemoved?.clear()
            }
        }
        return typefaceHandle!!
    }

    /**
     * A null value short-circuits to null without calling the resolver.
     */
    fun findStoredValue(category: String, value: String?): String? {
        return if (value != null) (this.second as AccountScopeResolver).scopedKey(category, value) else null
    }

    /**
     * The DAO insert and the success mark share one transaction. If the insert throws,
     * `endTransaction` runs without the mark and the insert is rolled back.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val workDb: WorkDatabase = this.first as WorkDatabase_Impl
        workDb.assertNotSuspendingTransaction()
        workDb.beginTransaction()
        try {
            (this.second as SystemIdInfoDao).insert(info)
            workDb.setTransactionSuccessful()
        } finally {
            workDb.endTransaction()
        }
    }

    /**
     * A null instant is passed to the resolver as null rather than as a string.
     */
    fun buildLocalKey(s: String, instant: Instant?): String? {
        return (this.second as AccountScopeResolver).scopedKeyAt("local", s, instant?.toString())
    }
}
