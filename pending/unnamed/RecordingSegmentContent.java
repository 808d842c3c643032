/*
 * Composable body for a recording segment panel: inside a padded layout node it draws a seek
 * slider for the recorder's position, then a row with an elapsed/total time label, a toggle button
 * and a stop button. The captured SegmentRecorder supplies duration and recording status, and its
 * toggle and stop methods become the button actions. The MutableBitmapState is wired into both
 * slider callbacks. Callbacks are cached in the composer's remember slots and rebuilt only when
 * the recorder or onSeek instance changes, so recompositions reuse them.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecordingSegmentContent implements Function2 {
    public final int positionMs;
    public final SegmentRecorder recorder;
    public final float weight;
    public final MutableBitmapState onSeek;

    public RecordingSegmentContent(int positionMs, SegmentRecorder segmentRecorder, float weight, MutableBitmapState onSeek) {
        this.positionMs = positionMs;
        this.recorder = segmentRecorder;
        this.weight = weight;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the changed integer decide whether to run: 2 passes (false, 0) and 3
        // passes (true, 1) to shouldExecute; when it declines, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Dp dp = Dp.DEFAULT;
            Modifier padding = Alignments.padding(dp, 16.0F, 12.0F);
            PainterResource load = PainterLoader.load(new ImageSize(6.0F, new ErrorReporter(2)), Alignments2.CONTENT_SCALE, composer, 6);
            int i = Long.hashCode(composer.compositeHash);
            PersistentHashMap persistentHashMap = composer.currentCompositionLocalMap();
            Modifier rememberModifier = SubscriptionUtils.rememberModifier(composer, padding);
            UiNode.COMPANION.getClass();
            ThreadUtils threadUtils = ComposeNodeLambdas.Constructor;
            // Emits the outer node: a new node is created only while inserting, otherwise the
            // existing one is reused, and only then are its measure policy, locals, key hash and
            // modifier written.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(threadUtils);
            } else {
                composer.useNode();
            }
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetResolvedCompositionLocals, composer, load);
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetCompositionLocals, composer, persistentHashMap);
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetCompositeKeyHash, composer, Integer.valueOf(i));
            SlotKeys.applyUpdate(composer, ComposeNodeLambdas.UpdateNode);
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetModifier, composer, rememberModifier);
            SegmentRecorder segmentRecorder = this.recorder;
            int durationMs = segmentRecorder.durationMs();
            int position = this.positionMs;
            // Position is clamped into 0..duration, so 7,000 ms with a 5,000 ms duration gives
            // 5,000 and -300 gives 0.
            float sliderValue = Ranges.coerceIn(position, 0, durationMs);
            FloatRange floatRange = new FloatRange(0.0f, this.weight);
            // The slider takes input only while recording and once the recorder reports a positive
            // duration.
            boolean sliderEnabled = segmentRecorder.isRecording() && segmentRecorder.durationMs() > 0;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.b.b(dp, 1.0F);
            MutableBitmapState onSeek = this.onSeek;
            boolean changed = composer.changed(onSeek);
            Object rememberedValue = composer.rememberedValue();
            DispatchFactory dispatchFactory = ComposerConstants.EMPTY;
            // EMPTY marks a slot never written, so the handler is built on first composition and
            // again whenever onSeek is a different object.
            if (changed || rememberedValue == dispatchFactory) {
                rememberedValue = new ValueChangeHandler(onSeek, 13);
                composer.updateRememberedValue(rememberedValue);
            }
            Consumer2 consumer2 = (Consumer2) rememberedValue;
            // The second handler also depends on the recorder, so a change to either instance
            // rebuilds it.
            boolean changed2 = composer.changed(onSeek) | composer.changedInstance(segmentRecorder);
            Object seekHandler = composer.rememberedValue();
            if (changed2 || seekHandler == dispatchFactory) {
                seekHandler = new SeekHandler(5, segmentRecorder, onSeek);
                composer.updateRememberedValue(seekHandler);
            }
            SliderComposables.slider(sliderValue, consumer2, fillMaxWidth, sliderEnabled, floatRange, (Function0) seekHandler, null, null, composer, 384);
            Modifier fillMaxWidth2 = androidx.compose.foundation.layout.b.b(dp, 1.0F);
            VerticalAlignment alignment = Alignments2.ALIGNMENT;
            // The row node, laid out with ALIGNMENT, follows the same create-or-reuse sequence as
            // the outer node.
            RowLayout create = ScaffoldFactory.create(AppIcons.DEFAULT_ICON, alignment, composer, 48);
            int i2 = Long.hashCode(composer.compositeHash);
            PersistentHashMap persistentHashMap2 = composer.currentCompositionLocalMap();
            Modifier rememberModifier2 = SubscriptionUtils.rememberModifier(composer, fillMaxWidth2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(threadUtils);
            } else {
                composer.useNode();
            }
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetResolvedCompositionLocals, composer, create);
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetCompositionLocals, composer, persistentHashMap2);
            JsonPartBuilder.setCompositeKeyHash(i2, composer, ComposeNodeLambdas.SetCompositeKeyHash, composer, ComposeNodeLambdas.UpdateNode);
            SlotKeys.setKeyedValue(ComposeNodeLambdas.SetModifier, composer, rememberModifier2);
            // Negative values count as zero and milliseconds become whole seconds by integer
            // division, so 65,432 ms formats as 65 seconds in the elapsed / total label.
            String formatDuration = TextFormats.formatDuration((position < 0 ? 0 : position) / 1000L);
            int totalMs = segmentRecorder.durationMs();
            AlertDialog.show(JsonPartBuilder.concat(formatDuration, " / ", TextFormats.formatDuration((totalMs < 0 ? 0 : totalMs) / 1000L)), null, Defaults3.TITLE_STYLE, Dimens.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            // A placeholder with WeightModifier(1.0F, true) sits between the label and the
            // buttons.
            ComposeHelpers.ShowPlaceholder(composer, new WeightModifier(1.0F, true));
            boolean changed3 = composer.changedInstance(segmentRecorder);
            Object toggle = composer.rememberedValue();
            if (changed3 || toggle == dispatchFactory) {
                // Toggle and stop are remembered as references to the recorder's methods and
                // rebuilt only when a different recorder instance arrives.
                toggle = new RecorderMethodRef(0, segmentRecorder, SegmentRecorder.class, "toggle", "toggle()V", 0, 0, 15);
                composer.updateRememberedValue(toggle);
            }
            // The toggle button gets isRecording() as its third argument and content built from
            // RecorderAction for the same recorder.
            StackTraceHolder.display((Function0) (KFunction) toggle, null, segmentRecorder.isRecording(), null, null, null, Alignments.spacing8(2), SendIconCache.composableLambda(1398334747, new RecorderAction(segmentRecorder, 1), composer), composer, 817889280, 378);
            ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.l(dp, 8.0F));
            boolean changed4 = composer.changedInstance(segmentRecorder);
            Object stop = composer.rememberedValue();
            if (changed4 || stop == dispatchFactory) {
                stop = new RecorderMethodRef(0, segmentRecorder, SegmentRecorder.class, "stop", "stop()V", 0, 0, 16);
                composer.updateRememberedValue(stop);
            }
            Function0 function0 = (Function0) ((KFunction) stop);
            ButtonTheme buttonTheme = ButtonDefaults.DEFAULT;
            StackTraceHolder.displayButton(function0, null, false, null, ButtonDefaults.colors(Defaults3.PRIMARY, Defaults3.SECONDARY, composer, 12), null, null, Alignments.spacing8(2), ButtonContents.STOP, composer, 817889280, 366);
            // These two ends close the row and then the outer node, pairing with the two
            // startReusableNode calls in reverse order; dropping one leaves the node tree
            // unbalanced.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
