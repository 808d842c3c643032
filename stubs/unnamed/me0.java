// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat under the shrunk name RecorderAdapter.kt uses (m setLinkUri,
// o setFlags); androidx.core isn't served.
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface me0 {
    pe0 build();

    void m(Uri uri);

    void o(int flags);

    void setExtras(Bundle extras);
}
