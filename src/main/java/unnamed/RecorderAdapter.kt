/*
 * Serves several unrelated roles chosen by kind, with each method casting delegate to the type its
 * role needs. The largest role maintains recording-card data. Card files are matched to stored
 * sessions, and the card original's extra tail bytes are restored into frame-aligned local blocks
 * with a verified manifest. Card files are deleted only while the recorder stays connected and
 * idle. awaitRecorderReady, ensureRecorderIdle and verifyConnection all compare live client state
 * against a device id and connection generation captured earlier, so a reconnect between calls
 * aborts the operation. Other roles format GATT property flags, build arc segments, apply
 * packed-float drawing steps, wrap ContentInfo, and forward menu and handler callbacks.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Which overrides are meaningful depends on kind and on what delegate holds; calling a method
 * meant for another kind fails at the cast of delegate.
 */
class RecorderAdapter : dv1, ju1, ct0, jh2<Any>, qu1, b90, me0, oe0, ch2<Any?>, zj2 {

    // Selects which of the behaviours below this instance serves.
    @JvmField
    val kind: Int

    /**
     * Cast on use by nearly every method, so it must hold the type the chosen kind expects.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The second argument is ignored; only kind and delegate are stored.
     */
    constructor(kind: Int, unused: Any?, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The flag is ignored and delegate stays null, so any method that casts delegate fails until
     * it is assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    // Builds the arc segments for every pair of consecutive time points.
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) {
        // Every segment needs a following time point, so timePoints must hold at least one entry;
        // one entry gives zero segments.
        kind = 6
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<`in`>>(segmentCount)
        // lastMode remembers the last explicit 1 or 2 so that code 3 alternates from it: codes
        // [1,3,3] give modes 1, 2, 1. Code 0 gives 3 without touching lastMode, and an unlisted
        // code keeps the previous segment's mode.
        var lastMode = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            when (arcModes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = timePoints[index]
            val endTime = timePoints[index + 1]
            // Each arc consumes one pair of values from the start and end rows, so a row of 4
            // values gives 2 arcs per segment.
            val pairCount = start.size / 2 + start.size % 2
            arcs[index] = Array(pairCount) { pair ->
                `in`(mode, startTime, endTime, start[pair * 2], start[pair * 2 + 1], end[pair * 2], end[pair * 2 + 1])
            }
        }
        // Holds one arc array per segment, indexed like the gaps between time points.
        delegate = arcs
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(info: ContentInfo) {
        kind = 26
        delegate = info
    }

    /**
     * Sets kind 25; the builder-style overrides (build, m, o, setExtras) cast delegate to
     * ContentInfo.Builder.
     */
    constructor(data: ClipData, source: Int) {
        kind = 25
        delegate = hc.e(data, source)
    }

    /**
     * Each listed kind gets a fixed default delegate; any other kind gets q1(this).
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            11 -> ge(16)
            12 -> RecorderAdapter(11)
            // These are the seven GATT characteristic property bits in ascending order, and this
            // order sets the order of names in describeProperties.
            16 -> intArrayOf(1, 2, 4, 8, 16, 32, 64)
            23 -> gl2(qf3.l)
            // Handler.createAsync posts to the main looper without vsync-ordered barriers; it
            // needs API 28 or later.
            29 -> Handler.createAsync(Looper.getMainLooper())
            else -> q1(this)
        }
    }

    companion object {
        @JvmField
        val ENABLED = w82(1)

        @JvmField
        val DISABLED = w82(0)

        /**
         * Card files with positive duration are grouped by display name, and r70.p0 picks one file
         * per name; groups where it yields null are dropped. Each remaining file is looked up in
         * the cache index by size, creation time, name and device. A file is kept only if the
         * store knows that session, the session is not superseded and is FINISHED or INTERRUPTED,
         * and its bound card name is unset, blank or equal to this file's name.
         */
        @JvmStatic
        fun findRemovableSessions(
            store: TaskStoreDir,
            clock: RecordingCacheIndex,
            deviceId: String,
            files: List<RecordingFile>,
        ): ArrayList<RecordingFile> {
            // If two sessions share an id, associateBy keeps the last one listed.
            val sessionsById = store.listSessions().associateBy { it.sessionId }
            return files
                .filter { it.durationSeconds > 0L }
                .groupBy { it.displayName }
                .values
                .mapNotNull { group -> r70.p0(group) as RecordingFile? }
                .filterTo(ArrayList()) { file ->
                    val sessionId = clock.findSessionId(
                        file.bytes,
                        file.createdAt.toEpochMilli(),
                        file.displayName,
                        deviceId,
                    ) ?: return@filterTo false
                    // An id the index knows but the store lacks excludes the file.
                    val session = sessionsById[sessionId] ?: return@filterTo false
                    val cardFileName = session.originCardFileName
                    !session.superseded &&
                        (cardFileName == null || cardFileName.isBlank() || cardFileName == file.displayName) &&
                        session.state in setOf(SessionState.FINISHED, SessionState.INTERRUPTED)
                }
        }

        /**
         * Works by name alone: a file is kept when exactly one live, sealed session bound to that
         * card name belongs to this device. Zero or several candidates make singleOrNull return
         * null, which excludes the file.
         */
        @JvmStatic
        fun findMatchingSessions(
            store: TaskStoreDir,
            clock: RecordingCacheIndex,
            deviceId: String,
            files: List<RecordingFile>,
        ): ArrayList<RecordingFile> {
            val sessions = store.listSessions()
            return files
                .filter { it.durationSeconds > 0L }
                .groupBy { it.displayName }
                .values
                .mapNotNull { group -> r70.p0(group) as RecordingFile? }
                .filterTo(ArrayList()) { file ->
                    // Only an unambiguous match counts.
                    val match = sessions.singleOrNull { session ->
                        !session.superseded &&
                            session.originCardFileName == file.displayName &&
                            session.state in setOf(SessionState.FINISHED, SessionState.INTERRUPTED) &&
                            clock.isSessionForDevice(session.sessionId, deviceId)
                    }
                    match != null && match.originCardFileName == file.displayName
                }
        }

        @JvmStatic
        fun collectSessionNames(
            store: TaskStoreDir,
            clock: RecordingCacheIndex,
            deviceId: String,
            files: List<RecordingFile>,
        ): Set<Any?> {
            val sessions = store.listSessions()
            val candidates = sessions.asSequence().filter(t1(17)).mapNotNull(t1<String>(18)).toSet()
            // When no session passes the candidate filter, both file scans below are skipped.
            if (candidates.isEmpty()) return emptySet()
            // Both lists are built from the same inputs, and each lists the store's sessions again
            // on its own.
            val removable = findRemovableSessions(store, clock, deviceId, files)
                .mapTo(LinkedHashSet()) { it.displayName }
            val matching = findMatchingSessions(store, clock, deviceId, files)
                .mapTo(LinkedHashSet()) { it.displayName }
            // Files are filtered with a predicate built from the candidate set, mapped, and then
            // dropped by a predicate built from the removable and matching name sets.
            return files.asSequence()
                .filter(v00(candidates, 0))
                .map(w00.m)
                .filterNot(i(9, removable, matching))
                .toSet()
        }

        /**
         * False for an empty store; true as soon as one non-superseded session is FINISHED or
         * INTERRUPTED.
         */
        @JvmStatic
        fun hasFinishedSession(store: TaskStoreDir): Boolean =
            store.listSessions().any { session ->
                !session.superseded &&
                    session.state in setOf(SessionState.FINISHED, SessionState.INTERRUPTED)
            }
    }

