@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.ClipData
import android.content.res.TypedArray
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.node.LayoutNode
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.JobSupport as ParentJob
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon
import androidx.compose.ui.graphics.ImageBitmap as ImageBitmapRef
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope as DrawCacheState
import androidx.compose.ui.focus.FocusTargetNode as FocusTarget
import androidx.compose.ui.focus.CustomDestinationResult as CustomDestination
import androidx.compose.ui.focus.FocusOwnerImpl as FocusManagerImpl
import androidx.compose.ui.focus.FocusStateImpl as FocusStateKind
import androidx.compose.ui.Modifier.Node as UiNode
import androidx.compose.ui.Modifier.Node as TailUiNode
import androidx.compose.runtime.collection.MutableVector as UiNodeVector
import androidx.compose.ui.node.DelegatingNode as DelegatingUiNode
import androidx.compose.ui.node.DelegatableNode as DelegatableUi
import androidx.compose.ui.relocation.BringIntoViewModifierNode as BringIntoViewParentNode
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.Shape as ShapeSpec
import androidx.compose.ui.graphics.Brush as BrushSource
import androidx.compose.ui.unit.Density as DensityScale
import androidx.compose.foundation.lazy.layout.ItemFoundInScroll as ItemFoundException
import androidx.compose.runtime.composer.gapbuffer.SlotWriter as SlotEditor
import androidx.compose.runtime.composer.gapbuffer.SlotReader as SlotReaderState
import androidx.compose.runtime.Invalidation as TimedEntry
import androidx.compose.runtime.snapshots.SnapshotMutableState as SnapshotStateValue
import androidx.compose.animation.core.Easing as EasingCurve
import unnamed.PackagingError as FailureCode
import unnamed.HttpRequest as PackagingMonitor
import unnamed.OggCopyTask as PackagingTask
import unnamed.ShareTarget as RecordingIntent
import unnamed.MakiAnalysisTask as RemoteTask
import unnamed.AnalysisStatus as RemoteTaskStatus
import unnamed.AnalysisResult as TaskResult
import unnamed.AnalysisSection as ResultSection
import unnamed.VectorIconBuilder as VectorBuilder
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec as TimedSpec
import androidx.compose.animation.core.SpringSpec as SpringConfig
import androidx.compose.material3.tokens.ColorSchemeKeyTokens as ColorRole
import androidx.compose.runtime.Composer as ComposerState
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSourceImpl
import unnamed.SlotKeys as NodeSetters

/**
 * Filled by getDescriptionIcon on its first call and returned by every later call, so the vector
 * is built once and then reused.
 */
var descriptionIconCache: VectorIcon? = null
var sharedImageBitmap: ImageBitmapRef? = null
var sharedCanvasHolder: CanvasHolder? = null
var sharedDrawCache: DrawCacheState? = null

/**
 * Each holder below pairs a fixed integer with one instance of a content-lambda class chosen by a
 * small index, and every holder here passes false as its third argument.
 */
val stringKey: ComposableLambdaHolder = ComposableLambdaHolder(636308597, ContentLambdas(2), false)

val floatKey: ComposableLambdaHolder = ComposableLambdaHolder(-1562903315, TaggedContentLambdas(4, 0.toByte()), false)

val longKey: ComposableLambdaHolder = ComposableLambdaHolder(1208987963, TaggedContentLambdas(5, 0.toByte()), false)

val intKey: ComposableLambdaHolder = ComposableLambdaHolder(605994951, TaggedContentLambdas(6, 0.toByte()), false)

val boolKey: ComposableLambdaHolder = ComposableLambdaHolder(-1120434903, ContentLambdas(3), false)

val byteKey: ComposableLambdaHolder = ComposableLambdaHolder(685592276, TaggedContentLambdas(7, 0.toByte()), false)

val shortKey: ComposableLambdaHolder = ComposableLambdaHolder(-1565118741, SingletonContentLambdas(5), false)

val doubleKey: ComposableLambdaHolder = ComposableLambdaHolder(267624560, ExtraContentLambdas(15), false)

val charKey: ComposableLambdaHolder = ComposableLambdaHolder(-1635835535, ExtraContentLambdas(16), false)

val arrayKey: ComposableLambdaHolder = ComposableLambdaHolder(-1819454614, SingletonContentLambdas(16), false)

val listKey: ComposableLambdaHolder = ComposableLambdaHolder(413210930, SingletonContentLambdas(6), false)

val mapKey: ComposableLambdaHolder = ComposableLambdaHolder(-1987422480, SingletonContentLambdas(7), false)

val setKey: ComposableLambdaHolder = ComposableLambdaHolder(-93088594, SingletonContentLambdas(8), false)

val nodeKey: ComposableLambdaHolder = ComposableLambdaHolder(1801245292, SingletonContentLambdas(9), false)

val pointerKey: ComposableLambdaHolder = ComposableLambdaHolder(-1292872514, ExtraContentLambdas(13), false)

val focusKey: ComposableLambdaHolder = ComposableLambdaHolder(-225719123, SingletonContentLambdas(10), false)

val layoutKey: ComposableLambdaHolder = ComposableLambdaHolder(-1239090979, SingletonContentLambdas(11), false)

val drawKey: ComposableLambdaHolder = ComposableLambdaHolder(418588528, SingletonContentLambdas(12), false)

val textKey: ComposableLambdaHolder = ComposableLambdaHolder(1586535236, SingletonContentLambdas(13), false)

val scrollKey: ComposableLambdaHolder = ComposableLambdaHolder(1465706054, SingletonContentLambdas(14), false)

val clickKey: ComposableLambdaHolder = ComposableLambdaHolder(588929919, SingletonContentLambdas(15), false)

val imageKey: ComposableLambdaHolder = ComposableLambdaHolder(-1627178681, ExtraContentLambdas(14), false)
/**
 * The type check further down walks exactly the first seven entries by index, so any entry added
 * here also needs a change to that loop bound. Matching uses Class.isInstance, so subclasses and
 * implementers of these types match too.
 */
val parcelableTypes: Array<Class<*>> = arrayOf(
    Serializable::class.java,
    Parcelable::class.java,
    String::class.java,
    SparseArray::class.java,
    Binder::class.java,
    Size::class.java,
    SizeF::class.java
)
val emptyStateHolder: DefaultStateHolder = DefaultStateHolder(2)
val headerBytes: ByteArray = byteArrayOf(79, 103, 103, 83)

val primaryColorRole: ColorRole = (ColorRole.Primary)

val secondaryContainerRole: ColorRole = (ColorRole.SecondaryContainer)

val emptyLongArray: LongArray = (LongArray(0))

val syncLockC: Any = (Any())

val syncLockD: Any = (Any())

val syncLockE: Any = (Any())

val syncLockF: Any = (Any())

val syncLockG: Any = (Any())

/**
 * Copies the elements in order. getJSONObject throws JSONException when an element is not an
 * object, so one bad element fails the whole list.
 */
@Throws(JSONException::class)
fun parseObjectArray(arr: JSONArray): List<JSONObject> = buildList {
    val length = arr.length()
    for (i in 0 until length) {
        add(arr.getJSONObject(i))
    }
}

/**
 * Returns null for a missing key, an explicit JSON null, or a value whose string form is blank.
 * Otherwise it returns optString, which also turns non-string values such as numbers into text.
 */
fun optNonBlankString(obj: JSONObject, key: String): String? {
    if (obj.has(key) && !obj.isNull(key)) {
        val optString = obj.optString(key)
        return if (optString.isBlank()) null else optString
    } else {
        return null
    }
}

/**
 * Picks the custom-exit outcome from the focus-state ordinal. Ordinals 0 and 3 give None and
 * ordinal 2 gives Cancelled. For ordinal 1 the active child is asked first, recursively, and this
 * target's own exit is consulted only when the child gives None.
 */
fun computeFocusedChildState(target: FocusTarget): CustomDestination? {
    when (target.focusState().ordinal) {
        0, 3 -> {
            return CustomDestination.None
        }
        1 -> {
            val activeChild = SharedHelpers.activeChild(target)
                ?: run {
                    Failures.fail("ActiveParent with no focused child")
                    return null
                }
            var visitChildren = computeFocusedChildState(activeChild) as CustomDestination?
            if (visitChildren == CustomDestination.None) {
                visitChildren = null
            }
            if (visitChildren != null) {
                return visitChildren
            } else if (!target.isProcessingCustomExit) {
                target.isProcessingCustomExit = true
                try {
                    val pinnedItemListOf = target.fetchFocusProperties()
                    val res = NodeTree.requireOwner(target)
                    val owner = res.focusOwner as FocusManagerImpl
                    val currentFocus = owner.focusedTarget()
                    val newRequestedFocus = owner.focusedTarget()
                    if (currentFocus === newRequestedFocus) {
                        return CustomDestination.None
                    } else return if (newRequestedFocus == null) {
                        CustomDestination.None
                    } else if (FocusRequests.defaultRequest === FocusRequests.cancelRequest) {
                        CustomDestination.Cancelled
                    } else CustomDestination.Redirected
                } finally {
                    target.isProcessingCustomExit = false
                }
            } else {
                return CustomDestination.None
            }
        }
        2 -> {
            return CustomDestination.Cancelled
        }
        else -> {
            Failures.noWhenBranch()
            return null
        }
    }
}

