/*
 * Captures every argument of one bitmapPreviewDialog call so that Compose can run it again when
 * that scope restarts. The flags Compose passes to invoke go unused. Instead, the captured changed
 * value, with bit 1 set to force recomposition, is sent through ColorUtil.changedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of Alignments.bitmapPreviewDialog.
 */
public final class PreviewDialogRestart implements Function2 {
    public final Bitmap bitmap;
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onShare;
    public final Function1 onSave;
    public final int changed;

    public PreviewDialogRestart(Bitmap bitmap, String title, Function0 onDismiss, Function0 onShare, Function1 onSave, int changed) {
        this.bitmap = bitmap;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Alignments.bitmapPreviewDialog(bitmap, title, onDismiss, onShare, onSave, (Composer) composer, ColorUtil.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
