// Stand-in for foundation's clickable node as ProbeCoroutine2 sees it: its interaction source `events` (null when the
// element has none), where the press lambdas emit a press's release or cancel. Compose desktop keeps that field
// private; nothing constructs this or ProbeCoroutine2: plain.
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ItemEventHub {
    public MutableInteractionSource events;
}
