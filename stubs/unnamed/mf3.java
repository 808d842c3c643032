// Stand-in for a library singleton under this name that the SDK's service creates once (g) and
// hands to jc1; nothing here reads it. The shrinker merged Compose's Alignment constants into it: m is
// Alignment.Center, s CenterVertically and v CenterHorizontally (the real ones).
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.ui.Alignment;

public final class mf3 {
    public static volatile mf3 g;

    public static final Alignment m = Alignment.Companion.getCenter();
    public static final Alignment.Vertical s = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal v = Alignment.Companion.getCenterHorizontally();

    public mf3(int variant) {
    }

    // DispatchLambda2's reads: u is Alignment.Start (a Column's default horizontal alignment), X kotlinx.coroutines'
    // Job.Key (the flow collector's context check, case 22).
    public static final Alignment.Horizontal u = Alignment.Companion.getStart();
    public static final Object X = Job.Key;
}
