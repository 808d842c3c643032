// Stand-in for AppCompat's ActionBarContainer (androidx.appcompat isn't served), with the fields that
// ActionBarBackgroundDrawable reads: its main, stacked and split backgrounds and whether it is split or stacked;
// plain, as no job runs through it.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * AppCompat's ActionBarContainer is a FrameLayout that draws these backgrounds; this stub is no
 * View and draws nothing.
 */
public class ActionBarContainer {
    public Drawable mBackground;
    public Drawable mStackedBackground;
    public Drawable mSplitBackground;
    public boolean mIsSplit;
    public boolean mIsStacked;
}