    /**
     * Expects the kind-16 mask array in delegate. Each set bit contributes its name in mask order:
     * properties 0x12 match masks 0x02 and 0x10, giving "[ READ NOTIFY ]", while 0 gives "[ ]".
     */
    fun describeProperties(properties: Int): String {
        val sb = StringBuilder()
        sb.append("[ ")
        for (property in delegate as IntArray) {
            if ((properties and property) != 0) {
                val propertyString = when (property) {
                    0x0002 -> "READ"
                    0x0008 -> "WRITE"
                    0x0004 -> "WRITE_NO_RESPONSE"
                    0x0040 -> "SIGNED_WRITE"
                    0x0020 -> "INDICATE"
                    0x0001 -> "BROADCAST"
                    0x0010 -> "NOTIFY"
                    0x0000 -> ""
                    else -> {
                        dw2.e(6, null, "Unknown property specified (%d)", property)
                        "UNKNOWN (" + property + " -> check android.bluetooth.BluetoothGattCharacteristic)"
                    }
                }
                // Every name is followed by a space, which balances the space after the opening
                // bracket.
                sb.append(propertyString).append(" ")
            }
        }
        sb.append("]")
        return sb.toString()
    }

    /**
     * delegate must be another RecorderAdapter, because the actual restore runs through
     * restoreSessionFiles on it.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun resolveSessionForCopy(
        store: TaskStoreDir,
        clock: RecordingCacheIndex,
        deviceId: String,
        file: RecordingFile,
        original: File,
    ): Any {
        val cardFileName = file.displayName
        val sessionId = clock.findSessionId(
            file.bytes,
            file.createdAt.toEpochMilli(),
            cardFileName,
            deviceId,
        )
        // A known index id is trusted without a state check here; restoreSessionFiles later
        // rejects sessions that are not sealed. Without an id, exactly one live, sealed session on
        // this device bound to the card name is required.
        val session = if (sessionId != null) {
            store.listSessions().firstOrNull { it.sessionId == sessionId }
        } else {
            store.listSessions().singleOrNull { candidate ->
                !candidate.superseded &&
                    candidate.originCardFileName == cardFileName &&
                    candidate.state in setOf(SessionState.FINISHED, SessionState.INTERRUPTED) &&
                    clock.isSessionForDevice(candidate.sessionId, deviceId)
            }
        } ?: return RestoreSkipped
        val boundName = session.originCardFileName
        // A session already bound to a different non-blank card name is left alone, just like a
        // superseded one.
        if (session.superseded || boundName != null && !boundName.isBlank() && boundName != cardFileName) {
            return RestoreSkipped
        }
        // The card name is attached before the restore, so a restore that throws leaves the
        // attachment in place but records no binding.
        store.attachOriginCard(session.sessionId, cardFileName)
        val verified = (delegate as RecorderAdapter).restoreSessionFiles(store, session, original)
        // Reached only after the restore returned, so the index binds file and session only once
        // the session is verified.
        clock.recordBinding(
            session.sessionId,
            deviceId,
            file.displayName,
            file.bytes,
            file.createdAt.toEpochMilli(),
        )
        return RestoreCompleted(verified.sessionId, verified.sourceBytes)
    }

    /**
     * Generation and device id are taken once at the start, and every check compares against them.
     * There are up to three attempts with 250 ms pauses between them, so at most two pauses.
     */
    suspend fun awaitRecorderReady(): RecordingSnapshot2 {
        val client = delegate as RecorderClient
        val current = client.currentState()
        val generation = current.connectionGeneration
        val deviceId = current.deviceId
        var cause: Exception? = null
        for (attempt in 0 until 3) {
            // Outside the try, so a changed connection ends the loop at once instead of being
            // retried.
            verifyConnection(deviceId, generation)
            try {
                val snapshot = client.readCapacity()
                verifyConnection(deviceId, generation)
                // Rejects a capacity reading from an older connection generation; when the
                // captured device id is null, any device id passes.
                if (snapshot.connectionGeneration != generation ||
                    deviceId != null && snapshot.deviceId != deviceId
                ) throw IllegalStateException("录音卡容量来自旧连接，请重新读取")
                // Storage must be AVAILABLE both in the reading and in the live state read just
                // after it.
                if (snapshot.storageState != StorageHealth.AVAILABLE ||
                    client.currentState().storageState != StorageHealth.AVAILABLE
                ) throw IllegalStateException("录音卡存储异常，请重启录音卡后重试")
                return snapshot
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                cause = ex
            }
            verifyConnection(deviceId, generation)
            // The third failure throws with the last caught exception as cause.
            if (attempt == 2) {
                throw IllegalStateException("录音卡存储异常，请重启录音卡后重试", cause)
            }
            delay(250L)
        }
        error("录音卡存储异常，请重启录音卡后重试")
    }