/**
 * Uses the same outcome rules as the exit branch above, but under the isProcessingCustomEnter
 * flag. visitFocusAncestors calls it for the ancestors it finds.
 */
fun checkFocusRedirect(target: FocusTarget): CustomDestination? {
    if (!target.isProcessingCustomEnter) {
        target.isProcessingCustomEnter = true
        try {
            val pinnedItemListOf = target.fetchFocusProperties()
            val res = NodeTree.requireOwner(target)
            val owner = res.focusOwner as FocusManagerImpl
            val currentFocus = owner.focusedTarget()
            val newRequestedFocus = owner.focusedTarget()
            if (currentFocus === newRequestedFocus) {
                return CustomDestination.None
            } else if (newRequestedFocus == null) {
                return CustomDestination.None
            } else if (FocusRequests.defaultRequest === FocusRequests.cancelRequest) {
                return CustomDestination.Cancelled
            }
            return CustomDestination.Redirected
        } finally {
            target.isProcessingCustomEnter = false
        }
    }
    return CustomDestination.None
}

/**
 * Walks upward from a focus target. Ordinals 0 and 2 give None, and ordinal 1 hands the active
 * child to computeFocusedChildState. Ordinal 3 finds the nearest ancestor focus target and decides
 * from that ancestor's own state.
 */
fun visitFocusAncestors(target: FocusTarget): CustomDestination? {
    when (target.focusState().ordinal) {
        0, 2 -> {
            return CustomDestination.None
        }
        1 -> {
            val activeChild = SharedHelpers.activeChild(target)
                ?: run {
                    Failures.fail("ActiveParent with no focused child")
                    return null
                }
            return computeFocusedChildState(activeChild)
        }
        3 -> {
            // The upward search below follows parent links, which are only read for attached
            // nodes, so an unattached target is reported as a failure first.
            if (!target.node.isAttached) {
                NodePreconditions.fail("visitAncestors called on an unattached node")
            }
            // Nearest ancestor focus target, searched through delegates and up the layout tree
            var current: UiNode? = target.node.parent
            var layoutNode: LayoutNode? = NodeTree.requireLayoutNode(target)
            var found: UiNode? = null
            search@ while (layoutNode != null) {
                // The head node's aggregateChildKindSet summarizes the whole node chain of this
                // layout node. A layout node whose summary lacks bit 0x400 is therefore skipped
                // without visiting its nodes.
                if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x400) != 0) {
                    while (current != null) {
                        if ((current.kindSet and 0x400) != 0) {
                            var candidate: UiNode? = current
                            var stack: UiNodeVector<UiNode>? = null
                            while (candidate != null) {
                                if (candidate is FocusTarget) {
                                    found = candidate
                                    break@search
                                }
                                // A delegating node can hide matching nodes in its delegate chain.
                                // When exactly one delegate has bit 0x400, the loop steps into it
                                // directly. With two or more, the first one (already taken as
                                // candidate) and all later ones go onto a stack that is created on
                                // demand and drained by popOrNull.
                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingUiNode) {
                                    var delegate = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = UiNodeVector<UiNode>(arrayOfNulls<UiNode>(16), 0)
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With a single matching delegate the candidate has already
                                    // been replaced, so the loop restarts on it without popping
                                    // the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // Moves on to the next stacked delegate. When popOrNull returns
                                // null, the walk for this chain node ends.
                                candidate = NodeTree.popOrNull(stack)
                            }
                        }
                        current = current.parent
                    }
                }
                // Once a layout node is used up, the search moves to its parent layout node and
                // restarts at that node's tail, following parent links within the chain.
                layoutNode = layoutNode.parent
                current = layoutNode?.nodes?.tail as TailUiNode?
            }
            // No ancestor focus target means the walk passed the root, and that gives None.
            val parentTarget = found as FocusTarget? ?: return CustomDestination.None
            when (parentTarget.focusState().ordinal) {
                0 -> {
                    return checkFocusRedirect(parentTarget)
                }
                1 -> {
                    return visitFocusAncestors(parentTarget)
                }
                2 -> {
                    return CustomDestination.Cancelled
                }
                // For ordinal 3 the ancestor's own ancestors are asked first. Only a None or null
                // answer from them lets the ancestor's enter redirect decide.
                3 -> {
                    val result = visitFocusAncestors(parentTarget) as CustomDestination?
                    if (result != CustomDestination.None && result != null) {
                        return result
                    }
                    return checkFocusRedirect(parentTarget)
                }
                else -> {
                    Failures.noWhenBranch()
                    return null
                }
            }
        }
        else -> {
            Failures.noWhenBranch()
            return null
        }
    }
}

/**
 * Each Long packs two floats as raw bits, the first in the high 32 bits. The halves of a are read
 * as float bits, but the halves of b are added as plain integers. Example: a packs 1.5f and 2.0f
 * and b packs the ints 3 and 4, so the result packs 4.5f and 6.0f.
 */
fun addPackedFloats(a: Long, b: Long): Long {
    val first = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
    val second = Float.fromBits((a and 4294967295L).toInt()) + (b and 4294967295L).toInt()
    // The low half is masked before the OR, so the sign extension of a negative second float
    // cannot overwrite the high half.
    return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 4294967295L)
}

/**
 * Returns null whenever the recorder is not CONNECTED, so no storage banner is built while it is
 * disconnected. Ordinal 0, and ordinal 1 without a byte count, give the same title. Ordinal 2 is
 * the only case with a second text and with the flag set to true.
 */
fun describeStorageStatus(status: RecorderStatus): StatusBanner? {
    if (status.connectionState != ConnectionState.CONNECTED) {
        return null
    }
    return when (status.storageState.ordinal) {
        0 -> StatusBanner("\u6b63\u5728\u8bfb\u53d6\u5b58\u50a8\u4fe1\u606f", null, false)
        1 -> {
            // availableBytes is nullable. When it is present, it is widened to Long, formatted by
            // RecordingFormatter.formatFileSize and placed after a fixed prefix.
            val availableBytes = status.availableBytes
            val title = if (availableBytes != null) {
                "\u53ef\u7528 " + RecordingFormatter.formatFileSize(availableBytes.toLong())
            } else {
                "\u6b63\u5728\u8bfb\u53d6\u5b58\u50a8\u4fe1\u606f"
            }
            StatusBanner(title, null, false)
        }
        2 -> StatusBanner("\u5b58\u50a8\u5f02\u5e38", "\u8bf7\u91cd\u542f\u5f55\u97f3\u5361\u540e\u91cd\u8bd5", true)
        else -> {
            Failures.noWhenBranch()
            null
        }
    }
}

/**
 * Writes value in little-endian order into four bytes starting at outputPosition. Example:
 * 0x01020304 at position 0 gives 0x04, 0x03, 0x02, 0x01. The array needs room for four bytes from
 * that position, or an index exception is thrown.
 */
fun writeIntBytes(arr: ByteArray, outputPosition: Int, value: Int) {
    var i = 0
    while (i < 4) {
        arr[outputPosition + i] = (value ushr (i * 8)).toByte()
        i++
    }
}

/**
 * Clears one slot in the writer's slot array and checks, by identity, that it held the expected
 * object. The slot gets the empty sentinel before the check, so it is cleared even when the
 * out-of-sync error is raised.
 */
fun releaseSlot(writer: SlotEditor, slot: Int, expected: Any?) {
    val groupIndex = writer.dataIndex(slot)
    val slots = writer.slots
    val found = slots[groupIndex]
    slots[groupIndex] = ComposerSentinels.empty
    if (expected === found) {
        return
    }
    RuntimeChecks.composeRuntimeError("Slot table is out of sync (expected " + expected + ", got " + found + ")")
}

/**
 * Rounds both packed floats to the nearest int and repacks the ints, the first in the high half.
 * Example: halves 1.4f and 2.6f become 1 and 3. Math.round on a Float rounds halves up, so -0.5f
 * gives 0.
 */
