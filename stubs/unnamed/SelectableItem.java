// Stand-in for Compose foundation's MultiWidgetSelectionDelegate (a text's Selectable) under a copy's name: its id, its
// layout coordinates while attached, its text layout (layoutCallback) and its text, as the real one gives them.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Collections;
import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;

public final class SelectableItem {
    public final long id;
    public final Supplier<TextLayoutResult> layoutCallback;
    private final Function0<LayoutCoordinates> coordinatesCallback;

    public SelectableItem(long id, Function0<LayoutCoordinates> coordinatesCallback, Function0<TextLayoutResult> layoutResultCallback) {
        this.id = id;
        this.coordinatesCallback = coordinatesCallback;
        this.layoutCallback = layoutResultCallback::invoke;
    }

    /** The text's layout coordinates, or null while it isn't attached. */
    public LayoutCoordinates getCoordinates() {
        LayoutCoordinates coordinates = coordinatesCallback.invoke();
        if (coordinates == null || !coordinates.isAttached()) {
            return null;
        }
        return coordinates;
    }

    /** The laid-out text, or an empty text before the first layout. */
    public AnnotatedString getText() {
        TextLayoutResult layout = layoutCallback.get();
        if (layout == null) {
            return new AnnotatedString("", Collections.emptyList());
        }
        return layout.getLayoutInput().getText();
    }
}