    /**
     * Throws IllegalStateException unless the client is CONNECTED on the same generation; a null
     * deviceId accepts any device.
     */
    fun verifyConnection(deviceId: String?, connectionGeneration: Long) {
        val snapshot = (delegate as RecorderClient).currentState()
        check(
            snapshot.connectionState == ConnectionState.CONNECTED &&
                snapshot.connectionGeneration == connectionGeneration &&
                (deviceId == null || snapshot.deviceId == deviceId)
        ) { "录音卡连接已变化，请重新读取" }
    }

    /**
     * Connection is checked first, then a fresh state read must show no recording, export, sync,
     * update, transfer or pending operation.
     */
    fun ensureRecorderIdle(deviceId: String?, connectionGeneration: Long) {
        verifyConnection(deviceId, connectionGeneration)
        val snapshot = (delegate as RecorderClient).currentState()
        check(
            snapshot.recordingState == RecordingState.IDLE && !snapshot.isExporting && !snapshot.isSyncing &&
                !snapshot.isUpdating && !snapshot.isTransferring &&
                snapshot.pendingOperation == PendingOperation.NONE
        ) { "录音卡正在使用，已暂停清理" }
        // Busy state is rejected before storage health, so a busy card reports the busy message
        // even when its storage is also unavailable.
        check(snapshot.storageState == StorageHealth.AVAILABLE) { "录音卡存储异常，请重启录音卡后重试" }
    }

