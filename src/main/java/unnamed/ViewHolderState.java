/*
 * Plain mutable holder with no behavior: four bounds, a menu presenter and model, anchor and
 * content views, a listener, callbacks, five flags and a saved Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public MenuPresenter presenter;
    public View anchorView;
    public View contentView;
    public MenuModel menuBuilder;
    public qu1 listener;
    public CallbackList callbacks;
    public boolean isOpen;
    public boolean isFocusable;
    public boolean isAnimating;
    public boolean isVisible;
    public boolean isRestored;
    public Bundle savedInstanceState;
}