fun roundPackedFloats(packed: Long): Long {
    val roundedFirst = Math.round(Float.fromBits((packed shr 32).toInt()))
    val roundedSecond = Math.round(Float.fromBits((packed and 4294967295L).toInt()))
    return (roundedSecond.toLong() and 4294967295L) or (roundedFirst.toLong() shl 32)
}

/**
 * Runs task on its own single-thread executor and polls the monitor until the task finishes or its
 * progress timestamp stops moving. The future's result is returned. A failure inside the task is
 * rethrown as its own cause rather than wrapped in ExecutionException.
 */
suspend fun runWithStallWatchdog(
    monitor: PackagingMonitor,
    stallTimeoutNanos: Long,
    terminationWaitMs: Long,
    task: PackagingTask
): Any? {
    // Both durations are checked before any thread starts. A stall timeout of zero or less, or a
    // negative termination wait, is reported as a failed requirement and null is returned.
    if (stallTimeoutNanos <= 0L) {
        Failures.fail("Failed requirement.")
        return null
    }
    if (terminationWaitMs < 0L) {
        Failures.fail("Failed requirement.")
        return null
    }
    val executor = Executors.newSingleThreadExecutor(WorkerThreadFactory(2))
    val future: Future<*> = executor.submit(TaskCallable(2, task))
    try {
        // Progress is polled at a quarter of the stall timeout, clamped to 1..250 ms
        val pollMs = (stallTimeoutNanos / 4L / 1000000L).coerceIn(1L, 250L)
        while (true) {
            // Completion is checked before each sleep, so a finished task is returned without
            // waiting another poll interval.
            if (future.isDone) {
                return try {
                    future.get()
                } catch (e: ExecutionException) {
                    throw e.cause ?: e
                }
            }
            CoroutineDelays.delay(pollMs)
            val snapshot = monitor.snapshot()
            val outputBytes = snapshot.outputBytes
            val processedPackets = snapshot.processedPackets
            val stage = snapshot.stage
            // A stall is declared when the monitor's last update is older than the timeout. The
            // monitor's flag is raised first, then the future is cancelled with interruption and
            // the executor is shut down.
            if (System.nanoTime() - snapshot.updatedAtNanos > stallTimeoutNanos) {
                (monitor.flag as AtomicBoolean).set(true)
                future.cancel(true)
                executor.shutdownNow()
                // The termination label records whether the worker stopped within
                // terminationWaitMs after being interrupted ("interrupted") or was still running
                // ("daemon_isolated"). The message also carries the stage, packet count and output
                // bytes, all read from the same snapshot.
                val termination = if (executor.awaitTermination(terminationWaitMs, TimeUnit.MILLISECONDS)) {
                    "interrupted"
                } else {
                    "daemon_isolated"
                }
                throw PackagingException(
                    FailureCode.WATCHDOG_STALLED,
                    "Ogg Opus \u5c01\u88c5 I/O \u8d85\u65f6\uff1astage=" + stage + ", processedPackets=" +
                        processedPackets + ", outputBytes=" + outputBytes + ", termination=" + termination,
                    null,
                    4
                )
            }
        }
    } finally {
        // This finally block cancels and shuts down on every exit path, including a normal return
        // and any exception thrown while polling. On the stall path these calls repeat ones
        // already made.
        future.cancel(true)
        executor.shutdownNow()
    }
}

/**
 * Copies the elements in order. Any element that getString rejects fails the whole call with
 * JSONException.
 */
@Throws(JSONException::class)
fun parseStringArray(arr: JSONArray): List<String> = buildList {
    val length = arr.length()
    for (i in 0 until length) {
        add(arr.getString(i))
    }
}

/**
 * Turns styled text into plain-text ClipData. Each span style is written into a fresh Parcel as
 * tagged fields, Base64-encoded, and attached as an Annotation over its range, so the styling
 * travels inside a SpannableString while the clip stays plain text. Null text gives null, and text
 * without span styles is used as it is.
 */
fun toAnnotatedText(text: StyledText?): ClipEntryWrapper? {
    if (text == null) {
        return null
    }
    val annotations = text.spanStyles
    val addAnnotations = annotations ?: emptyList()
    var plainText: CharSequence = text.text
    if (!addAnnotations.isEmpty()) {
        val builder = SpannableString(plainText)
        val encoder = SpanStyleEncoder()
        encoder.parcel = Parcel.obtain()
        val list = annotations ?: emptyList()
        val cap = list.size
        var i3 = 0
        while (i3 < cap) {
            val range = list[i3]
            val spanStyle = range.item as TextSpanStyle
            val start = range.start
            val end = range.end
            // Recycling the Parcel and obtaining a new one for each span keeps one span's bytes
            // out of the next span's encoding.
            encoder.parcel.recycle()
            encoder.parcel = Parcel.obtain()
            val foreground = spanStyle.foreground
            val bgClr = spanStyle.background
            val letterSpacing = spanStyle.letterSpacing
            val fontSize = spanStyle.fontSize
            val foregroundColor = foreground.color()
            val unspecifiedColor = ColorValue.unspecified
            // Each present attribute is written as a tag byte followed by its value
            if (!ColorValue.equalsValue(foregroundColor, unspecifiedColor)) {
                encoder.encodeByte(1.toByte())
                encoder.parcel.writeLong(spanStyle.foreground.color())
            }
            val unspecifiedUnit = TextUnitValue.unspecified
            var synthesisCode = 2
            if (!TextUnitValue.equalsValue(fontSize, unspecifiedUnit)) {
                encoder.encodeByte(2.toByte())
                encoder.encodeTextUnit(fontSize)
            }
            val fontWeight = spanStyle.fontWeight
            if (fontWeight != null) {
                encoder.encodeByte(3.toByte())
                encoder.parcel.writeInt(fontWeight.weight)
            }
            val fontStyle = spanStyle.fontStyle
            if (fontStyle != null) {
                val style = fontStyle.value
                encoder.encodeByte(4.toByte())
                // Only a style value of exactly 1 is written as 1. Both 0 and every other value
                // are written as 0.
                encoder.encodeByte(if (style == 0 || style != 1) 0.toByte() else 1.toByte())
            }
            val fontSynthesis = spanStyle.fontSynthesis
            // Synthesis values map to codes as follows: 0 to 0, 65535 to 1, 1 to the starting
            // value 2, 2 to 3, and any other value to 0. Example: value 2 writes tag 5 and then
            // byte 3.
            if (fontSynthesis != null) {
                val synthesis = fontSynthesis.value
                encoder.encodeByte(5.toByte())
                if (synthesis != 0) {
                    if (synthesis == 65535) {
                        synthesisCode = 1
                    } else if (synthesis != 1) {
                        synthesisCode = if (synthesis == 2) 3 else 0
                    }
                } else {
                    synthesisCode = 0
                }
                encoder.encodeByte(synthesisCode.toByte())
            }
            val fontFeatureSettings = spanStyle.fontFeatureSettings
            if (fontFeatureSettings != null) {
                encoder.encodeByte(6.toByte())
                encoder.parcel.writeString(fontFeatureSettings)
            }
            if (!TextUnitValue.equalsValue(letterSpacing, unspecifiedUnit)) {
                encoder.encodeByte(7.toByte())
                encoder.encodeTextUnit(letterSpacing)
            }
            val baselineShift = spanStyle.baselineShift
            if (baselineShift != null) {
                val multiplier = baselineShift.multiplier
                encoder.encodeByte(8.toByte())
                encoder.encodeFloat(multiplier)
            }
            val transform = spanStyle.geometricTransform
            if (transform != null) {
                encoder.encodeByte(9.toByte())
                encoder.encodeFloat(transform.scaleX)
                encoder.encodeFloat(transform.skewX)
            }
            if (!ColorValue.equalsValue(bgClr, unspecifiedColor)) {
                encoder.encodeByte(10.toByte())
                encoder.parcel.writeLong(bgClr)
            }
            val decoration = spanStyle.textDecoration
            if (decoration != null) {
                encoder.encodeByte(11.toByte())
                encoder.parcel.writeInt(decoration.mask)
            }
            val shadow = spanStyle.shadow
            if (shadow != null) {
                encoder.encodeByte(12.toByte())
                encoder.parcel.writeLong(shadow.color)
                val offset = shadow.offset
                encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                encoder.encodeFloat(Float.fromBits((offset and 4294967295L).toInt()))
                encoder.encodeFloat(shadow.blurRadius)
            }
            // Base64 flag 0 is DEFAULT, which inserts line breaks into long output, and those line
            // breaks become part of the annotation value.
            val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range
            // does not extend the annotation.
            builder.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
            i3++
        }
        plainText = builder
    }
    // When no span styles were present, plainText is still the original character sequence from
    // text.
    val data = ClipData.newPlainText("plain text", plainText)
    return ClipEntryWrapper(data)
}

