// Stand-in for the shrunk helper class mt0, its kotlin.io.FilesKt member only: T is nameWithoutExtension.
package unnamed;

import java.io.File;
import kotlin.io.FilesKt;

public final class mt0 {
    private mt0() {
    }

    public static String T(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
