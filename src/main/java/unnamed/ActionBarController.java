/*
 * Abstract contract whose implementations supply dismissal, the custom view, callback, menu
 * inflater, title and subtitle text or resources, invalidation and the title-optional flag. tag
 * and expanded are plain public fields that this class never reads.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarController {
    public Object tag;
    public boolean expanded;

    public abstract void dismiss();

    public abstract View getActionView();

    public abstract ModeCallback getCallback();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setCustomViewResource(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleResource(int i);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean z);
}
