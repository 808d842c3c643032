/*
 * Function-reference wrapper for ViewParent.getParent, shared as PARENT_GETTER. invoke casts its
 * argument to ViewParent and returns that parent's own parent, which can be null at the top of the
 * hierarchy.
 */
package unnamed;

import android.view.ViewParent;

public final class ViewParentGetter extends FunctionReference2 implements Consumer2 {
    public static final ViewParentGetter PARENT_GETTER = new ViewParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
