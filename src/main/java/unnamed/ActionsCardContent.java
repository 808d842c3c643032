/*
 * Captures the card's data and callbacks in public fields and passes itself to actionsCard.
 * actionsCard reads those fields when Compose invokes this lambda with a composer and change
 * flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recording detail's actions card (RecordingDetailsContent's second card): while canEdit, the actions slot
 * (sheetContent, drawn with the card's composer: the speakers and the minutes and transcript actions), then 返回
 * (onBack). Its body is RecordingDetail.kt's actionsCard.
 */
public final class ActionsCardContent implements Function2 {
    public final ShareOptions minutes;
    public final Consumer2 sheetContent;
    public final Function0 onBack;
    public final boolean canEdit;
    public final Function0 onDismiss;
    public final Function0 onOpen;

    public ActionsCardContent(ShareOptions minutes, Consumer2 sheetContent, Function0 onBack, boolean canEdit, Function0 onDismiss,
            Function0 onOpen) {
        this.minutes = minutes;
        this.sheetContent = sheetContent;
        this.onBack = onBack;
        this.canEdit = canEdit;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The whole object is passed rather than its fields. The second argument must be an
        // Integer, or the cast throws.
        RecordingDetailKt.actionsCard(this, (Composer) p1, (Integer) p2);
        return Unit.INSTANCE;
    }
}
