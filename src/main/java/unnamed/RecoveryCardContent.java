/*
 * A composable lambda object for the recovery card. It holds the recording, the export and retry
 * callbacks and the edit flag. When Compose invokes it with a Composer and changed bits, it passes
 * itself to recoveryCard, which reads those fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recording detail's recovery card (RecordingDetailsContent's third card, for completed or failed recordings):
 * while canEdit, 恢复音频到本机 (onRetry) for a recording with cloud audio and no local file. Its body is
 * RecordingDetail.kt's recoveryCard.
 */
public final class RecoveryCardContent implements Function2 {
    public final RecordingFile state;
    public final Function0 onExport;
    public final boolean canEdit;
    public final Function0 onRetry;

    public RecoveryCardContent(RecordingFile state, Function0 onExport, boolean canEdit, Function0 onRetry) {
        this.state = state;
        this.onExport = onExport;
        this.canEdit = canEdit;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be the boxed changed-bits Integer, or this cast throws ClassCastException. The
        // Unit result satisfies Function2.
        RecordingDetailKt.recoveryCard(this, (Composer) p1, (Integer) p2);
        return Unit.INSTANCE;
    }
}
