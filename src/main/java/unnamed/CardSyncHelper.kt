/*
 * Collects unrelated static helpers that share one object: recorder status text for a card or
 * phone source, a remembered Compose vector painter, text-selection handle anchoring,
 * state-machine tree navigation and transition lookup, card sync startup, a sorted-key trie
 * encoder, permission and app-op checks, network request building, media-type parsing and small
 * geometry tests. Most helpers stand alone. rememberVectorPainter builds its tree through
 * copyVectorGroup. getSelectionRange relies on getOffsetForPosition, which uses findLineStart and
 * findLineEnd. findCommonAncestor climbs with getDepth and getParentOrFail, and
 * findEnabledTransition filters through filterEnabledChildren. The only shared mutable state
 * touched is ServiceContainer.instance.syncJob, read and written under that container's monitor.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ResolveInfo
import android.graphics.Path
import android.graphics.RectF
import android.net.NetworkRequest
import android.os.Binder
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composer
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineStart
import ru.nsk.kstatemachine.state.IState as StateMachineNode
import unnamed.DeviceState as ConnectionDisplayState
import unnamed.LongRecordingState as ReconciliationState
import unnamed.RecordingState2 as RecorderPhase

object CardSyncHelper {

    /**
     * Wraps block and the coroutine context in a ProducerFlow that starts with
     * CoroutineStart.DEFAULT and hands it to Defaults4.getFuture. flowOnExecutor builds the same
     * kind of object from an executor and a debug tag, with a trailing 0 in place of the 1 here.
     */
    @JvmStatic
    fun flowOf(context: CoroutineContext, block: Function2<*, *, *>): ListenableFutureLike {
        return Defaults4.getFuture(ProducerFlow(context, CoroutineStart.DEFAULT, block, 1))
    }

    /**
     * Derives five presentation fields from one snapshot, in order: connection state, phase,
     * reconciliation state, main label and optional secondary message. Later fields read earlier
     * ones, so the order of the blocks matters. The result is null only when an ordinal falls
     * outside the handled branches; Logger2.noWhenBranchMatched is called first.
     */
    @JvmStatic
    fun buildRecorderStatus(snapshot: RecorderSnapshot): RecordingStatusPresentation? {
        val confirmation = snapshot.confirmationState
        val isStopping = snapshot.awaitingStopConfirmation
        val storage = snapshot.storageState
        val connection = snapshot.connectionState
        val source = snapshot.source
        val isCard = source == CardSource.CARD
        // True only for a card source whose session is still active; phase rule two uses it to
        // hold such a session in confirmation while the card is disconnected.
        val isStoppingProcess = isCard && snapshot.cardSessionActive
        val timeSinceDisconnect = snapshot.disconnectedMillis

        // Maps the connection ordinal. For example, a disconnect of 12000 ms gives
        // SHORT_INTERRUPTION, and both 30000 ms and 45000 ms give OFFLINE, because the comparison
        // is strict.
        val connectionPresentation = when (connection.ordinal) {
            0 -> ConnectionDisplayState.CONNECTED
            1 -> when {
                timeSinceDisconnect < 30_000L -> ConnectionDisplayState.SHORT_INTERRUPTION
                else -> ConnectionDisplayState.OFFLINE
            }
            2 -> ConnectionDisplayState.NOT_CONFIGURED
            else -> {
                Logger2.noWhenBranchMatched()
                return null
            }
        }

        // The card checks run before recordingState is read. A card snapshot that reports
        // RECORDING but has cardStateUnconfirmed set still becomes AWAITING_CARD_CONFIRMATION.
        val recordingPhase = when {
            isCard && (snapshot.cardStateUnconfirmed || isStopping) -> RecorderPhase.AWAITING_CARD_CONFIRMATION
            isStoppingProcess && connection != ConnectionState.CONNECTED -> RecorderPhase.AWAITING_CARD_CONFIRMATION
            else -> {
                when (snapshot.recordingState) {
                    RecordingState.RECORDING -> RecorderPhase.RECORDING
                    RecordingState.PAUSED -> RecorderPhase.PAUSED
                    else -> RecorderPhase.STOPPED
                }
            }
        }

        // Always false for the phone source. For a card it is true when live save is off, when any
        // storage state other than NONE is set, or when user confirmation is pending.
        val phoneCaptureUnavailable = isCard && (!snapshot.liveSaveEnabled || storage != StorageState.NONE || confirmation == ConfirmationState.AWAITING_USER_CONFIRMATION)

        // Worked case: a card that is recording with storage STORAGE_LOW makes
        // phoneCaptureUnavailable true, which gives SOURCE_RECONCILIATION_REQUIRED. The same card
        // with storage NONE, live save on and no pending confirmation gives LOCAL_CAPTURE_ACTIVE.
        val reconciliationState = if (!isCard) {
            ReconciliationState.NOT_APPLICABLE
        } else {
            when {
                recordingPhase == RecorderPhase.AWAITING_CARD_CONFIRMATION -> ReconciliationState.SOURCE_RECONCILIATION_REQUIRED
                recordingPhase == RecorderPhase.STOPPED -> ReconciliationState.NOT_APPLICABLE
                phoneCaptureUnavailable -> ReconciliationState.SOURCE_RECONCILIATION_REQUIRED
                else -> ReconciliationState.LOCAL_CAPTURE_ACTIVE
            }
        }

        // Branches follow the phase ordinals: recording, paused, stopped, awaiting card confirmation
        val captureAvailabilityLabel = when (recordingPhase.ordinal) {
            // WAITING_FOR_DATA is tested before phoneCaptureUnavailable. That storage state also
            // makes capture unavailable, but it keeps its own label.
            0 -> when {
                !isCard -> "手机正在录音"
                storage == StorageState.WAITING_FOR_DATA -> "录音卡正在录音，等待手机保存音频"
                phoneCaptureUnavailable -> "录音卡正在录音，手机实时保存已暂停"
                else -> "录音卡正在录音，手机持续保存中"
            }
            1 -> if (isCard) "录音卡录音已暂停" else "手机录音已暂停"
            2 -> "当前没有进行中的录音"
            // The order gives precedence: an unresolved not-recording reason wins over a pending
            // stop, which wins over a disconnected card.
            3 -> when {
                snapshot.notRecordingReason == NotRecordingReason.NOT_RECORDING_UNRESOLVED -> "录音卡未在录音，会话是否结束待确认"
                isStopping -> "等待录音卡停止确认"
                connection != ConnectionState.CONNECTED -> "录音卡未连接"
                else -> "录音卡状态待确认"
            }
            else -> {
                Logger2.noWhenBranchMatched()
                return null
            }
        }

        // A disconnected card takes this first branch even while awaiting confirmation. A stopped
        // card and any phone source end with no secondary message. Example: a connected card that
        // is recording, with storage DATA_STALLED and no pending confirmation, gets the
        // stalled-progress message.
        val secondaryMessage = when {
            isCard && connection != ConnectionState.CONNECTED ->
                "可直接使用手机录音；卡内录音将在重新连接后核对。"
            recordingPhase == RecorderPhase.AWAITING_CARD_CONFIRMATION ->
                "请保持录音卡开机并连接，重新确认状态；停止后核验原件并补偿本机数据。"
            isCard && recordingPhase != RecorderPhase.STOPPED -> when {
                confirmation == ConfirmationState.AWAITING_USER_CONFIRMATION ->
                    "多段待补偿录音需要核对对应原件，系统不会自动合并。"
                storage == StorageState.STORAGE_LOW ->
                    "手机存储空间不足，请释放空间；停止后将核验录音卡原件并补偿本机数据。"
                storage == StorageState.WAITING_FOR_DATA ->
                    "录音卡仍在保存原件，请保持连接。"
                storage == StorageState.DATA_STALLED ->
                    "手机保存进度已停止，结束录音后将从卡内原件补齐。"
                phoneCaptureUnavailable ->
                    "手机实时保存暂停，停止后将核验录音卡原件并补偿本机数据。"
                else -> null
            }
            else -> null
        }

        // Arguments are positional and follow the presentation constructor's order: phase,
        // connection, reconciliation, label, message.
        return RecordingStatusPresentation(
            recordingPhase,
            connectionPresentation,
            reconciliationState,
            captureAvailabilityLabel,
            secondaryMessage
        )
    }

    /**
     * Reads the density from the composition local and reuses the remembered painter unless the
     * key changed. On a miss it copies the image tree with copyVectorGroup, sets size, mirroring,
     * tint and viewport on a new painter, and stores it in the slot table.
     */
    @JvmStatic
    fun rememberVectorPainter(image: ComposeEffectHolder, composer: Composer): VectorPainter {
        val density = composer.consume(CompositionLocals.localDensity) as Density
        val generationId = image.generationId
        val densityValue = density.getDensity()
        val generationBits = java.lang.Float.floatToRawIntBits(generationId).toLong()
        // The remembered painter is keyed on the image generation and the density packed into one long
        val changed = composer.changed(
            java.lang.Float.floatToRawIntBits(densityValue).toLong() and 0xFFFFFFFFL or (generationBits shl 32)
        )
        var vectorPainter = composer.rememberedValue()
        // EmptyMarker.empty means nothing has been remembered at this slot yet, which is the first
        // composition.
        if (changed || vectorPainter === EmptyMarker.empty) {
            val vectorGroupBuilder = VectorGroupBuilder()
            copyVectorGroup(vectorGroupBuilder, image.root)

            // Default width and height are converted to pixels through the current density and
            // packed as width in the high 32 bits and height in the low 32 bits.
            val widthPx = density.toPx(image.defaultWidth)
            val heightPx = density.toPx(image.defaultHeight)
            val sizeInPx = java.lang.Float.floatToRawIntBits(widthPx).toLong() shl 32 or
                (java.lang.Float.floatToRawIntBits(heightPx).toLong() and 0xFFFFFFFFL)
            val viewportWidth = image.viewportWidth
            val viewportHeight = image.viewportHeight
            // A missing viewport dimension falls back to the default size
            val width = if (viewportWidth.isNaN()) java.lang.Float.intBitsToFloat((sizeInPx shr 32).toInt()) else viewportWidth
            val height = if (viewportHeight.isNaN()) java.lang.Float.intBitsToFloat((sizeInPx and 0xFFFFFFFFL).toInt()) else viewportHeight
            val viewportSize = java.lang.Float.floatToRawIntBits(width).toLong() shl 32 or
                (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(height).toLong())

            val painter = VectorPainter(vectorGroupBuilder)
            val name = image.name
            val tintColor = image.tintColor
            val tintBlendMode = image.tintBlendMode
            // A blend-mode color filter is created only when tintColor differs from 16L; otherwise
            // the painter gets no color filter.
            val colorFilter = if (tintColor != 16L) BlendModeColorFilter(tintBlendMode, tintColor) else null
            val autoMirror = image.autoMirror
            painter.e.setValue(PackedSize(sizeInPx))
            painter.f.setValue(autoMirror)
            val vector = painter.g
            vector.colorFilterState.setValue(colorFilter)
            vector.viewportSizeState.setValue(PackedSize(viewportSize))
            vector.name = name
            // Storing the painter in the slot table lets the next composition with the same packed
            // key return it without rebuilding the tree.
            composer.updateRememberedValue(painter)
            vectorPainter = painter
        }
        return vectorPainter as VectorPainter
    }

    /**
     * Follows the first child at each level until it reaches a node without children. A node that
     * has no children returns itself. Recursion depth equals the length of the first-child chain.
     */
    @JvmStatic
    fun getFirstLeaf(node: TreeNode): TreeNode {
        val firstChild = IterableHelpers.firstOrNull(node.children) as TreeNode?
        return if (firstChild != null) getFirstLeaf(firstChild) else node
    }

    /**
     * Returns the parent when one is set. Otherwise it reports through Logger2.failWith and
     * returns null, and the callers in this object apply !! to that result.
     */
    @JvmStatic
    fun getParentOrFail(node: StateMachineNode): StateMachineNode? {
        val parentNode = node.parent
        return if (parentNode != null) {
            parentNode
        } else {
            Logger2.failWith(node, " parent is not set")
            return null
        }
    }

    /**
     * Splits the packed radius into its x and y floats and repacks them unchanged, then applies
     * the same corner radius to all four corners.
     */
    @JvmStatic
    fun roundRectOf(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedRect {
        val radiusX = java.lang.Float.intBitsToFloat((radius shr 32).toInt())
        val radiusY = java.lang.Float.intBitsToFloat((radius and 0xFFFFFFFFL).toInt())
        val cornerRadius = java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(radiusY).toLong() and 0xFFFFFFFFL)
        return RoundedRect(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }

    /**
     * Both anchors share the same crossed flag. The start anchor passes isStart true, so each
     * handle snaps to the edge of the range on its own side.
     */
    @JvmStatic
    fun getSelectionRange(layout: LayoutInfo, boundary: StateOptions): SelectionSpan {
        val isCrossed = layout.crossStatus() == CrossStatus.CROSSED
        val start = getOffsetForPosition(layout.startInfo(), isCrossed, true, layout.startSlot(), boundary)
        val end = getOffsetForPosition(layout.endInfo(), isCrossed, false, layout.endSlot(), boundary)
        return SelectionSpan(start, end, isCrossed)
    }

    /**
     * Works out where a dragged handle's anchor should land. Without a slot match it returns the
     * raw offset. A different selectable or a line change returns the lazily computed snapped
     * anchor, and an unchanged offset keeps the previous anchor. Within the same line, word
     * snapping applies only when the handle moves outward from an anchor that sat on a word edge.
     */
    @JvmStatic
    fun resolveOffset(layout: LayoutInfo, info: LineMetrics, previous: AnchorInfo): AnchorInfo {
        val offset = if (layout.isStartHandle()) info.rawStartOffset else info.rawEndOffset
        val targetSlot = if (layout.isStartHandle()) layout.startSlot() else layout.endSlot()
        val slot = info.slot
        val layoutResult = info.layoutResult
        val previousOffset = info.rawPreviousOffset

        // A handle outside this selectable's slot is never snapped and takes the raw offset as it
        // is.
        if (targetSlot != slot) {
            return info.anchorForOffset(offset)
        }

        // Both lazies defer the line lookup and the snapped-anchor computation, so the early
        // returns below avoid that work.
        val currentLine = CollectionFactory.lazy(
            FindLineResult(
                info,
                offset
            )
        )

        val otherOffset = if (layout.isStartHandle()) info.rawEndOffset else info.rawStartOffset
        val snappedAnchor = CollectionFactory.lazy(
            ResultLine(
                info,
                offset,
                otherOffset,
                layout,
                currentLine
            )
        )

        if (info.selectableId != previous.selectableId) {
            return (snappedAnchor as Lazy<*>).value as AnchorInfo
        }

        // Returning the previous anchor object unchanged keeps the selection stable while the
        // pointer stays on the same character.
        if (offset == previousOffset) return previous

        val previousLine = layoutResult.multiParagraph.lineForOffset(previousOffset)
        // Forcing currentLine here also primes the value that the snappedAnchor lazy receives.
        val currentLineIndex = ((currentLine as Lazy<*>).value as Number).toInt()

        if (currentLineIndex != previousLine) {
            return (snappedAnchor as Lazy<*>).value as AnchorInfo
        }

        val anchorOffset = previous.offset
        val wordRange = layoutResult.wordBoundary(anchorOffset)
        val isStartHandle = layout.isStartHandle()

        // Snap to the word only when the handle moves outward and the previous anchor sat on a word edge
        if (previousOffset == -1 || offset != previousOffset &&
            (if (isStartHandle xor (info.rawCrossStatus() == CrossStatus.CROSSED)) offset < previousOffset else offset > previousOffset)
        ) {
            // Example: a start handle, not crossed, moves from 10 to 7. Because 7 < 10 the move is
            // outward. If the previous anchor offset 8 is the start of word range (8,12), the
            // snapped anchor is returned; an anchor at 9 would give the raw offset 7.
            if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (wordRange and 0xFFFFFFFFL).toInt()) {
                return info.anchorForOffset(offset)
            }
            return (snappedAnchor as Lazy<*>).value as AnchorInfo
        }

        return info.anchorForOffset(offset)
    }

    /**
     * Adds text-processing targets to the menu only for a non-collapsed selection over non-empty
     * text. An empty query result adds nothing, not even the separators. Each entry is keyed by
     * its list index and carries the context, the target, the editable flag, the text and the
     * selection for its click handler.
     */
    @JvmStatic
    fun showShareTargets(menu: DispatchLambdaHolder, context: Context, editable: Boolean, text: CharSequence, selection: Long) {
        if (!TextRangeUtils.isCollapsed(selection) && text.length != 0) {
            val pm = context.packageManager
            val list = Defaults4.textProcessorQuery.query(context) as List<*>
            if (list.isNotEmpty()) {
                menu.addSeparator()
                for (i in list.indices) {
                    val resolveInfo = list[i] as ResolveInfo
                    val key = ChevronStub(i)
                    val shareLabel = resolveInfo.loadLabel(pm).toString()
                    val onClick = ShareTargetLabel(context, resolveInfo, editable, text, selection)
                    val entry = ShareTargetEntry(key, shareLabel, 0, onClick)
                    menu.items.add(entry)
                }
                menu.addSeparator()
            }
        }
    }

    /**
     * Computes an anchor snapped to a boundary range, packed with the start in the high 32 bits
     * and the end in the low 32 bits. A slot that does not match returns the raw offset.
     */
    @JvmStatic
    fun getOffsetForPosition(info: LineMetrics, isCrossed: Boolean, isStart: Boolean, slot: Int, boundary: StateOptions): AnchorInfo {
        val rawOffset = if (isStart) info.rawStartOffset else info.rawEndOffset
        if (slot != info.slot) {
            return info.anchorForOffset(rawOffset)
        }
        // Kind 13 snaps to line-break boundaries, every other kind to word boundaries
        val range = when (boundary.kind) {
            13 -> {
                val text = info.layoutResult.layoutInput.text.text
                // Example: for text "ab\ncd" and rawOffset 4, findLineStart gives 3 and
                // findLineEnd gives 5, so the packed range is (3,5).
                RangeUtils.packRange(findLineStart(text, rawOffset), findLineEnd(text, rawOffset))
            }
            else -> {
                info.layoutResult.wordBoundary(rawOffset)
            }
        }
        // isCrossed xor isStart picks the range start. An uncrossed start handle takes the start,
        // an uncrossed end handle takes the end, and crossing swaps them. range.toInt() keeps the
        // low 32 bits.
        val edge = if (isCrossed xor isStart) (range shr 32).toInt() else range.toInt()
        return info.anchorForOffset(edge)
    }

    /**
     * Dispatches a companion event first. If the card already reports CONNECTED, it asks the
     * coordinator to refresh and stops there. Otherwise it posts a waiting-for-connection status,
     * restarts the card watch and, when background sync is enabled, launches at most one sync job.
     */
    @JvmStatic
    fun onCompanionDeviceAppeared(context: Context) {
        EventDispatcher(context).dispatch(ServiceEvent(SessionEventType.COMPANION_EVENT, null, null, null, null, "device_appeared", null, null, null, 32253))

        val companion = ServiceContainer.instance
        val appContext = context.applicationContext
        val logEventWriter = companion.cardSyncCoordinator.value as CardSyncCoordinator
        // A null runtime gives a null snapshot, which is treated like any state other than
        // CONNECTED.
        val stateMachine = RecordingCardManager.runtime?.recordingStateFlow

        val state = stateMachine?.value as CardSnapshot?
        val csDeviceState = state?.connection

        if (csDeviceState == ConnectionState.CONNECTED) {
            logEventWriter.requestRefresh()
            return
        }

        logEventWriter.updateStatus(
            CardBackgroundSyncStatus(
                CardSyncStage.WAITING_FOR_CONNECTION, true, null, 0, 0, 0L, 0L, 0L, 0L, 0.0, null, null,
                "已发现录音卡，正在连接", 12284
            )
        )
        logEventWriter.restartCardWatch()

        if (!(companion.uploadSettings.value as UploadSettings).isBackgroundSyncEnabled()) return

        // The check and the assignment of syncJob run under the container's monitor, so two
        // concurrent calls of this method cannot both launch a job. The return inside the block
        // leaves the whole function, because synchronized is inline.
        val job = synchronized(companion) {
            val currentJob = companion.syncJob
            if (currentJob != null && currentJob.isActive) {
                return
            }
            val launched = CoroutineLauncher.launch(
                logEventWriter.scope, null, null,
                CardSyncTask(appContext, logEventWriter, null, 8), 3
            )
            companion.syncJob = launched
            launched
        }
        // The completion handler is registered outside the lock and receives the launched job.
        job.invokeOnCompletion(ServiceCallback(1, job))
    }

    /**
     * Writes a trie over keys[start until end] as 32-bit words. The range must be non-empty, and
     * every key must be at least byteIndex long. The keys are assumed sorted and to share their
     * first byteIndex bytes. nodeOffset is the absolute word position of output's first word, so
     * child references can be written as absolute word positions.
     */
    @JvmStatic
    fun encodeSortedKeys(
        nodeOffset: Long,
        output: BufferSource,
        byteIndex: Int,
        keys: ArrayList<KeyBytes>,
        start: Int,
        end: Int,
        values: ArrayList<Int>
    ) {
        if (start >= end) {
            Logger2.requireFailed("Failed requirement.")
            return
        }

        for (i in start until end) {
            if (keys[i].size() < byteIndex) {
                Logger2.requireFailed("Failed requirement.")
                return
            }
        }

        var rangeStart = start
        var from = keys[rangeStart]
        val to = keys[end - 1]
        var value = -1
        // A key that ends exactly at this byte is the node's own value
        if (byteIndex == from.size()) {
            value = values[rangeStart]
            rangeStart++
            from = keys[rangeStart]
        }

        // Select node layout: segCount, value, segCount distinct bytes, then one reference per
        // segment.
        if (from.byteAt(byteIndex) != to.byteAt(byteIndex)) {
            // Select node: one branch per distinct byte at this position
            var segCount = 1
            for (i in rangeStart + 1 until end) {
                if (keys[i - 1].byteAt(byteIndex) != keys[i].byteAt(byteIndex)) segCount++
            }

            // childNodesOffset is the absolute word where the children begin: the words already
            // written, plus 2 header words, plus segCount bytes and segCount references.
            val childNodesOffset = output.size / 4L + nodeOffset + 2L + segCount * 2
            output.writeInt(segCount)
            output.writeInt(value)

            for (i in rangeStart until end) {
                val b = keys[i].byteAt(byteIndex)
                if (i == rangeStart || b != keys[i - 1].byteAt(byteIndex)) {
                    output.writeInt(b.toInt() and 255)
                }
            }

            val bufferSource = BufferSource()
            var i = rangeStart
            while (i < end) {
                val rangeByte = keys[i].byteAt(byteIndex)
                var segmentEnd = end
                for (j in i + 1 until end) {
                    if (rangeByte != keys[j].byteAt(byteIndex)) {
                        segmentEnd = j
                        break
                    }
                }
                // A segment made of a single key that ends right after this byte stores its value
                // inline. Any other segment stores the negated absolute word position of its child
                // node.
                if (i + 1 == segmentEnd && byteIndex + 1 == keys[i].size()) {
                    output.writeInt(values[i])
                } else {
                    output.writeInt((bufferSource.size / 4L + childNodesOffset).toInt() * -1)
                    // Children go into a separate buffer that is appended after all references.
                    // The references must precede the children, yet their positions depend on the
                    // sizes of earlier siblings, which the buffer's running size supplies.
                    encodeSortedKeys(childNodesOffset, bufferSource, byteIndex + 1, keys, i, segmentEnd, values)
                }
                i = segmentEnd
            }

            output.writeAll(bufferSource)
            return
        }

        // Scan node: bytes shared by the first and last key of the range
        val commonPrefixLen = minOf(from.size(), to.size())
        var scanCount = 0
        var j = byteIndex
        while (j < commonPrefixLen && from.byteAt(j) == to.byteAt(j)) {
            scanCount++
            j++
        }

        // Header 2 words, plus scanCount bytes, plus 1 reference word.
        val childNodesOffset = output.size / 4L + nodeOffset + 2L + scanCount + 1L
        output.writeInt(-scanCount)
        output.writeInt(value)

        val scanEnd = byteIndex + scanCount
        for (m in byteIndex until scanEnd) {
            output.writeInt(from.byteAt(m).toInt() and 255)
        }

        // A single key left in the range has to end exactly after the scanned bytes; otherwise
        // Logger2.checkFailed is called.
        if (rangeStart + 1 == end) {
            if (scanEnd == keys[rangeStart].size()) {
                output.writeInt(values[rangeStart])
            } else {
                Logger2.checkFailed("Check failed.")
            }
            return
        }

        val bufferSource = BufferSource()
        output.writeInt((bufferSource.size / 4L + childNodesOffset).toInt() * -1)
        encodeSortedKeys(childNodesOffset, bufferSource, scanEnd, keys, rangeStart, end, values)
        output.writeAll(bufferSource)
    }

    /**
     * Rounds up in double precision and then rounds to an int: 2.1f gives 3, and -2.5f gives -2.
     */
    @JvmStatic fun ceilToInt(f: Float): Int = Math.round(Math.ceil(f.toDouble()).toFloat())

    /**
     * Keeps the anchor's selectable id and replaces the offset and its bidi run direction.
     */
    @JvmStatic
    fun withOffset(anchor: AnchorInfo, info: LineMetrics, offset: Int): AnchorInfo {
        val direction = info.layoutResult.bidiRunDirection(offset)
        val selectableId = anchor.selectableId
        return AnchorInfo(direction, offset, selectableId)
    }

    /**
     * Returns -1 when the permission is denied or no package can be found for the uid, 0 when it
     * is granted and either has no app op or the op is allowed, and -2 when the op mode is
     * anything other than allowed.
     */
    @JvmStatic
    fun checkPermissionOp(context: Context, permission: String): Int {
        val myPid = android.os.Process.myPid()
        val myUid = android.os.Process.myUid()
        val packageName = context.packageName

        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1
        }

        // A permission without an associated app op needs only the grant check above.
        val opStr = AppOpsManager.permissionToOp(permission)
        if (opStr == null) {
            return 0
        }

        val pkg = if (packageName != null) {
            packageName
        } else {
            val pkgs = context.packageManager.getPackagesForUid(myUid)
            if (pkgs == null || pkgs.size <= 0) {
                return -1
            }
            pkgs[0]
        }

        val self = android.os.Process.myUid() == myUid && context.packageName == pkg

        // On API 29 and later the op is checked for the calling uid first. Only if that check
        // allows it is the op checked again for this process's uid under the context's op package
        // name. A missing AppOpsManager counts as ignored.
        val mode = if (self && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val appOps = context.getSystemService(AppOpsManager::class.java)
            val uid = Binder.getCallingUid()
            var result = if (appOps == null) {
                AppOpsManager.MODE_IGNORED
            } else {
                appOps.checkOpNoThrow(opStr, uid, pkg)
            }
            if (result == AppOpsManager.MODE_ALLOWED) {
                val opPackageName = NotificationChannelHelper.opPackageName(context)
                result = if (appOps == null) {
                    AppOpsManager.MODE_IGNORED
                } else {
                    appOps.checkOpNoThrow(opStr, myUid, opPackageName)
                }
            }
            result
        } else {
            val appOps = context.getSystemService(AppOpsManager::class.java)
            // Below API 29, or when the package differs from the context's own, the op is noted as
            // a proxy operation for pkg.
            appOps!!.noteProxyOpNoThrow(opStr, pkg)
        }

        return if (mode != AppOpsManager.MODE_ALLOWED) -2 else 0
    }

    /**
     * Mirrors each child spec into a new builder and inserts it at the same index, recursing into
     * nested groups. Every property write is followed by invalidate, and the stroke, trim and
     * matrix writes also set their dirty flag so derived paths and matrices are recomputed. A
     * fillType of 1 selects even-odd filling; any other value selects winding.
     */
    @JvmStatic
    fun copyVectorGroup(group: VectorGroupBuilder, spec: LayoutSpec) {
        val children = spec.children
        for (i in 0 until children.size) {
            when (val childSpec = children[i] as SpecNode) {
                is VectorPathSpec -> {
                    val builder = PathBuilder()
                    builder.pathData = childSpec.pathData
                    builder.isPathDirty = true
                    builder.invalidate()
                    val fillType = childSpec.fillType
                    builder.renderPath.internalPath.setFillType(if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
                    builder.invalidate()
                    builder.invalidate()
                    builder.fill = childSpec.fill
                    builder.invalidate()
                    builder.fillAlpha = childSpec.fillAlpha
                    builder.invalidate()
                    builder.stroke = childSpec.stroke
                    builder.invalidate()
                    builder.strokeAlpha = childSpec.strokeAlpha
                    builder.invalidate()
                    builder.strokeLineWidth = childSpec.strokeLineWidth
                    builder.isStrokeDirty = true
                    builder.invalidate()
                    builder.strokeLineCap = childSpec.strokeLineCap
                    builder.isStrokeDirty = true
                    builder.invalidate()
                    builder.strokeLineJoin = childSpec.strokeLineJoin
                    builder.isStrokeDirty = true
                    builder.invalidate()
                    builder.strokeLineMiter = childSpec.strokeLineMiter
                    builder.isStrokeDirty = true
                    builder.invalidate()
                    builder.trimPathStart = childSpec.trimPathStart
                    builder.isTrimPathDirty = true
                    builder.invalidate()
                    builder.trimPathEnd = childSpec.trimPathEnd
                    builder.isTrimPathDirty = true
                    builder.invalidate()
                    builder.trimPathOffset = childSpec.trimPathOffset
                    builder.isTrimPathDirty = true
                    builder.invalidate()
                    group.insertAt(i, builder)
                }
                is LayoutSpec -> {
                    val childGroup = VectorGroupBuilder()
                    childGroup.name = childSpec.name
                    childGroup.invalidate()
                    childGroup.rotation = childSpec.rotation
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.scaleX = childSpec.scaleX
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.scaleY = childSpec.scaleY
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.translationX = childSpec.translationX
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.translationY = childSpec.translationY
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.pivotX = childSpec.pivotX
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.pivotY = childSpec.pivotY
                    childGroup.isMatrixDirty = true
                    childGroup.invalidate()
                    childGroup.clipPathData = childSpec.clipPathData
                    childGroup.isClipPathDirty = true
                    childGroup.invalidate()
                    copyVectorGroup(childGroup, childSpec)
                    group.insertAt(i, childGroup)
                }
            }
        }
    }

    /**
     * Capabilities the platform rejects with IllegalArgumentException are skipped, with a warning
     * logged when the logger's minimum level is at most 5, Android's WARN. Transport types have no
     * such guard, so their exceptions propagate.
     */
    @JvmStatic
    fun buildNetworkRequest(capabilities: IntArray, transportTypes: IntArray): NetworkRequestHolder {
        val builder = NetworkRequest.Builder()
        for (cap in capabilities) {
            try {
                builder.addCapability(cap)
            } catch (e: IllegalArgumentException) {
                val logger = LogFactory.get()
                val tag = NetworkRequestHolder.tag
                if (logger.minLevel <= 5) {
                    Log.w(tag, "Ignoring adding capability '$cap'", e)
                }
            }
        }
        for (trans in transportTypes) {
            builder.addTransportType(trans)
        }
        return NetworkRequestHolder(Objects.requireNonNull(builder.build()))
    }

    @JvmStatic
    fun flowOnExecutor(executor: Executor, debugTag: String, block: Function0<*>): ListenableFutureLike {
        return Defaults4.getFuture(ProducerFlow(executor, debugTag, block, 0))
    }

    /**
     * Counts ancestors: a root has depth 0, and its child has depth 1.
     */
    @JvmStatic
    fun getDepth(node: StateMachineNode): Int {
        var depth = 0
        var current = node.parent
        while (current != null) {
            depth++
            current = current.parent
        }
        return depth
    }

    /**
     * Returns lastKnownIndex for a null key, for an empty provider and for a key that is not
     * found. Example: if the key moved from index 3 to 5, the check at 3 fails and the map lookup
     * returns 5.
     */
    @JvmStatic
    fun findIndexOf(lastKnownIndex: Int, provider: AnyHolder, key: Any?): Int {
        if (key == null || provider.itemCount() == 0) return lastKnownIndex
        if (lastKnownIndex < provider.itemCount() && key == provider.getKey(lastKnownIndex)) return lastKnownIndex
        val index = provider.keyIndexMap.getIndex(key)
        return if (index != -1) index else lastKnownIndex
    }

    /**
     * Finds the deepest node shared by all the given nodes. Each node is lifted to the smallest
     * depth, and then all of them climb one level together until every entry matches the first. An
     * empty set reports through Logger2.requireFailed and returns null. A single node returns
     * itself.
     */
    @JvmStatic
    fun findCommonAncestor(set: Set<StateMachineNode>): StateMachineNode? {
        if (set.isNotEmpty()) {
            val statePairs = ArrayList<Pair3>()
            for (node in set) {
                val depth = getDepth(node)
                statePairs.add(Pair3(node, depth))
            }

            val iterator = statePairs.iterator()
            if (!iterator.hasNext()) {
                Logger2.noSuchElement()
                return null
            } else {
                var minDepth = (iterator.next().second as Number).toInt()
                while (iterator.hasNext()) {
                    val value = (iterator.next().second as Number).toInt()
                    if (minDepth > value) {
                        minDepth = value
                    }
                }

                // Lift every node to the shallowest depth
                val pathNodes = ArrayList<StateMachineNode>()
                for (pair in statePairs) {
                    var node = pair.first as StateMachineNode
                    var currentDepth = (pair.second as Number).toInt()
                    while (minDepth != currentDepth) {
                        // If nodes lie in different trees, the climb reaches a root, where
                        // getParentOrFail calls Logger2.failWith; if that returns, the !! throws.
                        node = getParentOrFail(node)!!
                        currentDepth--
                    }
                    pathNodes.add(node)
                }

                // Move all nodes up one level at a time until they coincide
                loop@ while (true) {
                    val firstNode = IterableHelpers.first(pathNodes)
                    if (pathNodes.isEmpty()) break
                    for (node in pathNodes) {
                        // One mismatch is enough to move every entry up a level, which keeps all
                        // entries at equal depth for the next comparison.
                        if (node !== firstNode) {
                            for (j in 0..<pathNodes.size) {
                                pathNodes[j] = getParentOrFail(pathNodes[j])!!
                            }
                            continue@loop
                        }
                    }
                    // All nodes are the same, break outer loop
                    break@loop
                }

                return IterableHelpers.first(pathNodes) as StateMachineNode
            }
        } else {
            Logger2.requireFailed("States set is empty")
            return null
        }
    }

    /**
     * Returns the index of the first '\n' at or after start, or the text length when there is
     * none. "ab\ncd" with start 0 gives 2.
     */
    @JvmStatic
    fun findLineEnd(sequence: CharSequence, start: Int): Int {
        val length = sequence.length
        for (i in start..<length) {
            if (sequence[i] == '\n') {
                return i
            }
        }
        return sequence.length
    }

    /**
     * Returns the index just after the last '\n' before start, or 0. "ab\ncd" with start 4 finds
     * the newline at 2 and returns 3.
     */
    @JvmStatic
    fun findLineStart(sequence: CharSequence, start: Int): Int {
        for (i in start downTo 1) {
            if (sequence[i - 1] == '\n') {
                return i
            }
        }
        return 0
    }

    /**
     * Keeps, in declaration order, every transition whose guard returns true for the event.
     */
    @JvmStatic
    suspend fun filterEnabledChildren(node: StateMachineNode, event: Marker): List<TransitionCandidate> {
        val filtered = ArrayList<TransitionCandidate>()
        for (item in node.transitions) {
            val candidate = item as TransitionCandidate
            if (candidate.guard.check(event) as Boolean) {
                filtered.add(candidate)
            }
        }
        return filtered
    }

    /**
     * Resolves each guarded candidate against the event and argument and drops those that resolve
     * to EmptyResult. In strict mode more than one match throws IllegalStateException, and
     * otherwise the single match or null is returned. With doNotThrowOnMultipleTransitionsMatch
     * set, the first match wins.
     */
    @JvmStatic
    suspend fun findEnabledTransition(node: StateMachineNode, eventAndArgument: EventAndArgument): Pair3? {
        val transitionSet = TransitionSet(eventAndArgument)
        val enabled = filterEnabledChildren(node, eventAndArgument.event)
        val results = ArrayList<Pair3>(CollectionUtils.collectionSizeOrDefault(enabled))
        for (candidate in enabled) {
            results.add(Pair3(candidate, candidate.resolver.resolve(transitionSet)))
        }

        val actualCandidates = ArrayList<Pair3>()
        for (match in results) {
            if (match.second !is EmptyResult) {
                actualCandidates.add(match)
            }
        }

        return if (!node.machine.creationArguments.doNotThrowOnMultipleTransitionsMatch) {
            if (actualCandidates.size > 1) {
                val eventName = eventAndArgument.event
                throw IllegalStateException("Multiple transitions match $eventName, $actualCandidates in $node")
            }
            IterableHelpers.singleOrNull(actualCandidates) as Pair3?
        } else {
            IterableHelpers.firstOfListOrNull(actualCandidates) as Pair3?
        }
    }

    /**
     * Requires a type/subtype match at index 0 and lowercases both parts. Parameters are read one
     * match at a time from just after the previous match and stored as a flat list of alternating
     * name and value. Names and values keep their case. Trailing text that the parameter pattern
     * cannot match throws, quoting the remainder.
     */
    @JvmStatic
    fun parseMediaType(s: String): MediaType {
        val typeSubtype = MediaType.TYPE_SUBTYPE.matchAt(0, s) ?: throw IllegalArgumentException("No subtype found for: \"$s\"")
        val type = ((typeSubtype.groupValues() as GroupValueList).get(1) as String).lowercase(Locale.ROOT)
        val subtype = ((typeSubtype.groupValues() as GroupValueList).get(2) as String).lowercase(Locale.ROOT)
        val params = ArrayList<String>()
        var offset = typeSubtype.range().last
        var i: Int

        while (true) {
            i = offset + 1
            if (i >= s.length) {
                return MediaType(s, type, subtype, params.toTypedArray())
            }

            val parameter = MediaType.PARAMETER.matchAt(i, s) ?: break
            val groups = parameter.groups
            val name = groups.get(1)?.value
            // A match with no name group is skipped, and scanning resumes after it.
            if (name == null) {
                offset = parameter.range().last
                continue
            }
            val quotedOrToken = groups.get(2)?.value
            val value = if (quotedOrToken == null) {
                groups.get(3)!!.value
            } else if (quotedOrToken.length > 0 && ObjectsUtil.charEquals(quotedOrToken[0], '\'', false) && quotedOrToken.length > 0 && ObjectsUtil.charEquals(quotedOrToken[quotedOrToken.length - 1], '\'', false) && quotedOrToken.length > 2) {
                quotedOrToken.substring(1, quotedOrToken.length - 1)
            } else {
                quotedOrToken
            }
            params.add(name)
            params.add(value)
            offset = parameter.range().last
        }

        throw IllegalArgumentException("Parameter is not formatted correctly: \"" + s.substring(i) + "\" for: \"" + s + "\"")
    }

    /**
     * Returns the handle position packed with x in the high 32 bits and y in the low 32 bits. An
     * offset whose line index is not below lineCount returns the fixed packed value instead.
     */
    @JvmStatic
    fun getOffsetForHorizontal(layout: TextLayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Long {
        val multiParagraph = layout.multiParagraph
        val size = layout.size
        val line = multiParagraph.lineForOffset(offset)
        if (line >= multiParagraph.lineCount) return 9205357640488583168L

        // A start handle that is not crossed, or an end handle that is crossed, tests the
        // character at offset. The other cases test the character before it, clamped to 0. A run
        // direction that matches the paragraph direction picks the primary horizontal position;
        // otherwise the secondary one is used.
        val rangeTry = if ((isStart && !areHandlesCrossed) || (!isStart && areHandlesCrossed)) {
            layout.bidiRunDirection(offset) == layout.paragraphDirection(offset)
        } else {
            layout.bidiRunDirection(Math.max(offset - 1, 0)) == layout.paragraphDirection(offset)
        }

        multiParagraph.requireIndexInRange(offset)
        val length = (multiParagraph.intrinsics.annotatedString as AnnotatedText).text.length
        val paragraphInfos = multiParagraph.paragraphInfoList
        // An offset equal to the text length belongs to the last paragraph, since no paragraph
        // range contains it.
        val paragraphEntry = paragraphInfos[if (offset == length) CollectionFactory.lastIndex(paragraphInfos) else RuntimeHelpers.findParagraphIndex(paragraphInfos, offset)] as ParagraphEntry
        val paragraph = paragraphEntry.paragraph
        val localIndex = paragraphEntry.toLocalIndex(offset)
        val textLayout = paragraph.layout

        val xPos = if (rangeTry) {
            textLayout.primaryHorizontal(localIndex, false)
        } else {
            textLayout.secondaryHorizontal(localIndex, false)
        }

        // x is clamped to the layout width in the high half of size, and the line bottom is
        // clamped to the height in the low half.
        var x = RangeCoercion.coerceIn(xPos, 0.0f, (size shr 32).toInt().toFloat())
        var y = RangeCoercion.coerceIn(multiParagraph.lineBottom(line), 0.0f, (size and 0xFFFFFFFFL).toInt().toFloat())

        return java.lang.Float.floatToRawIntBits(x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }

    /**
     * Maps a single-bit flag to its bit position, from 1→0 up to 512→9. Any other value, including
     * 0 or a combination of bits, reports through Logger2.requireFailed and yields 0.
     */
    @JvmStatic
    fun flagToIndex(i: Int): Int {
        return when (i) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            512 -> 9
            else -> {
                Logger2.requireFailed(StringFormatter.format(i, "type needs to be >= FIRST and <= LAST, type="))
                0
            }
        }
    }

    /**
     * Builds a 0.01 by 0.01 square centred on the point, combines it with the region using op mode
     * 1, and returns true when the result is not empty. Both cached paths are recycled before
     * returning.
     */
    @JvmStatic
    fun isRectInsideRegion(x: Float, y: Float, region: PathHolder): Boolean {
        val left = x - 0.005f
        val top = y - 0.005f
        val right = x + 0.005f
        val bottom = y + 0.005f

        val probe = PathRegionCache.obtain()
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            PathRegionCache.fail("Invalid rectangle, make sure no value is NaN")
        }

        if (probe.rect == null) probe.rect = RectF()
        probe.rect!!.set(left, top, right, bottom)
        probe.internalPath.addRect(probe.rect!!, Path.Direction.CCW)

        val intersection = PathRegionCache.obtain()
        intersection.op(region, probe, 1)
        val empty = intersection.internalPath.isEmpty
        intersection.recycle()
        probe.recycle()
        return !empty
    }

    /**
     * Requires equal x and y halves in the top-left radius and the same packed value at all four
     * corners. The comparison is on raw bits, so 0.0 and -0.0 count as different.
     */
    @JvmStatic
    fun isUniformCornerRadius(rect: RoundedRect): Boolean {
        val radius = rect.topLeftRadius
        return (radius ushr 32) == (0xFFFFFFFFL and radius) && radius == rect.topRightRadius && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius
    }

    /**
     * Tests the point against the ellipse equation, with the boundary included. Example: with
     * radii (2,1), the offset (1,0.5) gives 0.25+0.25=0.5, which lies inside. A zero radius with a
     * zero offset on that axis yields NaN, and the test returns false.
     */
    @JvmStatic
    fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radius: Long): Boolean {
        val dx = x - centerX
        val dy = y - centerY
        val radiusX = java.lang.Float.intBitsToFloat((radius shr 32).toInt())
        val radiusY = java.lang.Float.intBitsToFloat((radius and 0xFFFFFFFFL).toInt())
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f
    }
}
