package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class Defaults {
    public static final TextStyle DEFAULT_STYLE;

    static {
        TextDecorationInfo cl = new TextDecorationInfo(ColorConstants.UNSPECIFIED, 0, 0);
        // Builds the default text style from the library default with an unspecified decoration
        // colour.
        DEFAULT_STYLE = TextStyle.create(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, cl, 15204351);
    }
}
