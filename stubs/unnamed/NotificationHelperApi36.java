// Stand-in for androidx.core's NotificationCompatBuilder.Api36Impl under the name the shrunk code uses (androidx.core
// is not served): what NotificationCompat's build sets from API 36. The Android API here is 35, which has none of
// those builder calls and never reaches this (MeetingSettings checks SDK_INT >= 36 first). Plain.
package unnamed;

import android.app.Notification;

public final class NotificationHelperApi36 {
    private NotificationHelperApi36() {
    }

    public static void applyDefaults(Notification.Builder builder) {
    }
}
