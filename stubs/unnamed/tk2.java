// Stand-in for the shrunk merged class tk2, its emoji2 EmojiTextViewHelper.HelperInternal role (the base of
// EmojiInputHelper): N setAllCaps, O setEnabled, t getFilters, with the library's defaults (nothing to do, the
// filters as given); G and f are its Compose node-walk helpers (DispatchHolder), handing on to ui-desktop. Its static
// composable singletons i, j, m, n, o, p and q are the identity screen's dialog texts and button labels
// (VoiceScreenTexts.kt). Its other members (Compose and other helpers that pending files call) aren't here yet.
package unnamed;

import android.text.InputFilter;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.DelegatableNode;

public class tk2 {
    public void N(boolean allCaps) {
    }

    public void O(boolean enabled) {
    }

    public InputFilter[] t(InputFilter[] filters) {
        return filters;
    }

    /** The voiceprint consent dialog's title and text (VoiceRecordComposables.RecordScreen). */
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> i = VoiceScreenTextsKt.getConsentTitle();
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> j = VoiceScreenTextsKt.getConsentText();
    /** The delete-voiceprint dialog's title and text. */
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> m = VoiceScreenTextsKt.getDeleteVoiceTitle();
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> n = VoiceScreenTextsKt.getDeleteVoiceText();
    /** The record button's labels: re-record (Ready), upload and discard (a kept take). */
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> o = VoiceScreenTextsKt.getRerecordLabel();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> p = VoiceScreenTextsKt.getUploadLabel();
    public static final kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit> q = VoiceScreenTextsKt.getDiscardLabel();

    /**
     * kotlinx-coroutines' combineInternal (FlowWrapper's kind 2, arguments in the shrunk order): collects every flow
     * and hands each array of latest values to transform, which emits to collector.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object m(af0 continuation, iu0 collector, kotlin.jvm.functions.Function0 arrayFactory,
            kotlin.jvm.functions.Function3 transform, hu0[] flows) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform,
                continuation);
    }

    /**
     * Compose ui's DelegatableNode.requireCoordinator(kind) (DispatchHolder's positioned walk): the node's coordinator,
     * which ui-desktop keeps on the node.
     */
    public static LayoutCoordinates G(DelegatableNode node, int kind) {
        // The kind is ignored here, and a node with no coordinator gives null. Compose ui's
        // requireCoordinator throws for a missing coordinator and lets the kind choose which
        // coordinator comes back.
        return node.getNode().getCoordinator$ui();
    }

    /** Compose ui's pop of a node walk's stack: the last node, removed, or null with no stack or an empty one. */
    public static Modifier.Node f(MutableVector stack) {
        return NodeTree.popOrNull(stack);
    }
}
