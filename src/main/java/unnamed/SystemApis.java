package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class SystemApis {
    public static void openGuard(CloseGuard closeGuard) {
        // The label is the action a leak report will name as the one that was missed.
        closeGuard.open("response.body().close()");
    }

    public static int getExtensionVersion() {
        // Asks for the extension version of API level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package, a zero pid and a zero limit ask for every recorded exit of this app's
        // processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    /**
     * CardSyncCoordinator's wait for the card's foreground service before a reconcile: the card
     * runtime's foreground service is asked to start while a claim wants it (RecordingCardManager's
     * syncService, with the context the manager last connected with); false when the system refuses
     * to start it. Without such a context nothing has claimed the service, and there is nothing to
     * wait for.
     */
    public static boolean awaitForegroundService() {
        Context context;
        synchronized (RecordingCardManager.INSTANCE) {
            context = RecordingCardManager.context;
        }
        return context == null || RecordingCardManager.syncService(context);
    }

    /**
     * Hands the card's background sync status to the card runtime service's notification: the status
     * is set on the manager's service flags, which the service watches.
     */
    public static void updateNotification(Context context, CardBackgroundSyncStatus status) {
        MutableStateFlow flow = RecordingCardManager.stateFlow;
        synchronized (RecordingCardManager.INSTANCE) {
            ServiceFlags flags = (ServiceFlags) flow.getValue();
            flow.setValue(new ServiceFlags(flags.getRequestedFlags(), status));
        }
    }
}