    /**
     * pivot packs two floats: the high 32 bits hold the first, the low 32 bits the second. g
     * receives them, then c receives degrees, then g receives their negations, so pivot (10, 20)
     * yields g(10, 20), c, g(-10, -20).
     */
    fun applyRotation(degrees: Float, pivot: Long) {
        val cb = (delegate as de).h()
        cb.g(
            Float.fromBits((pivot shr 32).toInt()),
            Float.fromBits((pivot and 0xFFFF_FFFFL).toInt())
        )
        cb.c(degrees)
        cb.g(
            -Float.fromBits((pivot shr 32).toInt()),
            -Float.fromBits((pivot and 0xFFFF_FFFFL).toInt())
        )
    }

    /**
     * Uses the same packing as applyRotation, with b(x, y) between g with the packed pair and g
     * with its negation.
     */
    fun applyTranslation(x: Float, y: Float, translation: Long) {
        val cb = (delegate as de).h()
        cb.g(
            Float.fromBits((translation shr 32).toInt()),
            Float.fromBits((translation and 0xFFFF_FFFFL).toInt())
        )
        cb.b(x, y)
        cb.g(
            -Float.fromBits((translation shr 32).toInt()),
            -Float.fromBits((translation and 0xFFFF_FFFFL).toInt())
        )
    }

