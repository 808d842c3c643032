// Stand-in for the app's merged class that holds material3's Text, shrunk to the parameters that the app passes:
// render hands them on to the served material3 Text (through MaterialCalls, as Text's JVM name is mangled).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

public final class LabelText {
    private LabelText() {
    }

    /** material3's Text; the masks count the real Text's parameters (autoSize, fontStyle, textDecoration and
     * onTextLayout are dropped here and always take their defaults). */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        MaterialCalls.text(text, modifier, color, null, fontSize, null, fontWeight, fontFamily, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, composer, changed, changed1,
                defaults);
    }
}
