/*
 * Drives androidx lifecycle events for activities: dispatch forwards an event to an activity's
 * LifecycleRegistry, and injectIfNeeded installs the event sources, lifecycle callbacks on API 29
 * and later plus a tagged ReportFragment.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleReportHelper {
    public static void dispatch(Activity activity, Lifecycle.Event lifecycleEvent) {
        // Throws on a null event; an activity that is not a LifecycleOwner, or whose lifecycle is
        // not a LifecycleRegistry, is ignored.
        lifecycleEvent.getClass();
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(lifecycleEvent);
            }
        }
    }

    public static void injectIfNeeded(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragment.LifecycleCallbacks.Companion.getClass();
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup keeps a second call from adding another report fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit now, so the fragment is attached when the method returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
