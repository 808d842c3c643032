/*
 * Switches emoji support on a TextView by keeping two things in step with the enabled flag: an
 * emoji wrapper around the view's transformation method, and this helper's emoji filter in the
 * view's input filters. O stores the flag, then updates both; N refreshes only the transformation
 * method, and only when its argument is true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewEmojiHelper extends tk2 {

    public final TextView textView;
    public final EditModeInputFilter emojiFilter;
    public boolean enabled;

    public TextViewEmojiHelper(TextView textView) {
        this.textView = textView;
        // Emoji support starts enabled; the filter created here is the one t later looks for by
        // identity.
        this.enabled = true;
        this.emojiFilter = new EditModeInputFilter(textView);
    }

    @Override
    public final void N(boolean update) {
        if (update) {
            updateTransformationMethod();
        }
    }

    @Override
    public final void O(boolean enabled) {
        this.enabled = enabled;
        updateTransformationMethod();
        TextView textView = this.textView;
        textView.setFilters(t(textView.getFilters()));
    }

    public final void updateTransformationMethod() {
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // Password transformations are left unwrapped, and an existing emoji wrapper is not
            // wrapped again.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Disabling restores the wrapped original; the method is set back on the view even
            // when nothing changed.
            transformationMethod = ((EmojiTransformationMethod) transformationMethod).original;
        }
        textView.setTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] t(InputFilter[] filters) {
        if (!this.enabled) {
            // Drop every emoji filter that is currently installed.
            SparseArray emojiFilters = new SparseArray(1);
            // Any EditModeInputFilter is removed by type, not just this helper's; e.g. [A, E1, B,
            // E2] records indexes 1 and 3 and yields [A, B].
            for (int index = 0; index < filters.length; index++) {
                InputFilter filter = filters[index];
                if (filter instanceof EditModeInputFilter) {
                    emojiFilters.put(index, filter);
                }
            }
            if (emojiFilters.size() == 0) {
                // Returns the same array when nothing matched, avoiding a copy.
                return filters;
            }
            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - emojiFilters.size()];
            int next = 0;
            for (int index = 0; index < length; index++) {
                if (emojiFilters.indexOfKey(index) < 0) {
                    remaining[next] = filters[index];
                    next++;
                }
            }
            return remaining;
        }
        int length = filters.length;
        for (int index = 0; index < length; index++) {
            if (filters[index] == this.emojiFilter) {
                return filters;
            }
        }
        // Enabled and absent by identity: the filter is appended last, so [A, B] becomes [A, B,
        // emojiFilter].
        InputFilter[] extended = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, extended, 0, length);
        extended[length] = this.emojiFilter;
        return extended;
    }
}
