package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for Compose foundation's AbstractClickableNode (the app's bundled copy, renamed): the
 * members its focus-change callback (CacheCommandRunner's kind 0, onFocusChange) reads. The served
 * foundation-desktop node keeps them private, so they are named here as the caller names them.
 * Nothing in the app makes one (clickables run on the served foundation).
 */
public abstract class SyncSession extends Modifier.Node {
    /** The interaction source presses are reported to; null until one is made or given. */
    public MutableInteractionSource host;
    /** The key presses in progress (currentKeyPressInteractions). */
    public final MutableScatterMap pendingEvents = new MutableScatterMap();
    /** The press from an indirect pointer in progress (indirectPointerPressInteraction). */
    public PressInteraction.Press lastEvent;

    /** The node's coroutine scope (Modifier.Node's). */
    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    /** On gaining focus: makes the indication and interaction source if not there yet. */
    public abstract void flush();
}
