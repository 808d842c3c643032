// Stand-in for androidx.activity's EdgeToEdge defaults (androidx.activity is not served): the navigation
// bar scrims of the default style, the platform's own light scrim (API 29+) and its dark semi-transparent
// system bar background.
package unnamed;

import android.graphics.Color;

public final class SystemBarColors {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private SystemBarColors() {
    }
}
