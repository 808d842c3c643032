// Stand-in for the static read that the shrinker left where it inlined Compose's TextRange members (a read that
// starts the class): reading sentinel loads the served androidx.compose.ui.text.TextRange.
package unnamed;

import androidx.compose.ui.text.TextRange;

public final class TextRangeConstants {
    public static final int sentinel;

    static {
        sentinel = TextRange.Companion != null ? 0 : -1;
    }

    private TextRangeConstants() {
    }
}