/**
 * Builds a TweenSpec with initialState as its first argument and a delay of 0. Bit 4 of
 * defaultsMask swaps context1 for FastOutSlowInEasing. Without that bit, context1 must be
 * non-null, or the !! throws NullPointerException.
 */
fun createDefaultStore(
    initialState: Int,
    context1: EasingCurve?,
    defaultsMask: Int
): TimedSpec<Any?> {
    val easing = if ((defaultsMask and 4) != 0) FastOutSlowInEasing else context1
    return TimedSpec(initialState, 0, easing!!)
}

/**
 * Checks the raw file before reading it: it must be a regular file, non-empty, and a whole
 * multiple of 40 bytes, and each failure has its own failure code. It then reads fixed 40-byte
 * packets and validates each one. Nothing is returned, so the call either completes or throws.
 */
@Throws(IOException::class)
fun readOpusPackets(file: File, spec: OggStreamSpec) {
    if (!file.isFile) {
        throw PackagingException(
            FailureCode.SOURCE_MISSING,
            "\u5f55\u97f3\u5361\u539f\u59cb\u97f3\u9891\u4e0d\u5b58\u5728",
            null,
            124
        )
    }
    if (file.length() <= 0L) {
        throw PackagingException(
            FailureCode.SOURCE_EMPTY,
            "\u5f55\u97f3\u5361\u539f\u59cb\u97f3\u9891\u4e3a\u7a7a",
            null,
            124
        )
    }
    val alignmentCode: FailureCode = FailureCode.FRAME_ALIGNMENT_INVALID
    // Example: a 120-byte file passes as three packets, and a 100-byte file fails here because 100
    // % 40 is 20.
    if (file.length() % 40L != 0L) {
        throw PackagingException(
            alignmentCode,
            "\u5f55\u97f3\u5361\u539f\u59cb\u97f3\u9891\u672a\u6309 40 \u5b57\u8282\u5305\u5bf9\u9f50",
            null,
            124
        )
    }
    FileInputStream(file).use { stream ->
        val packet = ByteArray(40)
        while (true) {
            var filled = 0
            // read may return fewer bytes than asked for, so the inner loop keeps reading until 40
            // bytes are in hand or the stream ends.
            while (filled < 40) {
                val read = stream.read(packet, filled, 40 - filled)
                if (read < 0) break
                filled += read
            }
            // Ending exactly on a packet boundary is the normal finish. A partial packet is
            // reported as a frame-alignment failure.
            if (filled == 0) break
            if (filled != 40) {
                throw PackagingException(
                    alignmentCode,
                    "\u5f55\u97f3\u5361\u539f\u59cb\u97f3\u9891\u672b\u5305\u4e0d\u5b8c\u6574",
                    null,
                    124
                )
            }
            validateOpusPacket(packet, spec)
        }
    }
}

/**
 * Accepts only 40-byte single-channel packets whose frames add up to 960 samples. Example: TOC
 * byte 0x08 gives config 1, frame length 960 and code 0, so it passes. TOC byte 0x00 gives config
 * 0 and 480 samples, so it fails the duration check.
 */
@Throws(PackagingException::class)
fun validateOpusPacket(packet: ByteArray, spec: OggStreamSpec) {
    val config = spec.allowedFramingCodes
    if (packet.size != 40) {
        throw PackagingException(
            FailureCode.FRAME_ALIGNMENT_INVALID,
            "PNote Opus \u5305\u957f\u5ea6\u5fc5\u987b\u4e3a 40 \u5b57\u8282",
            null,
            124
        )
    }
    // tocByte keeps the sign from the byte conversion, but only its low bits are tested, so the
    // sign has no effect on the channel or code checks. toc is the 0..255 form used for the config
    // number.
    val tocByte: Int = packet[0].toInt()
    val toc: Int = tocByte and 255
    // A set bit 2 in the TOC byte is rejected with PACKET_CHANNELS_UNSUPPORTED.
    if ((tocByte and 4) != 0) {
        throw PackagingException(
            FailureCode.PACKET_CHANNELS_UNSUPPORTED,
            "PNote Opus \u5305\u58f0\u660e\u4e3a\u53cc\u58f0\u9053",
            null,
            124
        )
    }
    // TOC config number selects the frame duration in 48 kHz samples
    val configNumber = toc ushr 3
    var frameCount = 1
    var offset = 2
    var frameLength = 480
    // Config numbers below 12 map their low two bits to 480, 960, 1920 or 2880. Numbers 12 to 15
    // give 480 when even and 960 when odd. Numbers 16 and above map their low two bits to 120,
    // 240, 480 or 960.
    if (configNumber < 12) {
        frameLength = when (configNumber and 3) {
            0 -> 480
            1 -> 960
            2 -> 1920
            else -> 2880
        }
    } else if (configNumber < 16) {
        if ((configNumber and 1) != 0) {
            frameLength = 960
        }
    } else {
        frameLength = when (configNumber and 3) {
            0 -> 120
            1 -> 240
            2 -> 480
            else -> 960
        }
    }
    val code: Int = tocByte and 3
    // Any framing code other than 0 passes only when it is 3 and spec.allowedFramingCodes contains
    // 3. The failure message lists the allowed codes in sorted order.
    if (code != 0) {
        val accepted = code == 3 && config.contains(code)
        PacketChecks.ensure(
            "PNote Ogg " + spec.name + " \u4ec5\u63a5\u53d7 framing code " + config.sorted().joinToString("/"),
            accepted
        )
        // For code 3 the second byte is the frame-count byte. Bit 0x80 must be clear, the low six
        // bits must be exactly 1, and bit 0x40 means padding length bytes follow from offset 2.
        val countByte = packet[1].toInt()
        PacketChecks.ensure("PNote Opus c=3 \u8ba1\u6570\u5b57\u8282\u8981\u6c42 v=0\uff08CBR\uff09", (countByte and 0x80) == 0)
        frameCount = countByte and 0x3f
        PacketChecks.ensure("PNote Opus c=3 \u8ba1\u6570\u5b57\u8282\u8981\u6c42 M=1\uff08\u5355\u5e27\uff09", frameCount == 1)
        if ((countByte and 0x40) != 0) {
            var lengthBytes = 0
            var totalPaddingLength = 0
            // Padding length bytes are summed as they are read, and a byte of 255 means another
            // length byte follows. At the first byte below 255, the declared total must fit in the
            // packet and the last totalPaddingLength bytes must all be zero. Example: a single
            // length byte of 10 at offset 2 needs 0 + 3 + 10 ≤ 40, and bytes 30 to 39 must be
            // zero.
            while (true) {
                // Bounds each read of a length byte, so a long run of 255 bytes cannot index past
                // the end of the packet.
                PacketChecks.ensure("PNote Opus \u586b\u5145\u957f\u5ea6\u5b57\u6bb5\u8d85\u51fa\u5305\u957f", offset < packet.size)
                val paddingByte = packet[offset].toInt() and 255
                offset++
                totalPaddingLength += paddingByte
                if (paddingByte != 255) {
                    PacketChecks.ensure(
                        "PNote Opus \u586b\u5145\u957f\u5ea6\u58f0\u660e\u4e0e " + packet.size +
                            " \u5b57\u8282\u5305\u957f\u4e0d\u7b26",
                        lengthBytes + 3 + totalPaddingLength <= packet.size
                    )
                    for (index in packet.size - totalPaddingLength until packet.size) {
                        PacketChecks.ensure("PNote Opus \u586b\u5145\u533a\u5fc5\u987b\u4e3a\u96f6\u5b57\u8282", packet[index].toInt() == 0)
                    }
                    break
                }
                lengthBytes++
            }
        }
    }
    // For code 0, and for code 3 after the checks above, frameCount is 1, so the total equals the
    // frame length. It must be 960, which is 20 ms at 48 kHz.
    val totalSamples = frameLength * frameCount
    if (totalSamples != 960) {
        throw PackagingException(
            FailureCode.PACKET_DURATION_UNSUPPORTED,
            "PNote Opus \u5305\u65f6\u957f\u5fc5\u987b\u4e3a 20ms",
            null,
            124
        )
    }
}

/**
 * Returns a new holder whose canvas draws into the Android bitmap that
 * PlatformBridge.toAndroidBitmap gives for imageBitmap.
 */
fun wrapCanvas(imageBitmap: ImageBitmapRef): CanvasHolder {
    val holder = CanvasHolder()
    holder.canvas = Canvas(PlatformBridge.toAndroidBitmap(imageBitmap))
    return holder
}

/**
 * Creates an active job and initializes it with no parent job.
 */
fun createDefaultLayer(): ParentJob {
    val job = ParentJob(true)
    job.initParent(null)
    return job
}

