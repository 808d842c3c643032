/*
 * Implements many unrelated roles in one class, chosen by the integer kind that each constructor
 * sets: WebSocket handshake callback, hash-based set pruner, cancel handle, lock-free node queue,
 * state-graph name registry, permission or connection provider, work dependency query, update
 * manifest reader, seek bar drawable styler and run-token table guard. The fields owner and extra
 * hold that role's two collaborators, and each method casts them to the types its role needs.
 * Calling a method on an instance built for another kind therefore fails with a
 * ClassCastException. The queue role needs the kind 10 constructor first, so that head and tail
 * share a marker node before offer or poll runs.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.widget.AbsSeekBar
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.io.IOException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger as AtomicStateFlag
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.CardTransportException as CardAccessException
import unnamed.QueryStatement as SqlQuery
import unnamed.ValueProvider
import unnamed.ValueProvider as CachedProvider
import unnamed.ValueProvider as ProviderRef

class TaggedWrapper : ResponseCallback, ValueConverter, EntryPruner, ValueProvider, CancelHandle, NodeQueue,
    StateGraphBuilder {
    // Selects which of the roles below this instance plays.
    val kind: Int
    /**
     * First collaborator of the current role; for kind 10 it is the queue tail and for kind 16 the
     * lower insets bound.
     */
    val owner: Any?
    var extra: Any? = null

    /**
     * Generic constructor for roles with no dedicated constructor, such as kind 5 in get(), where
     * owner and extra are value providers.
     */
    constructor(kind: Int, owner: Any?, extra: Any?) {
        this.kind = kind
        this.owner = owner
        this.extra = extra
    }

    /**
     * Keeps the application context rather than the given one, so a short-lived context passed in
     * is not retained by this instance.
     */
    constructor(context: Context) {
        kind = 2
        owner = context.applicationContext
        extra = SecureRandom()
    }

    /**
     * Card role: findCardRecording lists files through owner.
     */
    constructor(client: RecorderCardClient) {
        kind = 3
        owner = client
        extra = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Dependency role: owner is the database queried by getDependentWorkIds, and extra is an
     * insert adapter built on the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        owner = database
        extra = DependencyInsertAdapter(database, 0)
    }

    /**
     * Cancel role: the flag starts at 0, which cancel() treats as not yet marked.
     */
    constructor(operation: CancellableOperation) {
        kind = 11
        owner = operation
        extra = AtomicStateFlag(0)
    }

    /**
     * Seek bar role: extra starts null, and wrapDrawable later stores the first tile bitmap it
     * meets there.
     */
    constructor(view: AbsSeekBar) {
        kind = 1
        owner = view
    }

    /**
     * Token-table role: extra is a private lock object that hasEntry, removeEntry, findEntry and
     * findByTag all synchronize on, so table reads and removals never interleave.
     */
    constructor(tokens: RunTokenTable) {
        kind = 15
        owner = tokens
        extra = Any()
    }

    /**
     * Pruning role: owner hashes keys for pruneEntries and equivalent, and extra counts how often
     * each digest was seen.
     */
    constructor(hasher: KeyHasher) {
        kind = 9
        owner = hasher
        extra = HashCountMap()
    }

    /**
     * Bounds role: both platform bounds are converted once here, and toString prints them as lower
     * and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 16
        owner = InsetsValue.fromPlatform(bounds.getLowerBound())
        extra = InsetsValue.fromPlatform(bounds.getUpperBound())
    }

    /**
     * Kind-only constructor: kind 8 sets up the update manifest reader, kind 10 an empty node
     * queue, and any other kind two name sets for the state-graph builder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                val client = HttpClient()
                val loader = RemoteTextLoader(22, client)
                owner = "https://app.example/download/apk/latest.json"
                extra = loader
                // The manifest address is checked at construction, so an insecure address fails
                // before any fetch is attempted.
                UpdateManifestRules.requireSecureUrl("https://app.example/download/apk/latest.json", "版本清单地址")
            }
            10 -> {
                owner = AtomicReference<Any>()
                val reference = AtomicReference<Any>()
                extra = reference
                // The marker is a dummy node with no value; head (extra) and tail (owner) both
                // point to it, which is the state isEmpty() reports as empty.
                val marker = QueueNode()
                reference.lazySet(marker)
                (owner as AtomicReference<QueueNode>).getAndSet(marker)
            }
            else -> {
                this.owner = LinkedHashSet<Any>()
                this.extra = LinkedHashSet<Any>()
            }
        }
    }

    /**
     * Validates the upgrade response, negotiates per-message deflate from the extension headers,
     * and closes with code 1010 when the reply is unacceptable. It then installs the frame writer,
     * schedules pings, flushes queued messages and runs the reader loop on the calling thread
     * until a close frame arrives.
     */
    override fun onHandshakeResponse(call: HttpCall, response: OkHttpResponse) {
        val exchange = try {
            (owner as WebSocketConnection).checkUpgrade(response)
        } catch (e: IOException) {
            (owner as WebSocketConnection).fail(e, response)
            // When the upgrade check throws, the response, its connection and its codec are each
            // closed quietly and no streams are set up.
            HttpUtil.closeResponseQuietly(response)
            response.exchange?.connection()?.let { HttpUtil.closeConnectionQuietly(it) }
            response.exchange?.codec()?.let { HttpUtil.closeCodecQuietly(it) }
            return
        }

        // These flags are gathered over every extension header line, so values split across
        // several lines are merged into one result.
        var permessageDeflate = false
        var clientNoContextTakeover = false
        var clientMaxWindowBits: Int? = null
        var serverNoContextTakeover = false
        var serverMaxWindowBits: Int? = null
        var unknownValues = false
        val headers = response.headers
        for (i in 0 until headers.size()) {
            when {
                headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true) -> {
                    val headerValue = headers.value(i)
                    var pos = 0
                    while (pos < headerValue.length) {
                        // commaPos ends the current extension and semicolonPos ends its name, so
                        // one pass reads one comma-separated extension.
                        val commaPos = HttpUtil.indexOfDelimiter(headerValue, ',', pos, 0, 4)
                        val semicolonPos = HttpUtil.delimiterOffset(headerValue, ';', pos, commaPos)
                        val token = HttpUtil.skipLeadingSpaces(headerValue, pos, semicolonPos).let { start ->
                            headerValue.substring(start, HttpUtil.skipTrailingSpaces(headerValue, start, semicolonPos))
                        }

                        // Moving past the semicolon lets the parameter loop below start at the
                        // first parameter of this extension.
                        pos = semicolonPos + 1
                        when {
                            token.equals("permessage-deflate", ignoreCase = true) -> {
                                // A second permessage-deflate entry is not rejected outright but
                                // is marked as an unknown value, which leads to a close below.
                                if (permessageDeflate) unknownValues = true
                                permessageDeflate = true

                                // Reads semicolon-separated name=value parameters until the end of
                                // this extension, for example "server_max_window_bits=10;
                                // client_no_context_takeover".
                                while (pos < commaPos) {
                                    val parameterEnd = HttpUtil.delimiterOffset(headerValue, ';', pos, commaPos)
                                    val equalsPos = HttpUtil.delimiterOffset(headerValue, '=', pos, parameterEnd)
                                    val name = HttpUtil.skipLeadingSpaces(headerValue, pos, equalsPos).let { start ->
                                        headerValue.substring(start, HttpUtil.skipTrailingSpaces(headerValue, start, equalsPos))
                                    }
                                    var value: String?
                                    if (equalsPos < parameterEnd) {
                                        val valueStart = HttpUtil.skipLeadingSpaces(headerValue, equalsPos + 1, parameterEnd)
                                        value = headerValue.substring(
                                            valueStart, HttpUtil.skipTrailingSpaces(headerValue, valueStart, parameterEnd)
                                        )
                                        // Strips one pair of surrounding quotes, so a quoted "12"
                                        // yields 12.
                                        if (value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                                            value = value.substring(1, value.length - 1)
                                        }
                                    } else {
                                        value = null
                                    }
                                    pos = parameterEnd + 1

                                    if(name.equals("client_max_window_bits", ignoreCase = true)) {
                                        if(clientMaxWindowBits != null) unknownValues = true
                                        // A missing or non-numeric value, such as
                                        // "client_max_window_bits=abc", gives null and falls
                                        // through to mark the header unknown.
                                        clientMaxWindowBits = if (value != null) value.toIntOrNull() else null
                                        if(clientMaxWindowBits != null) continue
                                    } else if(name.equals("client_no_context_takeover", ignoreCase = true)){
                                        if(clientNoContextTakeover) unknownValues = true
                                        // The no-context-takeover flags take no value, so one
                                        // written with "=..." is marked unknown even though the
                                        // flag is still set.
                                        if(value != null) unknownValues = true
                                        clientNoContextTakeover = true
                                        continue
                                    } else if(name.equals("server_max_window_bits", ignoreCase = true)){
                                        if(serverMaxWindowBits != null) unknownValues = true
                                        serverMaxWindowBits = if (value != null) value.toIntOrNull() else null
                                        if(serverMaxWindowBits != null) continue
                                    } else if(name.equals("server_no_context_takeover", ignoreCase = true)){
                                        if(serverNoContextTakeover) unknownValues = true
                                        if(value != null) unknownValues = true
                                        serverNoContextTakeover = true
                                        continue
                                    }
                                    // Reached by unrecognised parameter names and by window-bit
                                    // values that do not parse as integers.
                                    unknownValues = true
                                }
                            }
                            else -> {
                                // Any extension other than permessage-deflate is treated as
                                // unknown.
                                unknownValues = true
                            }
                        }
                    }
                }
            }
        }
        // The parameters are stored on the connection before validation, so they are present even
        // when the connection is then closed.
        val negotiatedDeflateOptions = DeflateParameters(
            permessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unknownValues
        )

        (owner as WebSocketConnection).deflateParameters = negotiatedDeflateOptions
        // Closes with 1010 on any unknown value, on any client window bits, or on server bits
        // outside 8..15; for example a value of 7 closes and 15 passes. The method does not return
        // here, so setup and the reader loop still run.
        if (unknownValues || clientMaxWindowBits != null || (serverMaxWindowBits != null && serverMaxWindowBits !in 8..15)) {
            val ml = owner as WebSocketConnection
            synchronized(ml) {
                ml.pendingMessages.clear()
                ml.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }

        // Now that the handshake has completed and been validated, we can start delivering
        // frames to the web socket.
        val name = "${HttpVersion.userAgent} WebSocket ${((extra as HttpRequest).primaryValue as okhttp3.HttpUrl).redact()}"
        // The display name uses the redacted URL of the request held in extra, which keeps URL
        // credentials out of the name and the ping task label.
        val ml = owner as WebSocketConnection
        // The exchange is wrapped once, and its sink feeds the writer while its source feeds the
        // reader.
        val webSocketExtensions = SharedHolder(exchange)
        val negotiatedDeflateOptions1 = ml.deflateParameters!!
        // Writer, streams and ping task are installed under the connection's own lock, the same
        // lock used for the 1010 close above.
        synchronized(ml) {
            ml.name = name
            ml.streams = webSocketExtensions
            ml.writer = FrameWriter(
                webSocketExtensions.sink as ByteSink,
                ml.isClient,
                negotiatedDeflateOptions1.perMessageDeflate,
                negotiatedDeflateOptions1.clientNoContextTakeover,
                ml.minimumDeflateSize
            )
            ml.writerTask = WriterRunnable(ml)

            // A zero interval disables pings; for example 30000 ms becomes 30,000,000,000 ns, and
            // the first ping fires one interval after the handshake.
            val pingIntervalMillis = ml.pingIntervalMillis
            if (pingIntervalMillis != 0L) {
                val pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis)
                ml.taskQueue.schedule(NamedTask("$name ping", PeriodicAction(ml, pingIntervalNanos, 3)), pingIntervalNanos)
            }
            // Messages queued before the handshake finished are only written once the writer
            // exists, so the writer is started here if any are pending.
            if (ml.pendingMessages.isNotEmpty()) {
                ml.runWriter()
            }
        }
        // The reader inflates server frames, so it takes the server no-context-takeover flag,
        // while the writer took the client flag.
        val streams1 = FrameReader(
            webSocketExtensions.source as ByteSource,
            ml,
            negotiatedDeflateOptions1.perMessageDeflate,
            negotiatedDeflateOptions1.serverNoContextTakeover
        )
        ml.reader = streams1
        (owner as WebSocketConnection).apply {
            try {
                // A close code of -1 means no close frame has been received yet; each call blocks
                // until the next frame is read.
                while (receivedCloseCode == -1) {
                    reader!!.processNextFrame()
                }
            } catch (e: Exception) {
                fail(e)
                return
            } finally {
                closeStreams()
            }
        }
    }

    /**
     * Delegates to the mapper stored in extra.
     */
    override fun convert(value: Any?): Any? = (extra as ValueMapper).map(value)

    /**
     * Walks the linked set in insertion order and counts the hash digest of each key. A key whose
     * digest has already been counted 7 times is removed, so at most 7 keys per digest remain;
     * with 9 keys of one digest, the 8th and 9th are removed.
     */
    override fun pruneEntries(set: ScatterSetView) {
        val removed = extra as HashCountMap
        // Counts are cleared first, so each pass sees only the digests of this walk.
        removed.clear()
        val keys = (set.backing as LinkedSetStorage).elements
        val firstLink = (set.backing as LinkedSetStorage).links
        var link = (set.backing as LinkedSetStorage).head

        // Int.MAX_VALUE marks the end of the link chain.
        while (link != Int.MAX_VALUE) {
            // The next index is bits 31 to 61 of the link word and is read before any removal,
            // since set.remove may rewrite the links of the current entry.
            val nextLink = (firstLink[link] shr 31 and 0x7fffffffL).toInt()
            val key = keys[link]

            val digest = (owner as KeyHasher).hash(key)
            // A negative slot means the digest is not counted yet, which is treated as a count of
            // 0.
            val slot = removed.findIndex(digest)
            val collisionCount = if (slot >= 0) removed.values[slot] else 0

            if (collisionCount == 7) {
                set.remove(key)
            } else {
                // Stores the incremented count under the digest, so the first key of a digest
                // records 1.
                removed.put(collisionCount + 1, digest)
            }
            link = nextLink
        }
    }

    override fun cancel() {
        // compareAndSet(1, 1) succeeds only when the flag already holds 1 and never changes it; in
        // every other state the wrapped operation is cancelled.
        if (!(extra as AtomicStateFlag).compareAndSet(1, 1)) {
            (owner as CancellableOperation).cancel()
        }
    }

    /**
     * Drains the queue by polling until poll yields null or the head reaches the tail.
     */
    override fun clear() {
        do {
            val x = poll()
        } while (x != null && !isEmpty())
    }

    /**
     * A read failure on the handshake call fails the connection with that error.
     */
    override fun onReadError(call: HttpCall, e: IOException) {
        (owner as WebSocketConnection).fail(e)
    }

    /**
     * Two values count as equivalent exactly when the owner's hash gives them the same digest.
     */
    override fun equivalent(key: Any?, value: Any?): Boolean =
        (owner as KeyHasher).run {
            hash(key) == hash(value)
        }

    /**
     * State names must be unique among states; a duplicate is rejected and not registered.
     * Nameless states skip the check, and pseudo-states are checked but never registered in the
     * graph.
     */
    override fun addState(state: StateDefinition) {
        val name = state.name
        if (name != null) {
            if (!(owner as LinkedHashSet<Any>).add(name)) {
                Failures.rejectName("State name is not unique: $name")
                return
            }
        }
        if (state !is PseudoState) {
            StateGraphs.register(this, state)
        }
    }

    /**
     * Transition names go into the separate set in extra, so a transition may share a name with a
     * state, and nameless transitions are not checked.
     */
    override fun addTransition(transition: TransitionDefinition) {
        val name = transition.name
        if (name != null) {
            if (!(extra as LinkedHashSet<Any>).add(name)) {
                Failures.rejectName("Transition name is not unique: $name")
            }
        }
    }

    /**
     * Kind 5 returns the permission groups a scan needs; any other kind builds a LockedConnection
     * from the connection and lock supplied by the two providers.
     */
    override fun get(): Any? {
        return when (kind) {
            5 -> {
                val runtimeValue = android.os.Build.VERSION.SDK_INT
                val compileSdk = (owner as ProviderRef).get() as Int
                val usesNeverForLocation = (extra as ProviderRef).get() as Boolean

                // Uses the lower of the device level and the compile level, so a device at 33 with
                // a compile value of 30 gets only the fine-location group.
                val effectiveSdk = minOf(runtimeValue, compileSdk)
                when {
                    // Below 23 permissions are granted at install, so no runtime groups are
                    // requested.
                    effectiveSdk < 23 -> emptyArray<Array<String>>()
                    effectiveSdk < 29 -> arrayOf(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    )
                    effectiveSdk < 31 -> arrayOf(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
                    // When the never-for-location flag is set, Bluetooth scan alone suffices;
                    // otherwise fine location is requested as a separate group.
                    usesNeverForLocation -> arrayOf(arrayOf(Manifest.permission.BLUETOOTH_SCAN))
                    else -> arrayOf(
                        arrayOf(Manifest.permission.BLUETOOTH_SCAN),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                }
            }
            else -> {
                // Both providers are read on every call, so each result pairs the values current
                // at that time.
                val conn = (this.owner as ProviderRef).get() as ConnectionHandle
                val lock = (this.extra as CachedProvider).get() as LockHandle
                LockedConnection(conn, lock)
            }
        }
    }

    /**
     * Delegates to the keyed converter stored in owner.
     */
    override fun convertWith(key: ConversionKey, value: Any?): Any? = (owner as KeyedConverter).convert(key, value)

    /**
     * Empty when the head node and the tail node are the same object, which is the state set up by
     * the kind 10 constructor.
     */
    override fun isEmpty(): Boolean =
        (extra as AtomicReference<*>).get() === (owner as AtomicReference<*>).get()

    /**
     * Reads the table under the shared lock in extra, the same lock taken by the other token
     * methods.
     */
    fun hasEntry(workSpecId: WorkSpecKey): Boolean {
        var containsKey: Boolean
        synchronized(extra!!) {
            val t = owner as RunTokenTable
            containsKey = t.entries.containsKey(workSpecId)
        }
        return containsKey
    }

    fun getDependentWorkIds(prerequisiteId: String): ArrayList<String> {
        val database: WorkDatabase = owner as WorkDatabase_Impl
        // The statement takes one bound argument, the prerequisite id.
        val query = SqlQuery.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        query.bindString(1, prerequisiteId)
        database.b()
        val cursor: Cursor = database.m(query)
        try {
            // Capacity is the row count, so the list grows no further while rows are read.
            val arrayList = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0))
            }
            // The cursor and statement are released on both success and failure, and a failure is
            // rethrown unchanged.
            val result = arrayList
            cursor.close()
            query.release()
            return result
        } catch (th: kotlin.Throwable) {
            val error = th
            cursor.close()
            query.release()
            throw error
        }
    }

    /**
     * Fetches the manifest text on the background dispatcher, then checks in order that
     * versionCode is above 0, versionName is not blank, apkUrl passes the secure-URL rule and
     * sha256 matches the pattern. A failed check reports through Failures.rejectManifest, and if
     * that returns, the method returns null.
     */
    suspend fun fetchUpdateInfo(): UpdateInfo? {
        val loader = extra as RemoteTextLoader
        val url = owner as String
        val body = withContext(Dispatching.background) {
            loader.fetchText(url)
        }
        val json = JSONObject(body)
        // A missing versionCode reads as -1 and fails the first check.
        val versionCode = json.optInt("versionCode", -1)
        val versionName = json.optString("versionName").trim()
        val apkUrl = json.optString("apkUrl").trim()
        // The digest is trimmed and lower-cased before the pattern check and is returned in that
        // form.
        val sha256 = json.optString("sha256").trim().lowercase(Locale.ROOT)
        if (versionCode > 0) {
            if (!versionName.isBlank()) {
                UpdateManifestRules.requireSecureUrl(apkUrl, "APK 地址")
                if (UpdateManifestRules.SHA256_PATTERN.matches(sha256)) {
                    val forceUpdate = json.optBoolean("forceUpdate", false)
                    val array: JSONArray? = json.optJSONArray("releaseNotes")
                    val parsedNotes: List<String>? = if (array != null) {
                        buildList {
                            for (index in 0 until array.length()) {
                                // Entries that are blank after trimming are dropped.
                                val note = array.optString(index).trim().takeUnless { it.isBlank() }
                                if (note != null) {
                                    add(note)
                                }
                            }
                        }
                    } else {
                        null
                    }
                    // If the notes array is missing or yields no entries, the same key is read
                    // again as one plain string.
                    var releaseNotes = parsedNotes ?: emptyList()
                    if (releaseNotes.isEmpty()) {
                        // Fall back to a single plain-text note.
                        val note = json.optString("releaseNotes").trim().takeUnless { it.isBlank() }
                        releaseNotes = if (note != null) listOf(note) else emptyList()
                    }
                    return UpdateInfo(versionCode, versionName, apkUrl, sha256, forceUpdate, releaseNotes)
                }
                Failures.rejectManifest("APK SHA-256 无效")
                return null
            }
            Failures.rejectManifest("versionName 不能为空")
            return null
        }
        Failures.rejectManifest("versionCode 必须大于 0")
        return null
    }

    /**
     * Reads the two progress attributes from the seek bar's theme. Indeterminate animation frames
     * are rebuilt with clipping; the progress drawable is wrapped without clipping at the top
     * level, while its progress layers are clipped inside wrapDrawable.
     */
    fun applyStyledDrawables(set: AttributeSet?, defStyleAttr: Int) {
        val attributes = SharedHolder.obtainStyled((owner as AbsSeekBar).context, set, progressAttrs, defStyleAttr)
        var orig: Drawable? = attributes.getDrawable(0)
        if (null != orig) {
            if (orig is AnimationDrawable) {
                val oad = orig
                val n = oad.numberOfFrames
                orig = AnimationDrawable().apply {
                    isOneShot = oad.isOneShot
                    for (i in 0 until n) {
                        val frame: Drawable = wrapDrawable(oad.getFrame(i), true)
                        // 10000 is the highest drawable level, so a clipped frame is shown in
                        // full.
                        frame.level = 10000
                        addFrame(frame, oad.getDuration(i))
                    }
                    level = 10000
                }
            }
            (owner as AbsSeekBar).indeterminateDrawable = orig
        }

        orig = attributes.getDrawable(1)
        if (null != orig) {
            (owner as AbsSeekBar).progressDrawable = wrapDrawable(orig, false)
        }

        // The typed array is recycled only after both drawables are read.
        attributes.recycle()
    }

    /**
     * Returns null below API 29, where the content capture helper is not called.
     */
    fun newAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return ContentCaptureHelper.newAutofillId(
                owner as ContentCaptureSession,
                (extra as View).autofillId,
                virtualId
            )
        }
        return null
    }

    /**
     * Rebuilds layer drawables recursively, clipping only the progress and secondary-progress
     * layers. Bitmaps become rounded shapes tiled by a bitmap shader, and any other drawable is
     * returned unchanged.
     */
    fun wrapDrawable(drawable: Drawable, clip: Boolean): Drawable {
        return if (drawable is LayerDrawable) {
            val ld = drawable
            val n = ld.numberOfLayers
            val outDrawables = arrayOfNulls<Drawable>(n)
            for (i in 0 until n) {
                val id = ld.getId(i)
                val layerClip = id == android.R.id.progress || id == android.R.id.secondaryProgress
                outDrawables[i] = wrapDrawable(ld.getDrawable(i), layerClip)
            }
            val layerDrawable = LayerDrawable(outDrawables)
            // Copies each layer's id, gravity, size and insets, so the rebuilt drawable lays out
            // like the source.
            for (i in 0 until n) {
                layerDrawable.setId(i, ld.getId(i))
                layerDrawable.setLayerGravity(i, ld.getLayerGravity(i))
                layerDrawable.setLayerWidth(i, ld.getLayerWidth(i))
                layerDrawable.setLayerHeight(i, ld.getLayerHeight(i))
                layerDrawable.setLayerInsetLeft(i, ld.getLayerInsetLeft(i))
                layerDrawable.setLayerInsetRight(i, ld.getLayerInsetRight(i))
                layerDrawable.setLayerInsetTop(i, ld.getLayerInsetTop(i))
                layerDrawable.setLayerInsetBottom(i, ld.getLayerInsetBottom(i))
                layerDrawable.setLayerInsetStart(i, ld.getLayerInsetStart(i))
                layerDrawable.setLayerInsetEnd(i, ld.getLayerInsetEnd(i))
            }
            layerDrawable
        } else if (drawable is BitmapDrawable) {
            val bd = drawable
            val tileBitmap = bd.bitmap
            // Only the first bitmap seen is kept in extra; later bitmaps do not replace it.
            if (extra as Bitmap? == null) {
                extra = tileBitmap
            }
            // Eight radii give x and y for each of the four corners, all 5 px.
            val shape = ShapeDrawable(RoundRectShape(floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f), null, null))
            // The bitmap repeats horizontally and its edge pixels stretch vertically.
            shape.paint.shader = BitmapShader(
                tileBitmap,
                Shader.TileMode.REPEAT,
                Shader.TileMode.CLAMP
            )
            shape.paint.colorFilter = bd.paint.colorFilter
            // Clipping from the left edge lets the drawable level reveal progress from left to
            // right.
            if (clip) ClipDrawable(shape, Gravity.LEFT, ClipDrawable.HORIZONTAL) else shape
        } else {
            drawable
        }
    }

    /**
     * Removes under the same lock as the other token-table methods, so a removal cannot interleave
     * with a lookup.
     */
    fun removeEntry(workSpecId: WorkSpecKey): RunToken? {
        var t: RunToken?
        synchronized(extra!!) {
            t = (owner as RunTokenTable).remove(workSpecId)
        }
        return t
    }

    /**
     * Confirms the recording is still on the card and pairs it with the size of the file found
     * there.
     */
    suspend fun loadCardEntry(recording: CardRecordingRef): VerifiedRecording {
        val back = findCardRecording(recording)
        return VerifiedRecording(recording, back.size)
    }

    /**
     * Filters the card listing by location and file name. No match gives FILE_NOT_FOUND, while two
     * or more matches, or one whose size differs from the recorded size, give
     * FILE_IDENTITY_CHANGED.
     */
    suspend fun findCardRecording(recording: CardRecordingRef): CardFile {
        return try {
            val files = (owner as RecorderCardClient).listFiles().filter {
                it.location == StorageLocation.CARD && it.name == recording.fileName
            }
            if (files.isEmpty()) {
                throw CardAccessException(CardErrorKind.FILE_NOT_FOUND, "卡内录音不存在或未封口")
            }
            val entry = files.singleOrNull()?.takeIf { it.size == recording.size }
                ?: throw CardAccessException(CardErrorKind.FILE_IDENTITY_CHANGED, "卡内录音身份或长度已变化，已停止自动补偿")
            entry
        } catch (e: CardAccessException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            throw CardAccessException(
                CardErrorKind.TRANSPORT,
                "无法读取录音卡文件清单：${t.message ?: "未知错误"}",
                t
            )
        }
    }

    /**
     * Atomically claims the tail by swapping in the new node, then links the previous tail to it.
     * Between those two steps a consumer can see an unlinked gap, which poll waits out. Null is
     * refused because poll uses null to mean empty.
     */
    override fun offer(element: Any?): Boolean {
        if (element == null) throw NullPointerException("Null is not a valid element")
        val n = QueueNode().also { it.value = element }
        val p = (owner as AtomicReference<QueueNode>).getAndSet(n)
        p.lazySet(n)
        return true
    }

    fun findEntry(workSpecId: WorkSpecKey): RunToken? {
        var t: RunToken?
        synchronized(extra!!) {
            t = (owner as RunTokenTable).find(workSpecId)
        }
        return t
    }

    /**
     * The head is a consumed dummy node: a value is taken from its successor, which then becomes
     * the new head with its value cleared, so the queue no longer holds a reference to the
     * element.
     */
    override fun poll(): Any? {
        val q = extra as AtomicReference<QueueNode>
        var n = q.get()
        var n2 = n.get()
        return if (n2 != null) {
            val x = n2.value
            n2.value = null
            q.lazySet(n2)
            return x
        } else if (n === (owner as AtomicReference<*>).get()) {
            null
        } else {
            // A producer has swapped in a node but not linked it yet; spin until it appears.
            while (true) {
                n2 = n.get()
                if (n2 != null) break
            }
            val x = n2.value
            n2.value = null
            q.lazySet(n2)
            x
        }
    }

    /**
     * Looks up the tokens under the shared lock, so the lookup cannot interleave with a removal.
     */
    fun findByTag(uri: String): List<RunToken> {
        var workSpecs: List<RunToken>
        synchronized(extra!!) {
            val t = owner as RunTokenTable
            workSpecs = t.entriesFor(uri)
        }
        return workSpecs
    }

    companion object {
        /**
         * The order matters: applyStyledDrawables reads index 0 as the indeterminate drawable and
         * index 1 as the progress drawable.
         */
        @JvmField
        val progressAttrs: IntArray = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
        )
    }

    /**
     * Only kind 16 prints its bounds; every other kind uses the default object text.
     */
    override fun toString(): String =
        if (kind == 16) ("Bounds{lower=" + (owner as InsetsValue) + " upper=" + (extra as InsetsValue) + "}") else super.toString()
}
