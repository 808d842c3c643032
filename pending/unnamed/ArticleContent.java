package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Adapter that forwards its fields to RecordingStatusText. The trailing idx constructor argument
 * is accepted but not stored.
 */
public final class ArticleContent implements Function2 {
    public final UploadStatus status;
    public final long elapsedMillis;
    public final List items;
    public final String subtitle;
    public final boolean flag;
    public final String hint;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onCancel;
    public final Function0 onDone;

    public ArticleContent(UploadStatus status, long elapsedMillis, List items, String subtitle, boolean flag, String hint, Function0 onStart, Function0 onStop, Function0 onCancel, Function0 onDone, int idx) {
        this.status = status;
        this.elapsedMillis = elapsedMillis;
        this.items = items;
        this.subtitle = subtitle;
        this.flag = flag;
        this.hint = hint;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onCancel = onCancel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The incoming flags are read but ignored. A fixed changed-mask of 385 is always passed
        // instead.
        int compositeKey = ColorUtil.changedFlags(385);
        VoiceRecordComposables.RecordingStatusText(this.status, this.elapsedMillis, this.items, this.subtitle, this.flag, this.hint, this.onStart, this.onStop, this.onCancel, this.onDone, composer, compositeKey);
        return Unit.INSTANCE;
    }
}
