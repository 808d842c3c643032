// Stand-in for Android's WindowInsetsHolder (foundation-layout) under the name VoiceEnrollmentContent calls it by:
// current(composer) gives the holder, whose insets the identity screen pads its content by (here the system bars').
// The desktop build has no WindowInsetsHolder; the insets are read from its WindowInsets.Companion getters.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;

public final class InsetsHolder {
    public final WindowInsets insets;

    private InsetsHolder(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsHolder current(Composer composer) {
        return new InsetsHolder(InsetsProvider.current(composer).systemBars);
    }
}
