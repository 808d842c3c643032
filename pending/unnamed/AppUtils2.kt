/*
 * Bundles unrelated static helpers in the companion of an abstract class: integer-to-code
 * converters and clamps, readers that rebuild objects from ObjectInputStream byte arrays, text
 * measuring and selection slicing, filling an Android ViewStructure for autofill from Compose
 * semantics props, and assorted state checks. The composable functions share one protocol: each
 * opens a restart group, folds per-parameter change bits from the caller and the composer into a
 * dirty mask, runs or skips its body, and registers a restart block with the same arguments.
 * PlaybackActionBar builds on ActionTile by forwarding its own change bits shifted into
 * ActionTile's slots, and it caches its icon in SharedValues. populateViewStructure relies on
 * getWidgetClassName and SharedValues.autofillHints, while the remaining helpers stand alone and
 * share no state.
 */
package unnamed

import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewParent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import androidx.compose.ui.node.LayoutNode
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.reflect.Modifier

abstract class AppUtils2 {

    abstract fun execute()

    companion object {
        // Nullable shared slot with a pass-through getter; no helper in this class reads or
        // assigns it.
        var placeholderIcon: ComposeEffectHolder? = null
            get() = field

        @JvmStatic
        fun enumToInt(value: Int): Int {
            // Zero is rejected with a NullPointerException before Outlines.ordinal is consulted,
            // so a zero argument never reaches the mapping.
            if (value == 0) {
                throw NullPointerException()
            }
            val ordinal = Outlines.ordinal(value)
            // Ordinals 0 through 5 come back unchanged; any other ordinal falls through to
            // CommonFunctions.noWhenBranch(), and 0 is returned only if that call returns
            // normally.
            when (ordinal) {
                0 -> return 0
                1 -> return 1
                2 -> return 2
                3 -> return 3
                4 -> return 4
                5 -> return 5
            }
            CommonFunctions.noWhenBranch()
            return 0
        }

        @JvmStatic
        fun rebuild(request: RequestSpec): RequestSpec {
            // The copy keeps everything from request except its target, which is replaced by a
            // HostPort built from the endpoint's host and port.
            val builder = request.newBuilder()
            val endpoint = request.endpoint
            builder.target = HostPort(endpoint.host(), endpoint.port())
            return builder.build()
        }

        @JvmStatic
        fun subtractOrZero(value: Int, amount: Int): Int {
            // Int.MAX_VALUE acts as an unbounded marker and is passed through untouched, so
            // subtracting from it never lowers it.
            if (value == Int.MAX_VALUE) {
                return value
            }
            // Other values are clamped at zero: subtractOrZero(10, 3) gives 7, while
            // subtractOrZero(5, 8) computes -3 and returns 0.
            val result = value - amount
            return if (result < 0) 0 else result
        }

        // Multiplies two pairs of floats packed into the high and low 32 bits of a long.
        @JvmStatic
        fun multiplyPacked(first: Long, second: Long): Long {
            // The high 32 bits hold the first float of each pair and the low 32 bits the second;
            // Float.fromBits reinterprets the bits rather than converting the integer value.
            val firstX = Float.fromBits((first shr 32).toInt())
            val x = Float.fromBits((second shr 32).toInt()) * firstX
            val firstY = Float.fromBits((first and 0xffffffffL).toInt())
            val y = Float.fromBits((second and 0xffffffffL).toInt()) * firstY
            val packedX = x.toRawBits().toLong()
            // The low half is masked with 0xffffffff so a float whose raw bits are negative cannot
            // sign-extend over the high half. Example: first packing (2, 3) and second packing (4,
            // 5) yields the packing of (8, 15).
            return (y.toRawBits().toLong() and 0xffffffffL) or (packedX shl 32)
        }

        @JvmStatic
        fun getWidgetClassName(role: Int): String? {
            // Role values 0, 1, 3, 5, 6 and 7 map to framework widget class names; 2, 4 and every
            // other value yield null, and populateViewStructure then keeps the class name it had
            // already set.
            if (role == 0) {
                return "android.widget.Button"
            }
            if (role == 1) {
                return "android.widget.CheckBox"
            }
            if (role == 3) {
                return "android.widget.RadioButton"
            }
            if (role == 5) {
                return "android.widget.ImageView"
            }
            if (role == 6) {
                return "android.widget.Spinner"
            }
            if (role == 7) {
                return "android.widget.NumberPicker"
            }
            return null
        }

        @JvmStatic
        fun readNetworkRequest(bytes: ByteArray): NetworkRequestData {
            // An empty array is treated as having no request and yields NetworkRequestData(null)
            // without opening a stream.
            if (bytes.isEmpty()) {
                return NetworkRequestData(null)
            }
            // Both streams are closed by use even when reading throws.
            ByteArrayInputStream(bytes).use { stream ->
                ObjectInputStream(stream).use { input ->
                    val capabilityCount = input.readInt()
                    val capabilities = IntArray(capabilityCount)
                    for (index in 0 until capabilityCount) {
                        capabilities[index] = input.readInt()
                    }
                    val transportCount = input.readInt()
                    val transports = IntArray(transportCount)
                    for (index in 0 until transportCount) {
                        transports[index] = input.readInt()
                    }
                    // Transports are passed first even though capabilities were read first.
                    return NetworkRequests.create(transports, capabilities)
                }
            }
        }

        @JvmStatic
        fun buildTranscriptionNotification(
            recordingId: String,
            title: String,
            succeeded: Boolean,
            errorCode: String?,
            errorMessage: String?
        ): NotificationItem {
            // The id combines the recording id with the outcome, e.g. recordingId "42" that
            // succeeded gives "transcription-42-succeeded", so a success and a failure for the
            // same recording produce two distinct ids.
            val id = "transcription-" + recordingId + "-" + (if (succeeded) "succeeded" else "failed")
            val kind = if (succeeded) NotificationKind.TRANSCRIPTION_COMPLETED else NotificationKind.TRANSCRIPTION_FAILED
            // Heading and body are fixed text chosen by outcome; the title is passed through
            // TitleFormatter.displayTitle before being placed between quotation marks in the body.
            val heading = if (succeeded) "\u8f6c\u5199\u5b8c\u6210" else "\u8f6c\u5199\u672a\u5b8c\u6210"
            val body: String
            if (succeeded) {
                body = "\u201c" + TitleFormatter.displayTitle(title) +
                        "\u201d\u5df2\u5b8c\u6210\u8f6c\u5199\uff0c\u70b9\u51fb\u67e5\u770b\u539f\u6587\u3002"
            } else {
                // On failure a message derived from errorCode and errorMessage takes precedence;
                // only when ErrorMessages.transcriptionError returns null is the generic failure
                // sentence around the title used.
                val message = ErrorMessages.transcriptionError(errorCode, errorMessage)
                body = message
                    ?: ("\u201c" + TitleFormatter.displayTitle(title) +
                            "\u201d\u8f6c\u5199\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
            }
            return NotificationItem(id, kind, heading, body, recordingId, null, null, 432)
        }

        @JvmStatic
        fun resolveTextStyle(role: TextRole, composer: ComposerHandle): TextStyleSpec? {
            val typography = composer.consume(Locals.typography) as TypographySet
            // Ordinals 0 to 5 select one of six styles; any other ordinal reaches noWhenBranch and
            // then null.
            when (role.ordinal) {
                0 -> return TypographySet.headline
                1 -> return TypographySet.title
                2 -> return TypographySet.subtitle
                3 -> return TypographySet.body
                4 -> return TypographySet.label
                5 -> return TypographySet.caption
            }
            CommonFunctions.noWhenBranch()
            return null
        }

        @JvmStatic
        fun ActionTile(
            modifier: UiModifier,
            icon: ComposeEffectHolder,
            label: String,
            selected: Boolean,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: ComposerHandle,
            changed: Int
        ) {
            // Opens the restart group that endRestartGroup closes at the end; both the executing
            // and the skipping path pass through that close.
            composer.startRestartGroup(1647301019)
            var dirty: Int
            // Each parameter owns a three-bit slot in changed and dirty: modifier under mask 6,
            // icon 0x30, label 0x180, selected 0xc00, enabled 0x6000, onClick 0x30000. When the
            // caller left a slot at zero, the composer is asked and the slot gets its 4-multiple
            // for changed or 2-multiple for unchanged; a nonzero slot from the caller is kept as
            // is.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(icon)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(label)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedBoolean(selected)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.changedBoolean(enabled)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changedInstance(onClick)) 131072 else 65536
            }
            // The mask 0x12493 keeps bit 0 and the low bit of each slot; the result equals 74898
            // (2+16+128+1024+8192+65536) only when every parameter reported unchanged and bit 0 is
            // clear, the one case that lets the composer skip the body.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val clickModifier = Clickables.clickable(
                    androidx.compose.foundation.layout.b.c(modifier, 58.0f), enabled, null, onClick, 14
                )
                val shape = Shapes.rounded(16.0f)
                // Selected tiles use the accent fill with no border; unselected tiles use the
                // surface fill with a 1-unit stroke in the border colour.
                val containerColor: Long = if (selected) AppColors.accent else AppColors.surface
                // Disabled overrides selection for the content colour: secondary text at 45%
                // alpha, whatever selected is; enabled tiles get onAccent when selected and accent
                // otherwise.
                val contentColor: Long = if (!enabled) {
                    ColorMath.withAlpha(0.45f, AppColors.secondaryText)
                } else if (selected) {
                    AppColors.onAccent
                } else {
                    AppColors.accent
                }
                val border = if (selected) null else Borders.stroke(1.0f, AppColors.border)
                // enabled reaches the tile through Clickables.clickable on the modifier rather
                // than through the surface; the icon and label go to the content lambda.
                Surfaces.surface(
                    clickModifier, shape, containerColor, contentColor, 0.0f, 0.0f, border,
                    ComposeSupport.composableLambda(-1933201248, IconLabelContent(icon, label, 3, 0.toByte()), composer),
                    composer, 12582912, 48
                )
            } else {
                // Nothing changed, so the previously emitted content is kept.
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the original arguments and the caller's changed
                // value, not dirty, so a re-run recomputes the slots itself.
                scope.updateBlock = ActionTileRestart(modifier, icon, label, selected, enabled, onClick, changed)
            }
        }

        @JvmStatic
        fun PlaybackProgress(player: AudioPlayerState, composer: ComposerHandle, changed: Int) {
            composer.startRestartGroup(2027227786)
            // With a single parameter in bits 0-2, (dirty and 3) != 2 is false exactly when player
            // reported unchanged (2) and bit 0 is clear.
            val dirty = (if (composer.changedInstance(player)) 4 else 2) or changed
            val minimumDuration = 1
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                // changedInt is called before rememberedValue so slots are read in the same order
                // on every composition. The remembered state is keyed on duration: when duration
                // changes, or nothing is stored yet, a fresh state holding null replaces it and
                // any stored position is dropped.
                val durationChanged = composer.changedInt(player.duration())
                var remembered = composer.rememberedValue()
                if (durationChanged || remembered === RememberSentinel.EMPTY) {
                    remembered = ComposeOps.mutableStateOf(null)
                    composer.updateRememberedValue(remembered)
                }
                val dragPosition = remembered as MutableValue
                // A non-null stored value wins over player.position(); null falls back to the live
                // position.
                val dragged = dragPosition.value as Int?
                val position = dragged ?: player.position()
                val duration = player.duration()
                // The slider maximum never drops below 1: a duration of 0 or -1 gives 1.0f, a
                // duration of 90000 gives 90000.0f.
                val maxValue = if (duration >= 1) duration.toFloat() else minimumDuration.toFloat()
                Surfaces.surface(
                    androidx.compose.foundation.layout.b.b(EmptyModifier.INSTANCE, 1.0f), Shapes.rounded(16.0f),
                    AppColors.surface, 0L, 0.0f, 0.0f, Borders.stroke(1.0f, AppColors.border),
                    ComposeSupport.composableLambda(
                        -1374422193, ProgressSliderContent(position, player, maxValue, dragPosition), composer
                    ),
                    composer, 14156166, 56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-invokes with the same player and caller flags.
                scope.updateBlock = PlayerLambdas(player, changed)
            }
        }

        @JvmStatic
        fun PlaybackStatus(
            player: AudioPlayerState,
            restoring: Boolean,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: (() -> Unit)?,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(-468983960)
            // Unlike ActionTile, every slot is asked of the composer and OR-ed into changed
            // regardless of what the caller supplied: player (4/2), restoring (32/16),
            // onPrimaryAction (256/128), onSecondaryAction (2048/1024).
            val dirty = changed or (if (composer.changedInstance(player)) 4 else 2) or
                    (if (composer.changedBoolean(restoring)) 32 else 16) or
                    (if (composer.changedInstance(onPrimaryAction)) 256 else 128) or
                    (if (composer.changedInstance(onSecondaryAction)) 2048 else 1024)
            // 0x493 keeps bit 0 plus the four low slot bits; 1170 is 2+16+128+1024, i.e. all four
            // parameters unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The outer column stacks its children 4 units apart, aligned to the start edge.
                val columnPolicy = Columns.measurePolicy(
                    SpacedArrangement(4.0f, CommonFunctions(2)), AlignmentSet.columnStart, composer, 6
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val empty = EmptyModifier.INSTANCE
                val materialized = Materializer.materialize(composer, empty)
                val factory = NodeSetters.factory
                // Node emission: a new node is created only while inserting, otherwise the
                // existing one is reused, and the setters then push policy, locals, key hash and
                // modifier onto it. Each such node must be closed later by endGroup(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeOps.update(setMeasurePolicy, composer, columnPolicy)
                val setLocalMap = NodeSetters.setLocalMap
                ComposeOps.update(setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                ComposeOps.update(setKeyHash, composer, keyHash)
                val applyOnAttach = NodeSetters.applyOnAttach
                ComposeOps.applyInit(composer, applyOnAttach)
                val setModifier = NodeSetters.setModifier
                ComposeOps.update(setModifier, composer, materialized)
                // Controls are shown only when neither restoring nor loading; otherwise a spinner
                // row with a status line is shown. The two branches open replace groups with
                // different keys so switching between them replaces the content instead of reusing
                // it.
                if (!restoring && player.loadState.value as LoadState != LoadState.LOADING) {
                    composer.startReplaceGroup(-1872785153)
                    val message = player.errorMessage.value as String?
                    if (message == null) {
                        composer.startReplaceGroup(-1872755022)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-1872755021)
                        Texts.text(
                            message, null, AppColors.secondaryText, Units.sp(12), null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24960, 0, 262122
                        )
                        composer.endGroup(false)
                    }
                    val rowPolicy = Rows.measurePolicy(
                        SpacedArrangement(8.0f, CommonFunctions(2)), AlignmentSet.rowTop, composer, 6
                    )
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = Materializer.materialize(composer, empty)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(setMeasurePolicy, composer, rowPolicy)
                    ComposeOps.update(setLocalMap, composer, rowLocalMap)
                    // The row applies its key hash through Outlines.updateCompositeKeyHash,
                    // handing it both the key-hash setter and the attach initialiser.
                    Outlines.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach)
                    ComposeOps.update(setModifier, composer, rowModifier)
                    // (dirty shr 6) and 0xe moves onPrimaryAction's slot (bits 7-9) down to bits
                    // 1-3, the first parameter slot of the button call, so the button learns
                    // whether its callback changed.
                    Buttons.button(
                        onPrimaryAction, null, false, null, null, null, SharedValues.leadingButtonContent, composer,
                        ((dirty shr 6) and 0xe) or 0x30000000, 510
                    )
                    // The secondary button is optional; a null callback still opens an empty group
                    // under its own key.
                    if (onSecondaryAction == null) {
                        composer.startReplaceGroup(1021007527)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1021007528)
                        Buttons.button(
                            onSecondaryAction, null, false, null, null, null, SharedValues.trailingButtonContent,
                            composer, 805306368, 510
                        )
                        composer.endGroup(false)
                    }
                    // endGroup(true) closes the row node, then endGroup(false) closes the replace
                    // group opened at the top of this branch; the closes must mirror the starts.
                    composer.endGroup(true)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1873122154)
                    val centerVertically = AlignmentSet.rowCenter
                    val rowPolicy = Rows.measurePolicy(HorizontalArrangements.start, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = Materializer.materialize(composer, empty)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeOps.update(setMeasurePolicy, composer, rowPolicy)
                    ComposeOps.update(setLocalMap, composer, rowLocalMap)
                    Outlines.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyOnAttach)
                    ComposeOps.update(setModifier, composer, rowModifier)
                    val indicatorModifier = androidx.compose.foundation.layout.b.h(empty, 16.0f)
                    val textColor = AppColors.secondaryText
                    Indicators.circularProgress(indicatorModifier, textColor, 2.0f, 0L, 0, 0.0f, composer, 438, 56)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b.l(empty, 8.0f))
                    Texts.text(
                        if (restoring) "\u6b63\u5728\u6062\u590d\u97f3\u9891\u5230\u672c\u673a\u2026"
                        else "\u6b63\u5728\u52a0\u8f7d\u97f3\u9891\u2026",
                        null, textColor, Units.sp(12), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 24960, 0, 262122
                    )
                    composer.endGroup(true)
                    composer.endGroup(false)
                }
                // Closes the outer column node opened before the branch.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block captures the arguments and the caller's flags so the function
                // can be re-run alone.
                scope.updateBlock = ComposableRestart(player, restoring, onPrimaryAction, onSecondaryAction, changed, 4)
            }
        }

        @JvmStatic
        fun PlaybackActionBar(
            tab: ContentTab,
            enabled: Boolean,
            player: AudioPlayerState,
            onAnalyze: () -> Unit,
            onMinutes: () -> Unit,
            composer: ComposerHandle,
            changed: Int
        ) {
            composer.startRestartGroup(130520128)
            // Slots: tab ordinal (4/2), enabled (32/16), player (256/128), onAnalyze (2048/1024),
            // onMinutes (16384/8192); tab is compared by ordinal, so only a change of constant
            // counts.
            val dirty = changed or (if (composer.changedInt(tab.ordinal)) 4 else 2) or
                    (if (composer.changedBoolean(enabled)) 32 else 16) or
                    (if (composer.changedInstance(player)) 256 else 128) or
                    (if (composer.changedInstance(onAnalyze)) 2048 else 1024) or
                    (if (composer.changedInstance(onMinutes)) 16384 else 8192)
            // 9362 is 2+16+128+1024+8192, i.e. all five parameters unchanged and bit 0 clear.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val rowModifier = androidx.compose.foundation.layout.b.b(EmptyModifier.INSTANCE, 1.0f)
                // The row spaces its three children 10 units apart, top-aligned.
                val rowPolicy = Rows.measurePolicy(
                    SpacedArrangement(10.0f, CommonFunctions(2)), AlignmentSet.rowTop, composer, 6
                )
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(composer, rowModifier)
                val factory = NodeSetters.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeOps.update(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                ComposeOps.update(NodeSetters.setLocalMap, composer, localMap)
                ComposeOps.update(NodeSetters.setCompositeKeyHash, composer, keyHash)
                ComposeOps.applyInit(composer, NodeSetters.applyOnAttach)
                ComposeOps.update(NodeSetters.setModifier, composer, materialized)
                // The two tiles and the play toggle share the row's width in the ratio 1 : 1 :
                // 0.78.
                val analyzeModifier = RowWeights.weight(1.0f)
                // The icon is built once and cached.
                var icon = SharedValues.analyticsIcon
                // The vector uses a 24 by 24 viewport; the path is a rounded square outline with
                // four vertical bars drawn as separate closed subpaths. The result is stored in
                // SharedValues, so every later composition reuses the same icon.
                if (icon == null) {
                    val builder = IconBuilder("Filled.Analytics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = PathDefaults.defaultFillType
                    val fill = SolidBrush(ColorMath.black)
                    val path = PathCommands(1)
                    path.moveTo(19.0f, 3.0f)
                    path.lineTo(5.0f, 3.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(14.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(14.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(21.0f, 5.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(9.0f, 17.0f)
                    path.lineTo(7.0f, 17.0f)
                    path.verticalLineToRelative(-5.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(5.0f)
                    path.close()
                    path.moveTo(13.0f, 17.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(3.0f)
                    path.close()
                    path.moveTo(13.0f, 12.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.close()
                    path.moveTo(17.0f, 17.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.lineTo(15.0f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.verticalLineToRelative(10.0f)
                    path.close()
                    IconBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    SharedValues.analyticsIcon = icon
                }
                // enabledFlags moves enabled's slot (bits 4-6, 0x70) up nine bits to bits 13-15,
                // where ActionTile keeps enabled.
                val enabledFlags = (dirty shl 9) and 0xe000
                // For the analyze tile, 0xd80 pre-fills the label (0x180) and selected (0xc00)
                // slots, so ActionTile does not ask the composer about those literals, and (dirty
                // shl 6) and 0x70000 moves onAnalyze from bits 10-12 to bits 16-18. The modifier
                // and icon slots stay zero and are checked inside ActionTile. This tile is never
                // shown selected.
                ActionTile(
                    analyzeModifier, icon!!, "\u5206\u6790", false, enabled, onAnalyze, composer,
                    enabledFlags or 0xd80 or ((dirty shl 6) and 0x70000)
                )
                // The minutes tile pre-fills only the label slot; selected is tab == MINUTES and
                // can vary, so its slot stays zero and is checked. onMinutes sits at bits 13-15
                // and is shifted up three bits into bits 16-18.
                ActionTile(
                    RowWeights.weight(1.0f), AppIcons.minutesIcon(), "\u7eaa\u8981", tab == ContentTab.MINUTES,
                    enabled, onMinutes, composer, enabledFlags or 0x180 or ((dirty shl 3) and 0x70000)
                )
                val toggleModifier = androidx.compose.foundation.layout.b.c(RowWeights.weight(0.78f), 58.0f)
                val playing = player.isPlaying()
                val playerChanged = composer.changedInstance(player)
                // The toggle reference is remembered and replaced only when the player instance
                // changes, so recompositions with the same player hand the clickable the same
                // function object.
                var toggle = composer.rememberedValue()
                if (playerChanged || toggle === RememberSentinel.EMPTY) {
                    val reference = player::toggle
                    composer.updateRememberedValue(reference)
                    toggle = reference
                }
                Surfaces.surface(
                    Clickables.clickable(toggleModifier, true, null, toggle as () -> Unit, 14),
                    Shapes.rounded(16.0f),
                    if (player.isPlaying()) AppColors.accent else AppColors.border,
                    AppColors.onAccent, 0.0f, 0.0f, null,
                    ComposeSupport.composableLambda(-1081225217, PlayerLambdas(player), composer),
                    composer, 12585984, 112
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionBarRestart(tab, enabled, player, onAnalyze, onMinutes, changed)
            }
        }

        @JvmStatic
        fun readUriTriggers(bytes: ByteArray): LinkedHashSet<UriTrigger> {
            // Records are an int count followed, per trigger, by a UTF string parsed as a Uri and
            // a boolean for descendants.
            val triggers = LinkedHashSet<UriTrigger>()
            if (bytes.isEmpty()) {
                return triggers
            }
            ByteArrayInputStream(bytes).use { stream ->
                try {
                    ObjectInputStream(stream).use { input ->
                        val count = input.readInt()
                        for (index in 0 until count) {
                            val uri = Uri.parse(input.readUTF())
                            val isTriggeredForDescendants = input.readBoolean()
                            // The LinkedHashSet keeps read order and drops an entry equal to one
                            // already added.
                            triggers.add(UriTrigger(isTriggeredForDescendants, uri))
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        @JvmStatic
        fun checkNotDestroyed(node: DestroyableNode) {
            // Only a destroyed node reaches Checks.failWith, with the node and the suffix " is
            // already destroyed" as message parts.
            if (!node.destroyed) {
                return
            }
            Checks.failWith(node, " is already destroyed")
        }

        @JvmStatic
        fun createInstance(modelClass: Class<*>): ViewModelBase? {
            // Only a no-argument constructor is looked up, non-public ones included via
            // getDeclaredConstructor; if none exists the failure goes to Checks.creationFailed and
            // null is returned.
            val declaredConstructor = try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                Checks.creationFailed("Cannot create an instance of ", modelClass, e)
                return null
            }
            // A non-public constructor is not made accessible; it ends in a RuntimeException
            // naming the class, thrown directly rather than through Checks.
            if (!Modifier.isPublic(declaredConstructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                // An exception thrown by the constructor itself arrives as
                // InvocationTargetException, which is not caught here and propagates; the cast
                // throws ClassCastException when the instance is not a ViewModelBase.
                val instance = declaredConstructor.newInstance()
                return instance as ViewModelBase
            } catch (e: InstantiationException) {
                Checks.creationFailed("Cannot create an instance of ", modelClass, e)
                return null
            } catch (e: IllegalAccessException) {
                Checks.creationFailed("Cannot create an instance of ", modelClass, e)
                return null
            }
        }

        // Compares SQL default values, ignoring one pair of parentheses that surrounds the whole value.
        @JvmStatic
        fun defaultValueEquals(current: String, other: String?): Boolean {
            // Equal strings match at once; since current is non-null, a null other can only end in
            // false.
            if (current == other) {
                return true
            }
            // An empty current that differs from other is never equal.
            if (current.length != 0) {
                var openCount = 0
                var index = 0
                while (index < current.length) {
                    val ch = current[index]
                    // The value must start with '('; otherwise it has no outer parentheses to
                    // strip and the comparison fails.
                    if (index == 0 && ch != '(') {
                        return false
                    }
                    if (ch == '(') {
                        openCount++
                    } else if (ch == ')') {
                        // Depth returning to zero before the last character means the first group
                        // closes early, as in "(1)+(2)" at index 2, so the parentheses do not wrap
                        // the whole value.
                        openCount--
                        if (openCount == 0 && index != current.length - 1) {
                            return false
                        }
                    }
                    index++
                }
                if (openCount == 0) {
                    // Only one layer is stripped and the inner text is trimmed: "( 0 )" equals
                    // "0", but "((0))" compares "(0)" with "0" and fails.
                    return current.substring(1, current.length - 1).trim() == other
                }
                // Unbalanced text such as "(0" ends with a nonzero depth and is not equal.
                return false
            }
            return false
        }

        @JvmStatic
        suspend fun forEachActive(items: Iterable<*>, action: suspend (ChainLink) -> Any?) {
            // Items are visited in iteration order and each action finishes before the next
            // begins; every element must be a ChainLink or the cast throws, and those that are
            // also DestroyableNode are skipped.
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next() as ChainLink
                if (item !is DestroyableNode) {
                    action(item)
                }
            }
        }

        @JvmStatic
        fun findViewTreeOwner(view: View): ViewTreeOwner? {
            // Walks from the view itself up through its ancestors, returning the first tag under
            // this id that is a ViewTreeOwner; a tag of another type is ignored and the walk
            // continues.
            var current: View? = view
            while (current != null) {
                val owner = current.getTag(2131230988) as? ViewTreeOwner
                if (owner != null) {
                    return owner
                }
                val parent: ViewParent? = ViewParents.parentOf(current)
                // The walk ends with null once the parent is not a View, as at the top of the
                // hierarchy.
                current = parent as? View
            }
            return null
        }

        @JvmStatic
        fun getTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
            var position = start
            if (text is Spanned) {
                // The per-run path is taken only for Spanned text with a MetricAffectingSpan
                // transition before end, searched from start - 1; plain text, or text with no such
                // boundary in range, is measured in a single call below.
                if (text.nextSpanTransition(position - 1, end, MetricAffectingSpan::class.java) != end) {
                    val bounds = Rect()
                    val runBounds = Rect()
                    val runPaint = TextPaint()
                    // Each run stretches to the next span transition; runPaint is reset from paint
                    // and then adjusted by every non-empty span over the run, so one run's styling
                    // never leaks into the next.
                    while (position < end) {
                        val next = text.nextSpanTransition(position, end, MetricAffectingSpan::class.java)
                        val spans = text.getSpans(position, next, MetricAffectingSpan::class.java)
                        runPaint.set(paint)
                        for (span in spans) {
                            if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                                span.updateMeasureState(runPaint)
                            }
                        }
                        // TextPaint.getTextBounds accepts a CharSequence only from API 29; older
                        // releases need a String, indexed the same way.
                        if (Build.VERSION.SDK_INT >= 29) {
                            runPaint.getTextBounds(text, position, next, runBounds)
                        } else {
                            runPaint.getTextBounds(text.toString(), position, next, runBounds)
                        }
                        // Runs are laid side by side: widths add onto right while left stays 0,
                        // and top and bottom widen to the extremes. Runs 10 and 15 wide give right
                        // = 25. Because bounds starts at all zeros, top never exceeds 0 and bottom
                        // never falls below 0.
                        val right = bounds.right
                        bounds.right = runBounds.width() + right
                        bounds.top = Math.min(bounds.top, runBounds.top)
                        bounds.bottom = Math.max(bounds.bottom, runBounds.bottom)
                        position = next
                    }
                    return bounds
                }
            }
            val bounds = Rect()
            if (Build.VERSION.SDK_INT >= 29) {
                paint.getTextBounds(text, position, end, bounds)
                return bounds
            }
            paint.getTextBounds(text.toString(), position, end, bounds)
            return bounds
        }

        @JvmStatic
        fun layoutIdOf(measured: MeasuredItem): Any? {
            // Returns the layout id only when the parent data is a LayoutIdData; any other or
            // missing parent data gives null.
            val data = measured.parentData() as? LayoutIdData
            if (data != null) {
                return data.layoutId
            }
            return null
        }

        @JvmStatic
        fun getSelectedText(value: TextValue): RichText {
            val text = value.text
            val selection = value.selection
            // min and max make the slice independent of selection direction: a selection from 7
            // back to 3 yields characters 3 to 7.
            return text.subSequence(Ranges.min(selection), Ranges.max(selection))
        }

        @JvmStatic
        fun getTextAfterSelection(value: TextValue, maxChars: Int): RichText {
            val text = value.text
            val fullText = value.text
            val selection = value.selection
            // The slice starts at the selection's larger end and reaches up to maxChars
            // characters: length 20, selection 3..5 and maxChars 10 give subSequence(5, 15);
            // maxChars 30 is clamped to 20.
            val start = Ranges.max(selection)
            val selectionEnd = Ranges.max(selection)
            // The sum overflowed exactly when end's sign differs from both operands; with
            // selection end 5 and maxChars Int.MAX_VALUE, end wraps negative and the text length
            // is used instead.
            val end = selectionEnd + maxChars
            // On integer overflow the end falls back to the text length.
            return text.subSequence(
                start,
                Math.min(
                    if (((maxChars xor end) and (selectionEnd xor end)) < 0) fullText.plain.length else end,
                    fullText.plain.length
                )
            )
        }

        @JvmStatic
        fun getTextBeforeSelection(value: TextValue, maxChars: Int): RichText {
            val text = value.text
            val selection = value.selection
            val selectionStart = Ranges.min(selection)
            // Subtraction overflowed exactly when the operands differ in sign and the result's
            // sign differs from selectionStart; start then becomes 0. Otherwise it is clamped at
            // 0: selection 8..12 with maxChars 5 gives subSequence(3, 8), with maxChars 100 gives
            // subSequence(0, 8).
            val start = selectionStart - maxChars
            // On integer overflow the start falls back to 0.
            return text.subSequence(
                Math.max(0, if (((selectionStart xor start) and (maxChars xor selectionStart)) < 0) 0 else start),
                Ranges.min(selection)
            )
        }

        @JvmStatic
        fun getTextLayoutResult(config: SemanticsConfig): TextLayout? {
            val results = ArrayList<TextLayout>()
            // The action, when present, is called with a fresh empty list; only a true return
            // leads to reading its first element, otherwise null is returned.
            val info = config.props.get(SemanticsActions.getTextLayoutResult) as ActionInfo?
            if (info != null) {
                val action = info.action as ((MutableList<TextLayout>) -> Boolean)?
                if (action != null && action(results)) {
                    return results[0]
                }
            }
            return null
        }

        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            // 0 becomes 1 and 1 becomes 2; any other value goes to
            // CommonFunctions.illegalArgument, and 0 is returned only if that call returns.
            if (value != 0) {
                if (value == 1) {
                    return 2
                }
                CommonFunctions.illegalArgument("Could not convert $value to BackoffPolicy")
                return 0
            }
            return 1
        }

        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            // Values 0 to 4 map to 1 to 5; 5 maps to 6 only on API 30 or later and is rejected
            // like any unknown value on older releases.
            when (value) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
            }
            if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                return 6
            }
            CommonFunctions.illegalArgument("Could not convert $value to NetworkType")
            return 0
        }

        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            // Same shape as intToBackoffPolicy: 0 becomes 1, 1 becomes 2, anything else is
            // rejected with the OutOfQuotaPolicy message.
            if (value != 0) {
                if (value == 1) {
                    return 2
                }
                CommonFunctions.illegalArgument("Could not convert $value to OutOfQuotaPolicy")
                return 0
            }
            return 1
        }

        @JvmStatic
        fun intToState(value: Int): Int {
            // Each known value maps to itself plus one, 0..5 to 1..6, so a result of 0 never comes
            // from a valid input.
            when (value) {
                0 -> return 1
                1 -> return 2
                2 -> return 3
                3 -> return 4
                4 -> return 5
                5 -> return 6
            }
            CommonFunctions.illegalArgument("Could not convert $value to State")
            return 0
        }

        // Looks for target among the children of from, not descending into destroyable nodes.
        @JvmStatic
        fun isReachable(target: GraphNode, from: GraphNode): Boolean {
            // Children are compared by identity, so a destroyable child can still match as the
            // target itself; the search is depth-first and returns at the first hit.
            for (child in from.children() as LinkedHashSet<GraphNode>) {
                if (child === target || child !is DestroyableNode && isReachable(target, child)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun populateViewStructure(
            structure: ViewStructure,
            node: LayoutNode,
            id: AutofillId,
            packageName: String,
            context: AutofillContext
        ) {
            val config = node.x()
            // isSensitive defaults to true, so a node stays marked sensitive unless its props set
            // sensitiveData to false.
            var isSensitive = true
            var dataType: ContentDataType? = null
            var isEditable = false
            var toggleState: ToggleState? = null
            var editableText: RichText? = null
            var autofillValue: AutofillData? = null
            var contentType: ContentTypeValue? = null
            var selected: Boolean? = null
            var role: RoleValue? = null
            var isPassword = false
            var maxLength: Int? = null
            val props = config?.props
            if (props != null) {
                val keys = props.keys
                val values = props.values
                val metadata = props.metadata
                // metadata holds one long per group of eight control bytes; lastGroup is size - 2,
                // so an array shorter than two longs leaves nothing to walk.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    // Walks the occupied slots of the hash table, eight control bytes per group.
                    while (true) {
                        var word = metadata[group]
                        // The constant has the top bit of every byte set; the masked word equals
                        // it only when every byte in the group is empty or deleted, so such groups
                        // are skipped without looking at slots.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before lastGroup and 7 for lastGroup:
                            // before it, group - lastGroup is negative, its inverse has a clear
                            // sign bit and ushr 31 gives 0; at lastGroup the difference is 0,
                            // inverted to -1, giving 1.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A control byte below 128 (top bit clear) marks an occupied slot;
                                // shifting word right by 8 after each slot brings the next byte
                                // down.
                                if ((word and 0xffL) < 128L) {
                                    // index is group * 8 + slot, e.g. group 2, slot 3 reads entry
                                    // 19 of keys and values.
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    // Flags the structure can hold directly (description, focus,
                                    // click, long click, focusable) are applied as found; the rest
                                    // go into locals because they combine with other props after
                                    // the walk.
                                    if (key == SemanticsProps.contentDataType) {
                                        dataType = value as ContentDataType
                                    } else if (key == SemanticsProps.contentDescription) {
                                        val description = (value as List<*>).firstOrNull() as String?
                                        if (description != null) {
                                            structure.setContentDescription(description)
                                        }
                                    } else if (key == SemanticsProps.contentType) {
                                        contentType = value as ContentTypeValue
                                    } else if (key == SemanticsProps.inputValue) {
                                        autofillValue = value as AutofillData
                                    } else if (key == SemanticsProps.editableText) {
                                        editableText = value as RichText
                                    } else if (key == SemanticsProps.focused) {
                                        structure.setFocused(value as Boolean)
                                    } else if (key == SemanticsProps.maxTextLength) {
                                        maxLength = value as Int
                                    } else if (key == SemanticsProps.password) {
                                        // The password key counts by presence alone; its value is
                                        // not read.
                                        isPassword = true
                                    } else if (key == SemanticsProps.sensitiveData) {
                                        isSensitive = value as Boolean
                                    } else if (key == SemanticsProps.role) {
                                        role = value as RoleValue
                                    } else if (key == SemanticsProps.selected) {
                                        selected = value as Boolean
                                    } else if (key == SemanticsProps.toggleableState) {
                                        toggleState = value as ToggleState
                                    } else if (key == SemanticsActions.onClick) {
                                        structure.setClickable(true)
                                    } else if (key == SemanticsActions.onLongClick) {
                                        structure.setLongClickable(true)
                                    } else if (key == SemanticsActions.requestFocus) {
                                        structure.setFocusable(true)
                                    } else if (key == SemanticsActions.setText) {
                                        isEditable = true
                                    }
                                }
                                word = word shr 8
                            }
                            // A partial group means lastGroup was just processed, so the walk
                            // ends.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            var merged = node.x()
            // Descendant merging runs only when the config merges descendants and does not clear
            // semantics; it is copied first so merging leaves the node's own config unchanged.
            if (merged != null && merged.isMergingDescendants && !merged.isClearingSemantics) {
                merged = merged.copy()
                // Depth-first over children with an explicit stack: a child whose config is null
                // or merges its own descendants is neither merged nor descended into, and a child
                // that clears semantics contributes its own props but hides its subtree.
                val stack = NodeStack(node.getChildrenInfo().size)
                stack.addAll(node.getChildrenInfo())
                while (stack.isNotEmpty()) {
                    val child = stack.removeAt(stack.size - 1) as LayoutNode
                    val childConfig = child.x()
                    if (childConfig != null && !childConfig.isMergingDescendants) {
                        merged.mergeChild(childConfig)
                        if (!childConfig.isClearingSemantics) {
                            stack.addAll(child.getChildrenInfo())
                        }
                    }
                }
            }
            // This walk reads the merged config, or the node's own one when no merge took place,
            // so disabled and text can come from merged descendants.
            var textList: List<*>? = null
            val mergedProps = merged?.props
            if (mergedProps != null) {
                val keys = mergedProps.keys
                val values = mergedProps.values
                val metadata = mergedProps.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = keys[index] as SemanticsKey
                                    val value = values[index]
                                    if (key == SemanticsProps.disabled) {
                                        structure.setEnabled(false)
                                    } else if (key == SemanticsProps.text) {
                                        textList = value as List<*>
                                    }
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            var semanticsId: Int? = node.g
            if (node.v() == null) {
                // The virtual id is -1 whenever v() returns null, whatever g holds.
                semanticsId = null
            }
            val virtualId = semanticsId ?: -1
            structure.setAutofillId(id, virtualId)
            // The same virtual id serves as both the autofill virtual id and the view id, with no
            // entry or type names.
            structure.setId(virtualId, packageName, null, null)
            // Precedence: an explicit content data type wins, then an editable node gets 1
            // (AUTOFILL_TYPE_TEXT), then a toggleable node gets 2 (AUTOFILL_TYPE_TOGGLE);
            // otherwise no type is set.
            val autofillType: Number? = if (dataType != null) {
                dataType.dataType
            } else if (isEditable) {
                1
            } else if (toggleState != null) {
                2
            } else {
                null
            }
            if (autofillType != null) {
                structure.setAutofillType(autofillType.toInt())
            }
            if (editableText != null) {
                var text = editableText.plain
                // Limits the value to 5000 chars without splitting a surrogate pair.
                if (text.length >= 5000) {
                    // Example: a 6000-char value whose chars 4999 and 5000 form a pair is cut to
                    // 4999 chars; any other long value is cut to 5000.
                    text = if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
                        text.take(4999)
                    } else {
                        text.take(5000)
                    }
                }
                structure.setAutofillValue(AutofillValue.forText(text))
            }
            // An explicit input value is applied after the editable text, so when both exist the
            // structure ends up with the explicit one.
            if (autofillValue != null) {
                structure.setAutofillValue(autofillValue.value)
            }
            if (contentType != null) {
                val hints = SharedValues.autofillHints(contentType)
                if (hints != null) {
                    structure.setAutofillHints(hints)
                }
            }
            // Handlers registered under the node's g receive the structure after its value and
            // hints are set and before selection, checkable state, sensitivity and class name are
            // decided.
            context.handlers.invokeFor(node.g, StructureCallback(1, structure))
            if (selected != null) {
                structure.setSelected(selected)
            }
            // A toggleable state decides checked; otherwise a selected flag makes the node
            // checkable unless its role value is 4.
            if (toggleState != null) {
                structure.setCheckable(true)
                structure.setChecked(toggleState == ToggleState.On)
            } else if (selected != null && (role == null || role.value != 4)) {
                structure.setCheckable(true)
                structure.setChecked(selected)
            }
            // The !! throws if ContentTypes.password has no hints. A node is a password field if
            // it carries the password key or its own content type's hints include the first
            // password hint.
            val passwordHint = SharedValues.autofillHints(ContentTypes.password)!!.first()
            val hasPasswordHint = contentType != null &&
                    SharedValues.autofillHints(contentType)?.let { passwordHint in it } == true
            val isPasswordField = isPassword || hasPasswordHint
            // Password evidence or the sensitiveData value, which defaults to true, marks the data
            // sensitive.
            structure.setDataIsSensitive(isPasswordField || isSensitive)
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, chosen by b1() on the outer
            // coordinator.
            structure.setVisibility(if (!node.outerCoordinator.b1()) 0 else 4)
            if (textList != null) {
                val size = textList.size
                var text = ""
                // Each text item is followed by a newline, including the last: items "a" and "b"
                // give "a\nb\n".
                for (index in 0 until size) {
                    val item = textList[index] as RichText
                    text = text + item.plain + '\n'
                }
                structure.setText(text)
                structure.setClassName("android.widget.TextView")
            }
            // Class names overwrite each other in order: TextView for text, then a widget class
            // for a childless node with a mapped role, then EditText for an editable node, so the
            // last one that applies wins.
            if (node.getChildrenInfo().isEmpty() && role != null) {
                val className = getWidgetClassName(role.value)
                if (className != null) {
                    structure.setClassName(className)
                }
            }
            if (isEditable) {
                structure.setClassName("android.widget.EditText")
                if (maxLength != null) {
                    structure.setMaxTextLength(maxLength.toInt())
                }
                if (isPasswordField) {
                    // 129 combines TYPE_CLASS_TEXT (1) with TYPE_TEXT_VARIATION_PASSWORD (128) and
                    // is set only for editable password fields.
                    structure.setInputType(129)
                }
            }
        }

        // Passes the map to the consumer in chunks of at most 999 entries.
        @JvmStatic
        fun <K, V> forEachChunk(map: HashMap<K, V>, consumer: (HashMap<K, V>) -> Any?) {
            // One chunk map is reused and cleared after each consumer call, so a consumer that
            // keeps the reference sees it emptied and refilled. 2000 entries give calls with 999,
            // 999 and 2 entries; an empty map never calls the consumer.
            val chunk = HashMap<K, V>(999)
            var count = 0
            for (key in map.keys) {
                // Each value is fetched by its key from map, so a null value is copied as null.
                chunk[key] = map[key] as V
                count++
                if (count == 999) {
                    consumer(chunk)
                    chunk.clear()
                    count = 0
                }
            }
            if (count > 0) {
                consumer(chunk)
            }
        }

        @JvmStatic
        fun requireSynced(recording: CloudRecording) {
            // Only SyncState.COMPLETED passes; every other state goes to
            // CommonFunctions.illegalState with a fixed message.
            if (recording.syncState == SyncState.COMPLETED) {
                return
            }
            CommonFunctions.illegalState("\u4e91\u7aef\u5f55\u97f3\u7ec8\u6001\u5c1a\u672a\u540c\u6b65")
        }

        @JvmStatic
        fun checkNoHolder(container: HolderContainer, semanticsId: Int) {
            var found: Map.Entry<*, *>? = null
            // Only the first entry whose key's g equals semanticsId is considered; each key before
            // it must be a LayoutNode or the cast throws.
            for (entry in container.layoutNodeToHolder.entries) {
                if ((entry.key as LayoutNode).g == semanticsId) {
                    found = entry
                    break
                }
            }
            // No match, or a match whose holder is null, passes; a match with a non-null holder
            // ends in Checks.fail().
            if (found != null && found.value != null) {
                Checks.fail()
            }
        }
    }
}
