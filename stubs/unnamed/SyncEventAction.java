package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose foundation's AbstractClickableNode$onFocusChange$1$1 and $2$1 (kinds 0
 * and 1): on losing focus, reports a press still in progress as cancelled to the node's interaction
 * source.
 */
public final class SyncEventAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SyncSession session;
    public final PressInteraction.Press press;
    public final int kind;

    /**
     * The continuation and kind go unused: invoke emits on the continuation passed to it, for
     * either kind.
     */
    public SyncEventAction(SyncSession session, PressInteraction.Press press, Continuation continuation, int kind) {
        this.session = session;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (session.host == null) {
            return Unit.INSTANCE;
        }
        return session.host.emit(new PressInteraction.Cancel(press), continuation);
    }
}
