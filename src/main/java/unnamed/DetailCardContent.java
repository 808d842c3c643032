/*
 * A Compose content lambda that stores the detail card's inputs. When invoked with a composer and
 * change flags, it renders RecordingDetailKt.detailCard, passing itself so detailCard reads the
 * fields directly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The recording detail's details card (RecordingDetailsContent's first card): the player slot (content, drawn with
 * the card's composer) and 分享音频 (onNavigate). Its body is RecordingDetail.kt's detailCard.
 */
public final class DetailCardContent implements Function2 {
    public final ShareOptions minutes;
    public final Consumer2 content;
    public final Function0 onBack;
    public final Function0 onNavigate;
    public final int kind;

    public DetailCardContent(ShareOptions minutes, Consumer2 content, Function0 onBack, Function0 onNavigate, int kind) {
        this.minutes = minutes;
        this.content = content;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The whole object is passed on rather than single fields, so detailCard chooses which of
        // minutes, content, the callbacks and kind it uses; Unit is returned because Function2
        // must return a value.
        RecordingDetailKt.detailCard(this, (Composer) p1, (Integer) p2);
        return Unit.INSTANCE;
    }
}
