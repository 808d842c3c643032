package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class MeasureContinuation extends bf0 {
    public Object result;
    public int label;
    public TextFieldSelectionManager delegate;
    public final TextFieldSelectionManager owner;

    public MeasureContinuation(TextFieldSelectionManager observer, bf0 continuation) {
        super(continuation);
        this.owner = observer;
    }

    @Override
    public final Object r(Object $result) {
        // Stores the result, sets the sign bit of label, then re-enters owner.updateClipboardEntry with this object.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateClipboardEntry$foundation(this);
    }
}
