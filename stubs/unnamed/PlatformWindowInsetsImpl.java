// Stand-in for androidx.core's WindowInsetsCompat.Impl20: the implementation over platform WindowInsets, held in
// platformInsets (what WindowInsetsCompat.toWindowInsets returns); two are equal when their platform insets are. Plain.
package unnamed;

import android.view.WindowInsets;
import java.util.Objects;

public class PlatformWindowInsetsImpl extends WindowInsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformWindowInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformWindowInsetsImpl
                && Objects.equals(this.platformInsets, ((PlatformWindowInsetsImpl) other).platformInsets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.platformInsets);
    }
}
