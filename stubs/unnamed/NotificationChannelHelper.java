// Stand-in for androidx.core's NotificationCompatBuilder.Api29Impl under the name the shrunk code uses (androidx.core
// is not served): what NotificationCompat's build sets on the platform builder from API 29. The compat builder's
// flag (NotificationBuilder.ongoing, true by default) is whether the system may add contextual actions; no bubble is
// ever set, so the bubble metadata is cleared. Also ContextCompat.Api29Impl's getOpPackageName, merged in.
package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    public static void applyApi29Flag(Notification.Builder builder, boolean allowSystemGeneratedContextualActions) {
        builder.setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions);
    }

    public static void applyApi29Defaults(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static String opPackageName(Context context) {
        return context.getOpPackageName();
    }
}
