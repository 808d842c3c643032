/*
 * A TextWatcher bound to one EditText, whose only callback with a body, onTextChanged, queries the
 * view's isInEditMode; skipNext starts as true.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EditTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean skipNext;

    public EditTextWatcher(EditText editText) {
        this.editText = editText;
        this.skipNext = true;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        this.editText.isInEditMode();
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
