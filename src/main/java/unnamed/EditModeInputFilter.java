/*
 * Input filter keyed to the wrapped TextView's edit mode: in edit mode the typed text is returned
 * unchanged, otherwise ActiveScreenResolver.resolve() is called.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EditModeInputFilter implements InputFilter {
    public final TextView textView;

    public EditModeInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        if (this.textView.isInEditMode()) {
            return charSequence;
        }
        ActiveScreenResolver.resolve();
        throw null;
    }
}
