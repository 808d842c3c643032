// Stand-in for a library holder under this name that the SDK's service fills with the mf3
// singleton (h) and the application (g); nothing here reads them.
package unnamed;

import android.content.Context;

public final class jc1 {
    public static volatile mf3 h;
    public static volatile Context g;

    private jc1() {
    }
}
