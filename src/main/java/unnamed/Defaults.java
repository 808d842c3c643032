package unnamed;

import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class Defaults {
    public static final TextStyle DEFAULT_STYLE;

    static {
        LineHeightStyle cl = TypographyTokensKt.getDefaultLineHeightStyle();
        // material3's DefaultTextStyle: the library default with the line-height style above.
        DEFAULT_STYLE = TypographyTokensKt.getDefaultTextStyle();
    }
}
