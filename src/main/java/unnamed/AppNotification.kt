package unnamed

import java.time.Instant

/**
 * One message of the app's inbox: its kind, title and body, when it was made and read, and the
 * recording, task intent or app version it points to.
 */
data class AppNotification(
    val id: String,
    val type: NotificationKind,
    val title: String,
    val body: String,
    val createdAt: Instant = Instant.now(),
    val readAt: Instant? = null,
    val recordingId: String?,
    val taskIntentId: String? = null,
    val versionCode: Int? = null,
)
