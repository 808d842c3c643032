// Stand-in for Compose's AndroidAutofillManager (Android's build alone has it), as RequestAutofillAction reads it:
// the view, the one Rect it reuses for the bounds, and the store whose delegate is the platform AutofillManager.
// Nothing makes one (the desktop build has no autofill): plain.
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class AutofillHost {
    public View view;
    public final Rect autofillBounds = new Rect();
    public MultiStore autofillStore;
}