/**
 * Composable entry point that fills in defaults for modifier, enabled, colors and shape and then
 * calls compactIconButtonLayout. changed carries the caller's per-parameter change bits. defaults
 * has one bit per parameter left at its default: 2 for modifier and 4 for enabled. The restart
 * lambda stored at the end calls this function again with the same arguments.
 */
fun compactIconButton(
    onClick: Action0,
    modifier: UiModifier,
    enabled: Boolean,
    colors: ChipColors?,
    shape: ShapeSpec?,
    content: ComposableContent,
    composer: ComposerState,
    changed: Int,
    defaults: Int
) {
    var enabledValue = enabled
    composer.startRestartGroup(1413012038)
    // Each parameter owns a group of bits in dirty, where the higher value means changed and the
    // lower means unchanged: 4/2 for onClick, 32/16 for modifier and 256/128 for enabled.
    var dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
    val modifierDefault = defaults and 2
    var modifierValue: UiModifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        modifierValue = modifier
    } else if ((changed and 0x30) == 0) {
        modifierValue = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        modifierValue = modifier
    }
    val enabledDefault = defaults and 4
    val dirtyEnabled = if (enabledDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    val dirtyAll = dirtyEnabled or 0x16400
    var enabledResolved = true
    val shapeValue: ShapeSpec?
    var colorsValue: ChipColors?
    if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        composer.startDefaults()
        val dirtyBody: Int
        // Bit 1 of changed together with valid defaults means the defaults were already worked out
        // in an earlier pass, so the passed colors and shape are reused unchanged.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            colorsValue = colors
            dirtyBody = dirtyAll and 0x71c00.inv()
            shapeValue = shape
        } else {
            modifierValue = if (modifierDefault != 0) EmptyModifier.instance else modifierValue
            if (enabledDefault == 0) {
                enabledResolved = enabled
            }
            val contentColor = (composer.consume(ContentColorLocals.localContentColor) as ColorValue).value
            val scheme = composer.consume(ColorSchemeLocals.localColorScheme) as ColorSchemeState
            colorsValue = scheme.cachedChipColors
            // Colors are cached on the color scheme. The first call builds transparent containers,
            // the local content color, and a disabled content color at 0.38 alpha. Later calls
            // reuse that object.
            if (colorsValue == null) {
                val transparent = ColorValue.transparent
                colorsValue = ChipColors(transparent, contentColor, transparent, ColorValue.withAlpha(0.38F, contentColor))
                scheme.cachedChipColors = colorsValue
            }
            val currentContent = colorsValue.contentColor
            // When the current local content color differs from the cached one, a new ChipColors
            // is built for this call only, and the cache keeps its earlier value.
            if (!ColorValue.equalsValue(currentContent, contentColor)) {
                val disabledContent = ColorValue.withAlpha(0.38F, contentColor)
                val container = colorsValue.containerColor
                val disabledContainer = colorsValue.disabledContainerColor
                // 16L is the packed value of an unspecified color
                val resolvedContent = if (contentColor == 16L) currentContent else contentColor
                // A disabled content color equal to 16L falls back to the cached disabled content
                // color.
                val resolvedDisabled = if (disabledContent != 16L) disabledContent else colorsValue.disabledContentColor
                colorsValue = ChipColors(container, resolvedContent, disabledContainer, resolvedDisabled)
            }
            // The shape comes from a theme token read through the composer, not from the shape
            // argument.
            shapeValue = ShapeTokens.fromToken(PlatformBridge.shapeToken, composer)
            dirtyBody = dirtyAll and 0x71c00.inv()
            enabledValue = enabledResolved
        }
        composer.endDefaults()
        // The dirty value passed on is rebuilt so the onClick and modifier bit groups swap places
        // to match the layout function's parameter order, while the enabled bits (0x380) stay
        // where they are.
        compactIconButtonLayout(
            modifierValue,
            onClick,
            enabledValue,
            shapeValue!!,
            colorsValue!!,
            content,
            composer,
            0x1b0000 or ((dirtyBody and 0x380) or (((dirtyBody shr 3) and 0xe) or ((dirtyBody shl 3) and 0x70)))
        )
    } else {
        composer.skipToGroupEnd()
        shapeValue = shape
        colorsValue = colors
    }
    // endRestartGroup returns a scope only when this group can be restarted. The lambda stored on
    // it lets the composer rerun just this call.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChipRestartLambda(onClick, modifierValue, enabledValue, colorsValue, shapeValue, content, changed, defaults)
    }
}

/**
 * Lays out a box 40 dp tall whose width is contentWidth plus horizontalPadding on each side. It is
 * clipped to shape, filled with the container or disabled container color, and made clickable with
 * a remembered interaction source. content is centered, with the local content color set to the
 * enabled or disabled content color.
 */
fun compactIconButtonLayout(
    modifier: UiModifier,
    onClick: Action0,
    enabled: Boolean,
    shape: ShapeSpec,
    colors: ChipColors,
    content: ComposableContent,
    composer: ComposerState,
    changed: Int
) {
    composer.startRestartGroup(-1134296466)
    // Each parameter's bits are computed only when the caller left them unset in changed. Bits
    // already supplied by compactIconButton are used as given.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
    }
    val dirtyAll = if ((0x180000 and changed) == 0) {
        dirty or (if (composer.changedInstance(content)) 1048576 else 524288)
    } else {
        dirty
    }
    if (composer.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        composer.startReplaceGroup(977045485)
        // The interaction source is kept in a replace group, so the same instance survives
        // recomposition. It is created only when the slot holds the empty sentinel.
        var remembered = composer.rememberedValue()
        if (remembered === ComposerSentinels.empty) {
            remembered = InteractionSourceImpl()
            composer.updateRememberedValue(remembered)
        }
        val interactionSource = remembered as InteractionSourceImpl
        composer.endGroup(false)
        val unusedRipple = RippleDefaults.defaultRipple
        val baseModifier = modifier.then(ChipBaseModifier.instance)
        val padding = PlatformBridge.horizontalPadding
        val size = SizePacking.packDpSize(PlatformBridge.contentWidth + (padding + padding), 40.0F)
        val fillWidth: FillElement = androidx.compose.foundation.layout.b.a
        val clickableModifier = ModifierFactories.clickable(
            withBackground(
                CommonOps.clip(
                    androidx.compose.foundation.layout.b.i(baseModifier, DpSizeParts.width(size), DpSizeParts.height(size)),
                    shape
                ),
                if (enabled) colors.containerColor else colors.disabledContainerColor,
                shape
            ),
            interactionSource,
            RippleFactory.ripple(7, 0.0F),
            enabled,
            SemanticRole(0),
            onClick,
            8
        )
        val semantics = SemanticsLambdas(14)
        val finalModifier = clickableModifier.then(SemanticsElement(semantics))
        val measurePolicy = BoxPolicies.boxMeasurePolicy(CommonKeys.center, false)
        val keyHash = CompositionKeys.currentKeyHash(composer)
        val localMap = composer.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, finalModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // startReusableNode followed by createNode or useNode emits a single layout node. The
        // updaters then push the measure policy, local map, key hash and modifier into it, and
        // endGroup(true) closes the node group.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(NodeSetters.setMeasurePolicy, composer, measurePolicy)
        Updaters.set(NodeSetters.setLocalMap, composer, localMap)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on insertion or when the remembered hash differs, which
        // avoids redundant updates on recomposition.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
        }
        Updaters.set(NodeSetters.setModifier, composer, materialized)
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        SizePacking.provideLocal(
            ContentColorLocals.localContentColor.provides(ColorValue(contentColor)),
            content,
            composer,
            ((dirtyAll shr 15) and 0x70) or 8
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ChipBodyRestartLambda(modifier, onClick, enabled, shape, colors, content, changed)
    }
}

/**
 * ':' and 'g' are the characters just after '9' and 'f', so the ranges include '9', 'f' and 'F'.
 * Examples: '7' gives 7, 'b' gives 98 − 87 = 11, and 'C' gives 67 − 55 = 12. Any other character
 * throws IllegalArgumentException.
 */
fun hexDigitValue(digit: Char): Int {
    if ('0' <= digit && digit < ':') {
        return digit.code - 48
    }
    if ('a' <= digit && digit < 'g') {
        return digit.code - 87
    }
    if ('A' > digit || digit >= 'G') {
        throw IllegalArgumentException("Unexpected hex digit: " + digit)
    }
    return digit.code - 55
}

/**
 * When not inverted, returns true if the first visible index is below target, or equals it with a
 * negative offset. Inverted flips both comparisons: true if the index is above target, or equals
 * it with a positive offset.
 */
