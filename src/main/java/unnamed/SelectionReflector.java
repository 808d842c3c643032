/*
 * Looks up three hidden list-selection methods once, in the static initializer, and makes each
 * accessible: AbsListView.positionSelector and AdapterView's setSelectedPositionInt and
 * setNextSelectedPositionInt. Callers must check initialized before invoking any of them, because
 * a failed lookup leaves some or all of the fields null.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

// Hidden list-selection methods reached through reflection; initialized stays false when one is missing.
public abstract class SelectionReflector {
    public static final Method positionSelectorMethod;
    public static final Method setNextSelectedPositionIntMethod;
    public static final boolean initialized;
    public static final Method setSelectedPositionIntMethod;

    static {
        // Locals gather the results so each static final field is assigned exactly once, after the
        // try.
        boolean init = false;
        Method methodPositionSelector = null;
        Method methodSetSelectedPositionInt = null;
        Method methodSetNextSelectedPositionInt = null;
        try {
            // The parameter types must match the hidden signature exactly: int, View, boolean,
            // float, float.
            Class<?>[] paramTypes1 = {Integer.TYPE, View.class, Boolean.TYPE, Float.TYPE, Float.TYPE};
            methodPositionSelector = AbsListView.class.getDeclaredMethod("positionSelector", paramTypes1);
            methodPositionSelector.setAccessible(true);
            Class<?>[] paramTypes2 = {Integer.TYPE};
            methodSetSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", paramTypes2);
            methodSetSelectedPositionInt.setAccessible(true);
            methodSetNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", paramTypes2);
            methodSetNextSelectedPositionInt.setAccessible(true);
            // This runs only after all three lookups succeed. If a later lookup throws, the
            // methods found earlier are still stored while initialized stays false.
            init = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        initialized = init;
        positionSelectorMethod = methodPositionSelector;
        setSelectedPositionIntMethod = methodSetSelectedPositionInt;
        setNextSelectedPositionIntMethod = methodSetNextSelectedPositionInt;
    }
}
