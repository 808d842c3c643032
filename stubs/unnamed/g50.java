// Stand-in for kotlin.text.Charsets under its shrunk name; a is its UTF_8.
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class g50 {
    public static final Charset a = Charsets.UTF_8;

    private g50() {
    }
}