fun isBeyondTarget(inverted: Boolean, scope: LazyScrollScope, target: Int): Boolean {
    val state = scope.state as ListStateImpl
    return if (inverted) {
        state.firstVisibleItemIndex() > target ||
            state.firstVisibleItemIndex() == target && state.firstVisibleItemOffset() > 0
    } else {
        state.firstVisibleItemIndex() < target ||
            state.firstVisibleItemIndex() == target && state.firstVisibleItemOffset() < 0
    }
}

/**
 * Moves source onto target with ATOMIC_MOVE and REPLACE_EXISTING. Every failure becomes a
 * PackagingException with ATOMIC_COMMIT_FAILED and keeps the original throwable as its cause. A
 * file store without atomic-move support gets its own message.
 */
@Throws(PackagingException::class)
fun atomicMoveFile(source: File, target: File) {
    val commitFailed: FailureCode = FailureCode.ATOMIC_COMMIT_FAILED
    try {
        Files.move(
            source.toPath(),
            target.toPath(),
            StandardCopyOption.ATOMIC_MOVE,
            StandardCopyOption.REPLACE_EXISTING
        )
    } catch (e: AtomicMoveNotSupportedException) {
        throw PackagingException(
            commitFailed,
            "\u5f53\u524d\u5b58\u50a8\u4e0d\u652f\u6301\u5f55\u97f3\u4ea7\u7269\u539f\u5b50\u843d\u76d8",
            e,
            120
        )
    } catch (e: Throwable) {
        throw PackagingException(
            commitFailed,
            "\u65e0\u6cd5\u539f\u5b50\u4fdd\u5b58\u5f55\u97f3\u4ea7\u7269",
            e,
            120
        )
    }
}

/**
 * Passes the brush with color 0L and a rectangle shape. withBackground does the reverse: a solid
 * color and no brush.
 */
fun createDefaultModifier(alignment: BrushSource): UiModifier {
    val shape = SharedHelpers.rectangleShape
    return BackgroundModifier(0L, alignment, shape, 1)
}

fun withBackground(
    modifier: UiModifier,
    color: Long,
    shape: ShapeSpec
): UiModifier {
    return modifier.then(BackgroundModifier(color, null, shape, 2))
}

/**
 * Finds the nearest ancestor BringIntoViewModifierNode with the same delegate-aware upward walk as
 * visitFocusAncestors, here keyed on bit 0x80000. It then asks that node to bring this node's
 * layout coordinates into view, passing a lambda that captures pointers and the coordinates. A
 * detached owner, or no such ancestor, leads to nothing.
 */
