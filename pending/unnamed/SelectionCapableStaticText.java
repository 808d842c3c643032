/*
 * Wraps a StaticTextModifier so that text with selection support measures and lays out through it,
 * and every measurement method forwards its arguments to delegate unchanged. The constructor
 * builds the delegate from all its arguments, passes it to M0 and refuses a null selection
 * controller. setSelection hands layout coordinates to that controller.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class SelectionCapableStaticText extends SelectionBase implements IntrinsicMeasurePolicy, CanvasProvider, SelectionController {
    public final StaticTextModifier delegate;
    public TextSelection selectionController;

    public SelectionCapableStaticText(ej text, TextInput textInput, pw0 textStyle, Consumer2 consumer2, int i, boolean z, int i2, int i3, TextSelection textSelection, FontResolver fontResolver) {
        this.selectionController = textSelection;
        StaticTextModifier staticTextModifier = new StaticTextModifier(text, textInput, textStyle, consumer2, i, z, i2, i3, textSelection, fontResolver);
        M0(staticTextModifier);
        this.delegate = staticTextModifier;
        // The check runs after the delegate is built. With a null controller, ErrorReporter.g is
        // called and throw null raises a NullPointerException, so the constructor never completes.
        if (this.selectionController == null) {
            ErrorMessages.b("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
            ErrorReporter.g();
            throw null;
        }
    }

    @Override
    public final boolean B0() {
        return false;
    }

    @Override
    public final int C(zo1 o, vt1 vt, int i) {
        return delegate.C(o, vt, i);
    }

    @Override
    public final void L(zg1 zg1Var) {
        delegate.L(zg1Var);
    }

    @Override
    public final int Q(zo1 o, vt1 vt, int i) {
        return delegate.Q(o, vt, i);
    }

    @Override
    public final bu1 d(LayoutScope scope, vt1 vt, long j) {
        return delegate.d(scope, vt, j);
    }

    @Override
    public final int f(zo1 o, vt1 vt, int i) {
        return delegate.f(o, vt, i);
    }

    @Override
    public final int n(zo1 o, vt1 vt, int i) {
        return delegate.n(o, vt, i);
    }

    @Override
    public final void setSelection(LayoutCoordinates target) {
        TextSelection textSelection = selectionController;
        if (textSelection != null) {
            // The controller's i is recomputed from its old value and the target. Then the touch
            // delegate's a flag is cleared, and when ModelCallbacks are attached, its j receives
            // the controller's f value.
            textSelection.i = LocationModeMonitor.o(textSelection.i, target, null, 2);
            TouchDispatchDelegate touchDispatchDelegate = textSelection.g;
            long j = textSelection.f;
            touchDispatchDelegate.a = false;
            ModelCallbacks modelCallbacks = touchDispatchDelegate.e;
            if (modelCallbacks != null) {
                modelCallbacks.j(j);
            }
        }
    }
}
