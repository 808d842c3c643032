// Stand-in for Compose Android's AndroidComposeView (not in the desktop build): the platform View that hosts a composition; only what the callers use, a ViewGroup.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
