package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Alignments.bitmapPreviewDialog's content (kind 0, the only kind the first commit makes): the
 * title, the bitmap and the share, save and close buttons (DetailScreenParts.kt's
 * previewDialogContent). The scope, context and pending flag it is given are kept; the plain
 * content doesn't use them.
 */
public final class PreviewDialogContent implements Function2<Composer, Integer, Unit> {
    private final Function0 onDismiss;
    private final MutableState busyState;
    private final Bitmap bitmap;
    private final CoroutineScope scope;
    private final Context context;
    private final String title;
    private final MutableState pendingState;
    private final Function0 onShare;
    private final Function1 onSave;
    private final int kind;

    public PreviewDialogContent(Function0 onDismiss, MutableState busyState, Bitmap bitmap, CoroutineScope scope, Context context,
            String title, MutableState pendingState, Function0 onShare, Function1 onSave, int kind) {
        this.onDismiss = onDismiss;
        this.busyState = busyState;
        this.bitmap = bitmap;
        this.scope = scope;
        this.context = context;
        this.title = title;
        this.pendingState = pendingState;
        this.onShare = onShare;
        this.onSave = onSave;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        DetailScreenPartsKt.previewDialogContent(onDismiss, busyState, bitmap, title, onShare, onSave, composer, 0);
        return Unit.INSTANCE;
    }
}
