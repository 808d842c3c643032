// Stand-in for AndroidX core's ContentInfoCompat.Compat under the shrunk name RecorderAdapter.kt uses (e getSource, f getClip,
// i getFlags, k getWrapped); androidx.core isn't served.
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface oe0 {
    int e();

    ClipData f();

    int i();

    ContentInfo k();
}
