/*
 * Composable body that renders either a chat message or recording controls, chosen by which
 * constructor built it. Mode 0 wraps a ChatMessage. If its text is blank, the indicator flag is
 * set and it is not expanded, it emits a padded row holding a small circular progress indicator, a
 * spacer and a short label. Otherwise it emits the message text with padding. Mode 1 forwards a
 * RecordingViewModel and both flags to AppIcons.recordingControls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class MessageContent implements Function2 {
    public final int mode;
    public final Object state;
    public final boolean showIndicator;
    public final boolean expanded;

    public MessageContent(ChatMessage chatMessage, boolean z, boolean z2) {
        this.mode = 0;
        this.state = chatMessage;
        this.showIndicator = z;
        this.expanded = z2;
    }

    /**
     * The trailing int argument is not stored; this constructor only fixes mode 1.
     */
    public MessageContent(RecordingViewModel recordingViewModel, boolean z, boolean z2, int i) {
        this.mode = 1;
        this.state = recordingViewModel;
        this.showIndicator = z;
        this.expanded = z2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        boolean z = this.expanded;
        boolean z2 = this.showIndicator;
        Object obj3 = this.state;
        switch (i) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj3;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // shouldExecute decides from the two low bits of the change flags whether this
                // group has to run; when it does not, skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    boolean textBlank = FeatureFlags.isBlank(chatMessage.text);
                    Dp modifier = Dp.empty;
                    // Example: blank text with showIndicator true and expanded false shows the
                    // progress row. The same message with expanded true falls to the text branch
                    // and renders the blank text.
                    if (textBlank && z2 && !z) {
                        composer.startReplaceGroup(95825421);
                        UiModifier padded = Alignments.padding(modifier, 16.0f, 14.0f);
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(AppIcons.rowArrangement, Alignments2.rowAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        UiNode.companion.getClass();
                        NodeConstructor create = NodeSetters.create;
                        // The layout node is created when the composer is inserting and reused
                        // otherwise. Its measure policy, locals, key hash and modifier are then
                        // written before any children are emitted.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(create);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(NodeSetters.setLocals, composer, locals);
                        Integer integer = hashCode;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, integer);
                        NodeUpdater.apply(composer, NodeSetters.attach);
                        NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
                        UiModifier indicatorSize = androidx.compose.foundation.layout.b.h(modifier, 16.0f);
                        long accent = Defaults3.accent;
                        ProgressIndicators.circular(indicatorSize, accent, 2.0f, 0L, 0, 0.0f, composer, 438, 56);
                        ComposeHelpers.ShowPlaceholder(composer, androidx.compose.foundation.layout.b.l(modifier, 8.0f));
                        AlertDialog.text("正在思考…", null, accent, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                        // end(true) closes the reusable node and end(false) closes the replace
                        // group opened above, matching the single end(false) in the text branch.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(96155292);
                        AlertDialog.text(chatMessage.text, Alignments.padding(modifier, 16.0f, 12.0f), 0L, 0L, null, null, 0L, null, CoroutineWorkRunner.sp(23), 0, false, 0, 0, null, composer, 48, 48, 260092);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                RecordingViewModel recordingViewModel = (RecordingViewModel) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppIcons.recordingControls(recordingViewModel, z2, z, composer2, ColorUtil.changedFlags(1));
                return unit;
        }
    }
}
