// Stand-in for the app's merged class that holds material3's OutlinedTextField, shrunk to the parameters that the
// hotwords panel (HotwordsComposable) passes: value, change callback, modifier, enabled, text style, label,
// placeholder, leading icon, keyboard options and actions, single line, max and min lines, shape, colours, the
// composer and its masks (which count OutlinedTextField's own parameters: the panel gives the placeholder, keyboard
// options and actions, single line and shape). Hands on through HotwordsPanelCalls.kt.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    @SuppressWarnings("unchecked")
    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Object textStyle,
            Function2 label, Function2 placeholder, Object leadingIcon, InputOptions keyboardOptions, InputActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Shape shape, Object colors, Composer composer, int changed, int changed1,
            int defaults) {
        // Ignores enabled, textStyle, label, leadingIcon, maxLines, minLines, colors, changed,
        // changed1 and defaults, all of which OutlinedTextField uses.
        HotwordsPanelCallsKt.outlinedTextField(value, onValueChange, modifier, placeholder, keyboardOptions.getOptions(),
                keyboardActions.getActions(), singleLine, shape, composer, 0);
    }
}
