// Stand-in for the app's colour constants under the shrunk name DispatchLambda2 reads them by: a the primary text
// colour, e the secondary (muted) one. Chosen: no line shows the values.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class nj3 {
    public static final long a = ColorKt.Color(0xFF1F2329);
    public static final long e = ColorKt.Color(0xFF8F959E);

    private nj3() {
    }
}