    /**
     * The observer is subscribed and CONNECTING is published before connectGatt is called.
     */
    fun startConnection(observer: u53) {
        val operation = delegate as pc0
        val connected = v53(3, oc0(1, operation))
        val gattCallback = operation.h
        val timeout = gattCallback.e.g(0L, TimeUnit.SECONDS, gattCallback.a)
        val timeoutResult = w32(timeout, s60(10), 2)
        val connectedOrTimeout = tt1(1, connected, timeoutResult)
        val disconnections = gattCallback.c.c
        val sources = arrayOf<r53>(connectedOrTimeout, d42(disconnections))
        val merged: hv0 = lv0(nv0(0, sources), hv0.a)
        val connectObserver = jm0(observer, 0)
        // A NullPointerException from subscription passes through unchanged; any other throwable
        // goes to lc.Z and is rethrown wrapped as a NullPointerException with it as cause.
        try {
            merged.a(iv0(connectObserver))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            lc.Z(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
        em0.e(observer, connectObserver)
        operation.l.a.accept(uv2.CONNECTING)
        val device: BluetoothDevice = operation.f
        dw2.f("Connecting without reflection")
        // The four-argument connectGatt takes context, autoConnect, callback and transport, and
        // transport 2 is BluetoothDevice.TRANSPORT_LE.
        val gatt: BluetoothGatt = device.connectGatt(operation.g.f, operation.k, gattCallback.p, 2)
        val gattRef = operation.i.a
        // Stores gatt only if the reference is null. The loop repeats only when the swap failed
        // yet the value reads null again, and it stops as soon as any non-null value is present,
        // so an existing one is kept.
        while (!gattRef.compareAndSet(null, gatt) && gattRef.get() == null) {
        }
    }

    fun applyScale(x: Float, y: Float) {
        val cb = (delegate as de).h()
        cb.g(x, y)
    }

    override fun a() {
        (delegate as b90).a()
    }

    override fun b(menu: lu1, allMenusAreClosing: Boolean) {
        if (menu is gc3) {
            menu.z.k().c(false)
        }
        val cb1 = (delegate as b3).j
        if (cb1 !== null) {
            cb1.b(menu, allMenusAreClosing)
        }
    }

    /**
     * The built ContentInfo is wrapped through the ContentInfo constructor, so the wrapper gets
     * kind 26.
     */
    override fun build(): pe0 = pe0(RecorderAdapter((delegate as ContentInfo.Builder).build()))

    override fun c(segmentRect: yl0) {
        (delegate as b90).c(segmentRect)
    }

    /**
     * windowSize, contentSize, offset and the result all pack x in the high 32 bits and y in the
     * low 32 bits. Only x receives the layout direction; y always passes true.
     */
    override fun d(bounds: IntRect, windowSize: Long, direction: LayoutDirection, contentSize: Long): Long {
        val offset = ((delegate as hz0).a() as ac1).a
        val x = rh0.o(
            bounds.left + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == LayoutDirection.Ltr,
        )
        val y = rh0.o(
            bounds.top + (offset and 0xFFFF_FFFFL).toInt(),
            (contentSize and 0xFFFF_FFFFL).toInt(),
            (windowSize and 0xFFFF_FFFFL).toInt(),
            true,
        )
        // y is masked to 32 bits so that a negative y cannot overwrite x: x=5, y=7 gives (5 shl
        // 32) or 7.
        return (y.toLong() and 0xFFFF_FFFFL) or (x.toLong() shl 32)
    }

    /**
     * Kind 26 only; source, clip, flags and k all read the wrapped ContentInfo.
     */
    override fun e(): Int = (delegate as ContentInfo).source

    override fun f(): ClipData = (delegate as ContentInfo).clip

    /**
     * Returns true only when the toolbar's callback exists and reports that it handled the item;
     * otherwise false.
     */
    override fun g(menu: lu1, item: MenuItem): Boolean {
        val menuView: ActionMenuView = delegate as ActionMenuView
        val cv = menuView.F
        if (cv !== null) {
            val toolbar: Toolbar = (cv as qk3).f
            toolbar.L.b()
            val cb1: uk3? = toolbar.N
            if (if (cb1 !== null) (cb1 as wk3).f.b.onMenuItemSelected(0, item) else false) return true
        }
        return false
    }

    /**
     * Kind 7 calls the delegate's get for its effect and returns a new ss; kind 17 picks its
     * result by API level, with a separate path below 23.
     */
    override fun get(): Any {
        return when (kind) {
            7 -> {
                (delegate as t60).get()
                ss()
            }
            17 -> {
                val sdkInt = Build.VERSION.SDK_INT
                val manager = (delegate as bv3).get() as lh2
                val result: i0
                if (sdkInt < 23) {
                    result = x42.f.o(true)
                } else {
                    val source: f32 = u32(f90(3, ck0(16, manager)), 0)
                    result = source.q(lz2.d).s(lz2.d)
                }
                result
            }
            else -> {
                val source = delegate as hh0
                i2(source.b, source.c)
            }
        }
    }

    /**
     * Cancels only callbacks posted with this menu as token, which is the token j uses.
     */
    override fun h(menu: lu1, item: MenuItem) {
        (delegate as m40).k.removeCallbacksAndMessages(menu)
    }

    override fun i(): Int = (delegate as ContentInfo).flags

    /**
     * All pending callbacks are cleared first. If the menu is absent from the list, nothing is
     * posted. Otherwise k40 receives the following entry, or null when the menu is last, and runs
     * 200 ms later with the menu as token.
     */
    override fun j(menu: lu1, item: ru1) {
        val cl = delegate as m40
        val handler: Handler = cl.k
        handler.removeCallbacksAndMessages(null)
        val infos = cl.m
        val idx = infos.indexOfFirst { menu === (it as l40).b }
        if (idx == -1) {
            return
        }
        val nextItem =
            if (idx + 1 < infos.size) infos[idx + 1] as l40
            else null
        handler.postAtTime(k40(this, nextItem, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun k(): ContentInfo = delegate as ContentInfo

    override fun l(menu: lu1) {
        val adapter: ActionMenuView = delegate as ActionMenuView
        val cb: ju1? = adapter.A
        cb?.l(menu)
    }

    override fun m(uri: Uri) {
        hc.u(delegate as ContentInfo.Builder, uri)
    }

    /**
     * Returns false for the presenter's own menu h; for any other menu, A must be non-null or the
     * !! throws.
     */
    override fun n(menu: lu1): Boolean {
        val presenter = delegate as b3
        if (menu !== presenter.h) {
            (menu as gc3).A!!
            val cb1 = presenter.j
            if (cb1 !== null) {
                return cb1.n(menu)
            }
        }
        return false
    }

    override fun o(flags: Int) {
        hc.t(delegate as ContentInfo.Builder, flags)
    }

    /**
     * The throwable is dropped, and the delegate receives the same a() call as a normal
     * completion.
     */
    override fun onError(e: Throwable) {
        (delegate as b90).a()
    }

    fun p(virtualViewId: Int, info: p1, extraDataKey: String, arguments: Bundle) {
    }

    /**
     * Card original and local blocks are compared off the main thread first. Any missing or
     * conflicting block aborts before any file is written.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
    suspend fun restoreSessionFiles(store: TaskStoreDir, session: RecordingSnapshot, original: File): VerifiedSession {
        val comparison = ContextBuilders.withContext(Dispatchers.IO, BitmapSaveTask(this, session, original, null, 2)) as BlockCheckResult
        val conflicts = comparison.conflicts
        val sourceBytes = comparison.sourceBytes
        if (!comparison.missing.isEmpty() || !conflicts.isEmpty()) {
            throw IllegalStateException(
                "录音卡原件与实时保存内容不一致：缺失=" + comparison.missing + ", 冲突=" + conflicts
            )
        }
        val sessionId = session.sessionId
        val root = store.recordingsDir
        // original must exist as a regular file before any size arithmetic.
        require(original.isFile) { "卡内原件不存在" }
        val dir = File(root, sessionId)
        val manifest = JSONObject(File(dir, "manifest.json").readText())
        // INTERRUPTED is accepted here and promoted to FINISHED below.
        check(manifest.getString("state") in setOf("FINISHED", "INTERRUPTED")) { "录音会话尚未封口" }
        val loaded = requireNotNull(TaskStoreDir.readSessionManifest(dir)) { "录音会话清单无法恢复" }
        val blocks = loaded.blocks
        // realtimeBytes is the summed size of all local blocks, which is also the card offset
        // where the uncopied tail starts.
        var realtimeBytes = 0L
        for (block in blocks) {
            realtimeBytes += block.byteLength
        }
        require(original.length() >= realtimeBytes) { "卡内原件短于实时录音" }
        // For example, local blocks totalling 4000 bytes and an original of 4120 bytes leave a
        // 120-byte tail, which is three frames.
        var remaining = original.length() - realtimeBytes
        // The tail must be whole 40-byte Opus frames.
        require(remaining % 40L == 0L) { "卡内原件尾部不满足 Opus 帧边界" }
        if (remaining != 0L) {
            // Copy the card original's tail into new local blocks.
            val blockArray = manifest.getJSONArray("blocks")
            // New sequence numbers continue from the count of existing JSON block entries.
            var sequence = blockArray.length()
            // startSample begins at the total samples of the existing blocks, so new blocks
            // continue the same timeline.
            var startSample = 0L
            for (block in blocks) {
                startSample += block.sampleCount
            }
            RandomAccessFile(original, "r").use { input ->
                input.seek(realtimeBytes)
                while (remaining > 0L) {
                    // Chunks are at most 120000 bytes, a multiple of 40, so every chunk stays
                    // frame-aligned: a 250000-byte tail becomes 120000, 120000 and 10000.
                    val chunk = minOf(120000L, remaining)
                    // Each chunk is written to a dot-prefixed temp file, synced, and only then
                    // atomically renamed, so the final name never refers to a partly written
                    // block.
                    val temp = File(dir, ".block-" + qb3.e0(6, sequence.toString()) + ".opus.tmp")
                    FileOutputStream(temp).use { out ->
                        val bufferSize = minOf(65536L, chunk).toInt()
                        val buffer = ByteArray(bufferSize)
                        var left = chunk
                        while (left > 0L) {
                            val read = input.read(buffer, 0, minOf(bufferSize.toLong(), left).toInt())
                            // A read that returns nothing before the chunk is full means the
                            // original ended early; the temp file is left behind and nothing is
                            // moved.
                            if (read <= 0) {
                                throw IllegalStateException("卡内原件尾部读取不完整")
                            }
                            out.write(buffer, 0, read)
                            left -= read.toLong()
                        }
                        out.fd.sync()
                    }
                    val target = File(dir, "block-" + qb3.e0(6, sequence.toString()) + ".opus")
                    Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE)
                    // Each 40-byte frame counts as 320 samples, so a 120000-byte chunk is 3000
                    // frames and 960000 samples.
                    val sampleCount = chunk / 40L * 320L
                    // The hash is taken from the renamed file, and uploaded is false so the new
                    // block is still pending upload.
                    blockArray.put(
                        JSONObject().put("sequence", sequence)
                            .put("startSample", startSample).put("sampleCount", sampleCount)
                            .put("byteLength", chunk).put("sha256", CollectionFactory.sha256(target))
                            .put("fileName", target.name).put("uploaded", false)
                    )
                    sequence++
                    startSample += sampleCount
                    remaining -= chunk
                }
            }
            manifest.put("blocks", blockArray)
            // Both offsets are set to the full original length, which keeps the
            // candidate-equals-durable check below satisfied.
            manifest.put("candidateOffset", original.length())
            manifest.put("durableOffset", original.length())
            manifest.put("recoveryGaps", JSONArray())
            if (manifest.getString("state") == "INTERRUPTED") {
                manifest.put("state", "FINISHED")
                manifest.put("recoveryReason", "CARD_ORIGINAL_FINALIZED_INTERRUPTED_SESSION")
            }
            TaskStoreDir.writeSessionManifest(dir, manifest)
            // The manifest is read back through the store's parser to confirm the written file
            // still loads.
            require(TaskStoreDir.readSessionManifest(dir) != null) { "补偿后的录音会话清单无法恢复" }
        } else if (manifest.getString("state") == "INTERRUPTED") {
            manifest.put("state", "FINISHED")
            manifest.put("recoveryReason", "CARD_ORIGINAL_FINALIZED_INTERRUPTED_SESSION")
            manifest.put("recoveryGaps", JSONArray())
            TaskStoreDir.writeSessionManifest(dir, manifest)
            require(TaskStoreDir.readSessionManifest(dir) != null) { "恢复后的录音会话清单无法恢复" }
        }
        // Verification rereads everything from disk instead of trusting the manifest object
        // modified above.
        val verifyDir = File(root, sessionId)
        val verifiedManifest = JSONObject(File(verifyDir, "manifest.json").readText())
        check(verifiedManifest.getString("state") == "FINISHED") { "录音会话尚未封口" }
        val restored = requireNotNull(TaskStoreDir.readSessionManifest(verifyDir)) { "录音会话清单无法恢复" }
        val durableOffset = restored.durableOffset
        val restoredBlocks = restored.blocks
        // The parsed block list must contain exactly as many entries as the JSON array.
        check(restoredBlocks.size == verifiedManifest.getJSONArray("blocks").length()) { "录音会话存在缺失块" }
        // Every local block file is hashed again and must match its recorded sha256.
        check(restoredBlocks.all { CollectionFactory.sha256(it.file) == it.sha256 }) { "录音会话本地块校验失败" }
        var localBytes = 0L
        for (block in restoredBlocks) {
            localBytes += block.byteLength
        }
        // sourceBytes comes from the comparison result, not from original.length().
        require(sourceBytes >= localBytes) { "卡内原件长度小于本地实时块" }
        check(restored.candidateOffset == durableOffset) { "录音会话存在待补偿的活动临时数据" }
        // Only after every check passes is the session marked SOURCE_VERIFIED, with verifiedOffset
        // equal to durableOffset.
        verifiedManifest.put("integrityLevel", "SOURCE_VERIFIED")
        verifiedManifest.put("sourceOriginalBytes", sourceBytes)
        verifiedManifest.put("verifiedOffset", durableOffset)
        TaskStoreDir.writeSessionManifest(verifyDir, verifiedManifest)
        return VerifiedSession(sessionId, sourceBytes)
    }

    fun r(virtualViewId: Int): p1? {
        return null
    }

    /**
     * Only asserts that delegate is an ob0, and throws ClassCastException otherwise.
     */
    fun checkDelegate() {
        delegate as ob0
    }

    override fun setExtras(bundle: Bundle) {
        hc.v(delegate as ContentInfo.Builder, bundle)
    }

    /**
     * connectionGeneration must come from the same connection the names were listed on, since
     * every idle check compares against it.
     */
    suspend fun deleteCardFiles(names: List<String>, deviceId: String, connectionGeneration: Long) {
        val client = delegate as RecorderClient
        val targets = r70.Y(names)
        // An empty target list returns without any connection check.
        if (targets.isEmpty()) {
            return
        }
        // Blank names are rejected before anything on the card is touched.
        require(targets.none { it.isBlank() }) { "录音文件名不能为空" }
        ensureRecorderIdle(deviceId, connectionGeneration)
        // The idle check runs before and after each delete, so a state change stops the loop
        // between files; files already deleted stay deleted.
        for (name in targets) {
            ensureRecorderIdle(deviceId, connectionGeneration)
            client.deleteFile(name, TaskRunnable(this, deviceId, connectionGeneration, 0))
            ensureRecorderIdle(deviceId, connectionGeneration)
        }
        // Readiness is re-established through up to three capacity reads before the card is listed
        // again.
        awaitRecorderReady()
        ensureRecorderIdle(deviceId, connectionGeneration)
        val files = client.listFiles()
        ensureRecorderIdle(deviceId, connectionGeneration)
        // Success requires the fresh listing to contain none of the targets.
        check(files.none { it.displayName in targets }) { "尚未确认卡内原文件删除，请稍后重试" }
        // The final listing is handed to a task on the main dispatcher, running immediately when
        // already on the main thread.
        withContext(
            Dispatchers.Main.immediate,
            ng(bg(TaskRunnable(this, deviceId, connectionGeneration, 1), client, files), null, 1)
        )
    }

    /**
     * Kinds 8 and 9 compare the candidate's a field with the stored UUID or descriptor using
     * equals; any other kind negates the delegate's a().
     */
    override fun test(o: Any): Boolean {
        return when (kind) {
            8 -> ((o as hv).a as UUID) == (delegate as UUID)
            9 -> ((o as hv).a as BluetoothGattDescriptor) == (delegate as BluetoothGattDescriptor)
            else -> !((delegate as nn1).a())
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 26 prints the wrapped ContentInfo; every other kind uses the default
            // toString.
            26 -> "ContentInfoCompat{" + (delegate as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun v(focus: Int): p1? {
        return null
    }

    /**
     * n() packs the current size with width high and height low, and the insets are subtracted
     * from it: a 100×50 size with insets 10, 5, 10, 5 becomes 80×40.
     */
    fun applyInset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = delegate as de
        val cb = drawContext.h()
        val width = Float.fromBits((drawContext.n() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.n() and 0xFFFF_FFFFL).toInt()) - (bottom + top)
        // The result is repacked with the same layout, width in the high 32 bits and height in the
        // low 32 bits.
        val size = (height.toRawBits().toLong() and 0xFFFF_FFFFL) or (width.toRawBits().toLong() shl 32)
        // Written as not-greater-or-equal so that a NaN width or height also reaches oa1.a.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((size and 0xFFFF_FFFFL).toInt()) >= 0.0f)
        ) {
            oa1.a("Width and height must be greater than or equal to zero")
        }
        drawContext.y(size)
        cb.g(left, top)
    }

    /**
     * The listing is returned only if, after it was read, the connection still matches the
     * readiness snapshot and storage is still AVAILABLE.
     */
    suspend fun refreshCardFiles(): List<RecordingFile> {
        val client = delegate as RecorderClient
        val snapshot = awaitRecorderReady()
        val files = client.listFiles()
        verifyConnection(snapshot.deviceId, snapshot.connectionGeneration)
        check(client.currentState().storageState == StorageHealth.AVAILABLE) { "录音卡存储异常，请重启录音卡后重试" }
        // The listing and snapshot are handed to a task on the main dispatcher before the list is
        // returned.
        withContext(Dispatchers.Main.immediate, ng(bg(b8(11, this, snapshot), client, files), null, 1))
        return files
    }

    fun z(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }
}
