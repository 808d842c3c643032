package unnamed

import java.time.Instant

/**
 * One message of the app's inbox: its kind, title and body, when it was made and read, and the
 * recording, task intent or app version it points to. The message center's stores (MessageStore,
 * whose callers call it Message) read its properties as fields.
 */
data class AppNotification(
    @JvmField val id: String,
    @JvmField val type: NotificationKind,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val createdAt: Instant = Instant.now(),
    @JvmField val readAt: Instant? = null,
    @JvmField val recordingId: String?,
    @JvmField val taskIntentId: String? = null,
    @JvmField val versionCode: Int? = null,
)
