package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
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
     * CardSyncCoordinator's wait, before a reconcile, for the card runtime's foreground service that the
     * sync's active status asked for (updateNotification): true once the service runs in the foreground
     * (its notification 519 posted, RecordingCardManager.stopRequested), false when it hasn't within
     * 10 s (chosen, as the manager waits for the card), as when the system refused to start it. It runs
     * on the coordinator's IO thread while the main thread starts the service.
     */
    public static boolean awaitForegroundService() {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!RecordingCardManager.getStopRequested()) {
            if (System.nanoTime() > deadline) {
                return false;
            }
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * Hands the card's background sync status to the card runtime service, which watches the manager's
     * service flags: the status is set there with the file work it names (a download is FILE_TRANSFER,
     * the source's verification FILE_VERIFY, packaging or transcoding FILE_TRANSCODE; these keep the
     * service's wake lock), and an active status asks the service to start (card_runtime.START) while it
     * isn't in the foreground yet; it stops itself once nothing wants it. A start the system refuses (the app in the
     * background) is left to awaitForegroundService's timeout.
     */
    public static void updateNotification(Context context, CardBackgroundSyncStatus status) {
        MutableStateFlow flow = RecordingCardManager.stateFlow;
        boolean starts;
        synchronized (RecordingCardManager.INSTANCE) {
            ServiceFlags flags = (ServiceFlags) flow.getValue();
            Set<ServiceFlag> requested = new LinkedHashSet<>(flags.getRequestedFlags());
            requested.removeAll(EnumSet.of(ServiceFlag.FILE_TRANSFER, ServiceFlag.FILE_VERIFY, ServiceFlag.FILE_TRANSCODE));
            ServiceFlag work = status.active ? fileWork(status.stage) : null;
            if (work != null) {
                requested.add(work);
            }
            starts = status.active && !RecordingCardManager.getStopRequested();
            flow.setValue(new ServiceFlags(requested, status));
        }
        if (starts) {
            try {
                context.startForegroundService(new Intent("cn.braledex.minutes.card_runtime.START")
                        .setClassName(context.getPackageName(), "cn.braledex.minutes.platform.service.RecordingCardRuntimeService"));
            } catch (IllegalStateException | SecurityException e) {
                // Not allowed to start a foreground service now; the reconcile's wait gives up.
            }
        }
    }

    /** The card file work a sync stage is doing, or null for the stages that do none (list, waits, upload). */
    static ServiceFlag fileWork(CardSyncStage stage) {
        switch (stage) {
            case DOWNLOADING:
                return ServiceFlag.FILE_TRANSFER;
            case VERIFYING_SOURCE:
                return ServiceFlag.FILE_VERIFY;
            case LOSSLESS_PACKAGING:
            case COMPATIBILITY_TRANSCODING:
            case TRANSCODING:
                return ServiceFlag.FILE_TRANSCODE;
            default:
                return null;
        }
    }
}