suspend fun dispatchToPointerNode(
    owner: DelegatableUi,
    pointers: Action0
) {
    if ((owner as UiNode).node.isAttached) {
        val self = owner as UiNode
        if (!self.node.isAttached) {
            NodePreconditions.fail("visitAncestors called on an unattached node")
        }
        // Nearest ancestor that can bring a child into view
        var current: UiNode? = self.node.parent
        var layoutNode: LayoutNode? = NodeTree.requireLayoutNode(owner)
        var found: UiNode? = null
        search@ while (layoutNode != null) {
            // Layout nodes whose aggregate kind set lacks 0x80000 are skipped whole.
            if (((layoutNode.nodes.head as UiNode).aggregateChildKindSet and 0x80000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x80000) != 0) {
                        var candidate: UiNode? = current
                        var stack: UiNodeVector<UiNode>? = null
                        while (candidate != null) {
                            if (candidate is BringIntoViewParentNode) {
                                found = candidate
                                break@search
                            }
                            if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingUiNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = UiNodeVector<UiNode>(arrayOfNulls<UiNode>(16), 0)
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTree.popOrNull(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent
            current = layoutNode?.nodes?.tail as TailUiNode?
        }
        val parent = found as BringIntoViewParentNode?
        if (parent != null) {
            val coordinates = NodeTree.requireLayoutCoordinates(owner)
            // bringChildIntoView suspends, so this function returns only after the parent has
            // handled the request.
            parent.bringChildIntoView(coordinates, CapturingLambda(3, pointers, coordinates))
        }
    }
}

/**
 * Snapshot state passes only with one of the three standard mutation policies and a value that
 * itself passes, and a null value counts as passing. A Serializable object that is also a
 * FunctionMarker fails. Anything else passes only as an instance of a parcelableTypes entry.
 * Example: state holding a String under the structural policy passes.
 */
fun isBundleSafe(obj: Any?): Boolean {
    if (obj is SnapshotStateValue<*>) {
        val stateObj = obj
        // Policies are compared by identity against the library's shared instances, so a custom
        // policy object fails even if it behaves the same way.
        if (stateObj.policy !== neverEqualPolicy<Any?>()
            && stateObj.policy !== structuralEqualityPolicy<Any?>()
            && stateObj.policy !== referentialEqualityPolicy<Any?>()) {
            return false
        }
        val wLValue = stateObj.value
        if (wLValue != null) {
            return isBundleSafe(wLValue)
        }
        return true
    } else if (obj is FunctionMarker && obj is Serializable) {
        return false
    } else {
        var i = 0
        while (i < 7) {
            if (parcelableTypes[i].isInstance(obj)) {
                return true
            }
            i++
        }
        return false
    }
}

/**
 * Ordinals 0 and 3 allow exit, and ordinal 2 allows it only when force is true. For ordinal 1 the
 * active child is asked first, recursively. Only when it agrees does this target dispatch the
 * ActiveParent-to-Inactive callbacks, so callbacks fire from the deepest node upward.
 */
fun isFocusExitAllowed(target: FocusTarget, force: Boolean): Boolean {
    when (target.focusState().ordinal) {
        0, 3 -> {
            return true
        }
        1 -> {
            val focusedChild = SharedHelpers.activeChild(target)
            var canExit = true
            // Ordinal 1 without a focused child counts as free to exit here, whereas
            // computeFocusedChildState reports it as a failure.
            if (focusedChild != null) {
                canExit = isFocusExitAllowed(focusedChild, force)
            }
            if (canExit) {
                target.dispatchFocusCallbacks(FocusStateKind.ActiveParent, FocusStateKind.Inactive)
                return true
            }
            return false
        }
        2 -> {
            return force
        }
        else -> {
            Failures.noWhenBranch()
            return false
        }
    }
}

/**
 * A null closeable does nothing. When a primary failure cause is given, an exception from close is
 * attached to it as suppressed, so the caller's original exception stays the one that is thrown.
 * Without a cause, close runs and any exception from it propagates.
 */
fun closeQuietly(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable == null) {
        return
    } else if (cause != null) {
        try {
            closeable.close()
        } catch (error: Throwable) {
            cause.addSuppressed(error)
        }
        return
    }
    if (closeable is AutoCloseable) {
        closeable.close()
    } else if (closeable is ExecutorService) {
        val executor = closeable as ExecutorService
        if (executor !== ForkJoinPool.commonPool()) {
            var shutdown = executor.isTerminated()
            if (!shutdown) {
                executor.shutdown()
                var interrupted = false
                while (!shutdown) {
                    try {
                        shutdown = executor.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            executor.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }
    } else if (closeable is TypedArray) {
        val typedArray = closeable as TypedArray
        typedArray.recycle()
    } else if (closeable is MediaMetadataRetriever) {
        val mediaMetadataRetriever = closeable as MediaMetadataRetriever
        mediaMetadataRetriever.release()
    } else {
        throw IllegalArgumentException()
    }
}

/**
 * Collects nodes depth-first from a slot-table group. A node group is added and its subtree is not
 * entered, and any other group is expanded child by child. groups is a flat int array with five
 * entries per group, and entry 3 is the group's span, so group plus span is the index just past
 * its subtree. Example: group 0 with span 4, children at 1 (span 2) and 3 (span 1), visits 1 and
 * then 3.
 */
fun collectLeafNodes(
    reader: SlotReaderState,
    target: ArrayList<Any?>,
    group: Int
) {
    val isNode = reader.isNode(group)
    val child = reader.groups
    if (isNode) {
        target.add(reader.node(group))
        return
    }
    var i = group + 1
    val child2 = child[group * 5 + 3] + group
    while (i < child2) {
        collectLeafNodes(reader, target, i)
        i += child[i * 5 + 3]
    }
}

fun <T : Enum<T>?> wrapEnumEntries(entries: Array<T>): EnumEntriesList {
    return EnumEntriesList(entries)
}

/**
 * Binary search by location on a list that must be sorted ascending by location. A match returns
 * its index, and a miss returns minus the insertion point minus one. Example: locations 10, 20, 30
 * with startMs 25 end with low at 2 and return −3. ushr keeps the midpoint correct even if low +
 * high overflows.
 */
fun binarySearchStart(list: List<TimedEntry>, startMs: Int): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val compare = list[mid].location.compareTo(startMs)
        when {
            compare < 0 -> low = mid + 1
            compare > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/**
 * Starts at the index where endMs is found or would be inserted, then removes entries there while
 * their location is below startMs. Entries before that index are kept. Example: locations 10, 20,
 * 30, 40 with endMs 15 and startMs 35 start at index 1 and remove 20 and 30.
 */
fun removeBefore(list: MutableList<TimedEntry>, endMs: Int, startMs: Int) {
    var insertIndex = binarySearchStart(list, endMs)
    if (insertIndex < 0) {
        insertIndex = -(insertIndex + 1)
    }
    while (insertIndex < list.size && list[insertIndex].location < startMs) {
        // removeAt shifts the later entries left, so the index stays put while the loop drains
        // them.
        list.removeAt(insertIndex)
    }
}

/**
 * Required fields use get* and throw JSONException when absent. Optional ones use
 * optNonBlankString or opt* with defaults. A blank or missing recordingName falls back to
 * recordingId as the title. The nested remoteTask and its result are parsed only when present as
 * objects.
 */
@Throws(JSONException::class)
fun parseRecordingIntent(obj: JSONObject): RecordingIntent {
    val intentId = obj.getString("intentId")
    val recordingId = obj.getString("recordingId")
    val localUri = optNonBlankString(obj, "localUri")
    val recordingName = obj.optString("recordingName")
    val recordingTitle = if (recordingName.isBlank()) obj.getString("recordingId") else recordingName
    val agentId = obj.getString("agentId")
    val agentName = obj.getString("agentName")
    val idempotencyKey = obj.getString("idempotencyKey")
    val remoteTaskObj = obj.optJSONObject("remoteTask")
    var remoteTaskState: RemoteTask? = null
    if (remoteTaskObj != null) {
        val taskId = remoteTaskObj.getString("taskId")
        val taskRecordingId = remoteTaskObj.getString("recordingId")
        val taskAgentId = remoteTaskObj.getString("agentId")
        val taskPresetKey = optNonBlankString(remoteTaskObj, "presetKey")
        val taskAgentVersion = remoteTaskObj.optString("agentVersion", "1")
        // valueOf throws IllegalArgumentException, not JSONException, for a status name that is
        // not a constant of the status enum.
        val statusValue = RemoteTaskStatus.valueOf(remoteTaskObj.getString("status"))
        val resultObj = remoteTaskObj.optJSONObject("result")
        var result: TaskResult? = null
        if (resultObj != null) {
            val schemaVersion = resultObj.getString("schemaVersion")
            val title = resultObj.getString("title")
            val summary = resultObj.getString("summary")
            // Inside a result, sections is required. Each section requires bullets, while
            // sourceSegmentIds is optional and becomes an empty list when missing.
            val sections = parseObjectArray(resultObj.getJSONArray("sections")).map { sectionObj ->
                val sectionId = sectionObj.getString("id")
                val heading = sectionObj.getString("heading")
                val content = sectionObj.getString("content")
                val bullets = parseStringArray(sectionObj.getJSONArray("bullets"))
                val sectionSourceSegmentIdsArray = sectionObj.optJSONArray("sourceSegmentIds")
                val sectionSourceSegmentIds = if (sectionSourceSegmentIdsArray != null) {
                    parseStringArray(sectionSourceSegmentIdsArray)
                } else {
                    null
                }
                ResultSection(
                    sectionId,
                    heading,
                    content,
                    bullets,
                    sectionSourceSegmentIds ?: emptyList<String>()
                )
            }
            // A missing sourceReferences array gives an empty list. Each reference that is present
            // requires all four fields.
            val sourceReferences = resultObj.optJSONArray("sourceReferences")?.let { refsArray ->
                parseObjectArray(refsArray).map { refObj ->
                    val segmentId = refObj.getString("segmentId")
                    val beginMs = refObj.getLong("beginMs")
                    val endMs = refObj.getLong("endMs")
                    val text = refObj.getString("text")
                    SourceReference(beginMs, endMs, segmentId, text)
                }
            } ?: emptyList()
            val disclaimer = optNonBlankString(resultObj, "disclaimer")
            val generatedAt = resultObj.getString("generatedAt")
            result = TaskResult(schemaVersion, title, summary, sections, sourceReferences, disclaimer, generatedAt)
        }
        // Defaults when absent: agentVersion "1", recordingTitle "", isFavorite false, attempt 0,
        // maxAttempts 3, agentIconKey "general". The two revision fields stay null when missing or
        // JSON null. The seventeenth and eighteenth arguments are always null and false.
        remoteTaskState = RemoteTask(
            taskId,
            taskRecordingId,
            taskAgentId,
            taskPresetKey,
            taskAgentVersion,
            statusValue,
            result,
            optNonBlankString(remoteTaskObj, "failureCode"),
            optNonBlankString(remoteTaskObj, "failureMessage"),
            remoteTaskObj.getString("createdAt"),
            remoteTaskObj.getString("updatedAt"),
            remoteTaskObj.optString("recordingTitle", ""),
            remoteTaskObj.optBoolean("isFavorite", false),
            remoteTaskObj.optInt("attempt", 0),
            remoteTaskObj.optInt("maxAttempts", 3),
            remoteTaskObj.optString("agentIconKey", "general"),
            null,
            false,
            remoteTaskObj.optBoolean("identityStale", false),
            remoteTaskObj.optBoolean("identityWaiting", false),
            if (!remoteTaskObj.has("speakerLabelsRevision") || remoteTaskObj.isNull("speakerLabelsRevision")) null else remoteTaskObj.getLong("speakerLabelsRevision"),
            if (!remoteTaskObj.has("identityProfileRevision") || remoteTaskObj.isNull("identityProfileRevision")) null else remoteTaskObj.getLong("identityProfileRevision")
        )
    }
    val localFailureMessage = optNonBlankString(obj, "localFailureMessage")
    val createdAt = obj.getString("createdAt")
    val updatedAt = obj.getString("updatedAt")
    val monitorStartedAt = optNonBlankString(obj, "monitorStartedAt")
    val presetKey = optNonBlankString(obj, "presetKey")
    val skipIdentityWait = obj.optBoolean("skipIdentityWait", false)
    return RecordingIntent(
        intentId,
        recordingId,
        localUri,
        recordingTitle,
        agentId,
        agentName,
        idempotencyKey,
        remoteTaskState,
        localFailureMessage,
        monitorStartedAt,
        createdAt,
        updatedAt,
        presetKey,
        skipIdentityWait
    )
}

/**
 * Scrolls toward index in animated steps of at most 2500 dp and at least 50 dp until the item is
 * visible. ItemFoundException ends the stepping loop and carries the remaining distance and last
 * animation state into a final animation that lands on the item. completeScrollTo(index) is called
 * after that.
 */
suspend fun animateScrollToIndex(
    scope: LazyScrollScope,
    index: Int,
    scrollOffset: Int,
    density: DensityScale
) {
    // The check rejects negative indexes; the comparison is made in float.
    if (!(index >= 0.0F)) {
        Failures.throwIllegalArgument("Index should be non-negative")
    }
    try {
        val maxStep = density.toPx(2500.0F)
        val boundDistance = density.toPx(1500.0F)
        val minStep = density.toPx(50.0F)
        val loop = BooleanHolder()
        loop.value = true
        val anim = ValueHolder()
        anim.value = SharedHelpers.animationStateOf(30, 0.0F)
        // If the item is already visible, no stepping happens and the final settle animation runs
        // at once.
        if (isWithinRange(scope, index)) {
            throw ItemFoundException(LazyScrollScope.distanceToItem(scope, index), anim.value as FloatAnimState)
        }
        // The direction is fixed once, from the first visible index, and every step keeps the sign
        // chosen here.
        val forward = index > (scope.state as ListStateImpl).firstVisibleItemIndex()
        val loops = IntHolder()
        loops.value = 1
        while (loop.value && (scope.state as ListStateImpl).layoutInfo().totalItemsCount > 0) {
            val distance = LazyScrollScope.distanceToItem(scope, index)
            // Example with density 1: a distance of 800 px gives a step of 800, 20 px gives the 50
            // px minimum, and 4000 px gives the 2500 px cap. Backward scrolling negates each step.
            val target = if (Math.abs(distance) < maxStep) {
                val step = Math.max(Math.abs(distance.toFloat()), minStep)
                if (!forward) -step else step
            } else if (forward) {
                maxStep
            } else {
                -maxStep
            }
            // Each step starts from the previous animation state with its velocity reset to 0.
            val state = SharedHelpers.copyWithVelocity(anim.value as FloatAnimState, 0.0F)
            anim.value = state
            val previous = FloatHolder()
            val current = anim.value as FloatAnimState
            val sequentialAnimation =
                !((current.typeConverter.convertFromVector.invoke(current.velocityVector) as Number).toFloat() == 0.0F)
            // ScrollStepLambda receives loop, loops and anim and can update them. The while
            // condition rereads loop.value, and the next step starts from anim.value.
            AnimationRunner.animateTo(
                state,
                target,
                sequentialAnimation = sequentialAnimation,
                block = ScrollStepLambda(scope, index, target, previous, loop, forward, boundDistance, loops, scrollOffset, anim)
            )
            loops.value++
        }
    } catch (found: ItemFoundException) {
        // The final animation runs from the state captured in the exception toward the item
        // offset, with velocity reset to 0.
        val state = SharedHelpers.copyWithVelocity(found.previousAnimation, 0.0F)
        val offset = found.itemOffset
        val previous = FloatHolder()
        val sequentialAnimation =
            !((state.typeConverter.convertFromVector.invoke(state.velocityVector) as Number).toFloat() == 0.0F)
        AnimationRunner.animateTo(
            state,
            offset,
            sequentialAnimation = sequentialAnimation,
            block = ScrollDeltaLambdas(offset, previous, scope, 1)
        )
        (scope.state as ListStateImpl).completeScrollTo(index)
    }
}

/**
 * True when firstLine lies between the first and last visible indices, both included.
 */
fun isWithinRange(scope: LazyScrollScope, firstLine: Int): Boolean {
    val firstVisible = (scope.state as ListStateImpl).firstVisibleItemIndex()
    return firstLine <= scope.lastVisibleItemIndex() && firstVisible <= firstLine
}

/**
 * True when the intent's own preset key or the remote task's preset key is "meeting_minutes", or
 * agentId equals a fixed id. A non-null drafting2 adds one more accepted agent id. Example:
 * presetKey null with agentId equal to drafting2 returns true.
 */
fun isMeetingMinutes(drafting: RecordingIntent, drafting2: String?): Boolean {
    val agentId = drafting.agentId
    if (drafting.presetKey != "meeting_minutes") {
        val remoteTask = drafting.remoteTask
        if (remoteTask?.presetKey != "meeting_minutes"
            && agentId != "ua_braledex_minutes_meeting"
            && (drafting2 == null || agentId != drafting2)) {
            return false
        }
    }
    return true
}

/**
 * Looks up Looper.getMainLooper by reflection, so the check also runs where the Android class is
 * absent. Any of the four caught reflection failures gives false, and so does a null main looper.
 */
fun isMainLooperAvailable(): Boolean {
    return try {
        Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null
    } catch (e: ClassNotFoundException) {
        false
    } catch (e: NoSuchMethodException) {
        false
    } catch (e: IllegalAccessException) {
        false
    } catch (e: InvocationTargetException) {
        false
    }
}

/**
 * A DispatchException is first unwrapped to its original cause. If the context has a
 * CoroutineExceptionHandler, that handler gets the error. If the handler throws a different
 * exception, that failure is wrapped, the original is attached as suppressed, and the wrapper goes
 * to the uncaught-exception path. Without a handler, the error goes straight there.
 */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    var error = exception
    if (error is DispatchException) {
        error = error.original
    }
    try {
        val handlerEntry = context.get(CommonKeys.exceptionHandlerKey) as CoroutineExceptionHandler?
        if (handlerEntry != null) {
            handlerEntry.handleException(context, error)
            return
        }
    } catch (e: Throwable) {
        if (error !== e) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        CommonOps.handleUncaughtException(context, error)
        return
    }
    CommonOps.handleUncaughtException(context, error)
}

/**
 * Builds packed constraints that keep the min height and a bounded max height, each capped at
 * 262142. Width is limited by a budget that shrinks as the height bound grows: under 8191 the
 * budget is 262142, under 32767 it is 65534, under 65535 it is 32766, and above that it is 8190.
 * Example: min height 100 and max height 10000 give a width cap of 65534.
 */
fun computeFirstCapacity(arrDim1: Int, arrDim2: Int, headerIn: Int, endInt: Int): Long {
    var maxAllowed = 262142
    val minHeight = Math.min(headerIn, 262142)
    val maxHeight = if (endInt == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(endInt, 262142)
    // An unbounded max height falls back to the min height when choosing the width budget.
    val heightBound = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    if (heightBound >= 8191) {
        if (heightBound < 32767) {
            maxAllowed = 65534
        } else if (heightBound < 65535) {
            maxAllowed = 32766
        } else {
            if (heightBound >= 262143) {
                ConstraintsCodec.invalidSize(heightBound)
                return 0L
            }
            maxAllowed = 8190
        }
    }
    val maxWidth = if (arrDim2 != Int.MAX_VALUE) Math.min(maxAllowed, arrDim2) else Int.MAX_VALUE
    return ConstraintsCodec.create(Math.min(maxAllowed, arrDim1), maxWidth, minHeight, maxHeight)
}

/**
 * Mirrors computeFirstCapacity with the roles swapped: width keeps its values, and the budget
 * chosen from the width bound caps the min height and any bounded max height.
 */
fun computeSecondCapacity(arrDim1: Int, arrDim2: Int, headerIn: Int, endInt: Int): Long {
    var maxAllowed = 262142
    val minWidth = Math.min(arrDim1, 262142)
    val maxWidth = if (arrDim2 == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(arrDim2, 262142)
    val widthBound = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    if (widthBound >= 8191) {
        if (widthBound < 32767) {
            maxAllowed = 65534
        } else if (widthBound < 65535) {
            maxAllowed = 32766
        } else {
            if (widthBound >= 262143) {
                ConstraintsCodec.invalidSize(widthBound)
                return 0L
            }
            maxAllowed = 8190
        }
    }
    val maxHeight = if (endInt != Int.MAX_VALUE) Math.min(maxAllowed, endInt) else Int.MAX_VALUE
    return ConstraintsCodec.create(minWidth, maxWidth, Math.min(maxAllowed, headerIn), maxHeight)
}

/**
 * Builds a 24 by 24 filled vector once and caches it in descriptionIconCache. The path has four
 * closed subpaths drawn in black: an outline with a cut top-right corner, two bars spanning x 8 to
 * 16 at y 16 to 18 and 12 to 14, and a triangle through (13, 3.5), (18.5, 9) and (13, 9).
 */
fun getDescriptionIcon(): VectorIcon {
    val cached = descriptionIconCache
    if (cached != null) {
        return cached
    }
    val builder = VectorBuilder("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96)
    val defaultFillType = Constants.defaultFillType
    val fill = SolidFill(ColorValues.black)
    val path = PathBuilder()
    path.moveTo(14.0F, 2.0F)
    path.lineTo(6.0F, 2.0F)
    path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F)
    path.lineTo(4.0F, 20.0F)
    path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F)
    path.lineTo(18.0F, 22.0F)
    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
    path.lineTo(20.0F, 8.0F)
    path.lineToRelative(-6.0F, -6.0F)
    path.close()
    path.moveTo(16.0F, 18.0F)
    path.lineTo(8.0F, 18.0F)
    path.verticalLineToRelative(-2.0F)
    path.horizontalLineToRelative(8.0F)
    path.verticalLineToRelative(2.0F)
    path.close()
    path.moveTo(16.0F, 14.0F)
    path.lineTo(8.0F, 14.0F)
    path.verticalLineToRelative(-2.0F)
    path.horizontalLineToRelative(8.0F)
    path.verticalLineToRelative(2.0F)
    path.close()
    path.moveTo(13.0F, 9.0F)
    path.lineTo(13.0F, 3.5F)
    path.lineTo(18.5F, 9.0F)
    path.lineTo(13.0F, 9.0F)
    path.close()
    VectorBuilder.addPath(builder, path.nodes, fill)
    val icon = builder.build()
    descriptionIconCache = icon
    return icon
}

fun newEmptyScope(): ScopeState {
    return ScopeState(0)
}

/**
 * Mask bit 1 replaces stiffness with 1.0, bit 2 replaces visibilityThreshold with 1500.0, and bit
 * 4 replaces threshold with null. The three values go to the spring spec constructor in that
 * order. Example: mask 3 uses 1.0 and 1500.0 but keeps threshold.
 */
fun createDefaultSpec(stiffness: Float, visibilityThreshold: Float, threshold: Any?, defaultsMask: Int): SpringConfig<Any?> {
    val s = if ((defaultsMask and 1) != 0) 1.0F else stiffness
    val v = if ((defaultsMask and 2) != 0) 1500.0F else visibilityThreshold
    val vt = if ((defaultsMask and 4) != 0) null else threshold
    return SpringConfig(s, v, vt)
}
