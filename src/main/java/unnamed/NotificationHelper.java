/*
 * Puts the card runtime service in the foreground.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Starts the card runtime service in the foreground with its notification 519, typed as the
 * manifest declares the service (connectedDevice), as API 29 and above take it.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void startForegroundWithType(Service service, Notification notification) {
        // The three-argument startForeground exists only from API 29, so this must not run on
        // older devices; startForeground requires a nonzero id, and this one is nonzero.
        service.startForeground(519, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
    }
}
