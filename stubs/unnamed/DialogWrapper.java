package unnamed;

import android.view.View;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Compose ui's DialogWrapper (the Android dialog window that hosts a DialogLayout):
 * the dismiss request, the properties, the composing view, layout direction, density and the
 * saved dialog id. No window is shown: the layout shows over its composing view's content (DialogLayout); dismiss()
 * disposes the layout's composition.
 */
public final class DialogWrapper {
    public final DialogLayout layout = new DialogLayout();
    public Function0 onDismissRequest;
    public DialogProps properties;
    public LayoutDirection layoutDirection;
    public final View composeView;
    public final Density density;
    public final UUID dialogId;

    public DialogWrapper(Function0 onDismissRequest, DialogProps properties, View composeView, LayoutDirection layoutDirection,
            Density density, UUID dialogId) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.composeView = composeView;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.dialogId = dialogId;
        // The layout is shown over the content of the view that composes it.
        layout.owner = composeView;
    }

    /**
     * Only stores the three values, unlike Compose's DialogWrapper, which also applies them to its
     * window and layout (secure policy, layout direction, platform default width).
     */
    public void updateParameters(Function0 onDismissRequest, DialogProps properties, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    public void dismiss() {
        layout.disposeComposition();
    }
}
