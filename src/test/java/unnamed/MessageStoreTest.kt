/*
 * Round-trips messages through MessageStore, and checks how it reads a stored list that has an
 * entry it can't parse.
 */
package unnamed

import android.app.Application
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The message center's inbox, kept in braledex_app_messages by MessageStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageStoreTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun savedMessagesReadBackWithTheirOptionalFields() {
        val read = AppNotification("m1", NotificationKind.TRANSCRIPTION_COMPLETED, "转写完成", "会议已转写",
            Instant.parse("2026-12-01T08:00:00Z"), Instant.parse("2026-12-01T09:00:00Z"), "rec-1", "task-1", null)
        val unread = AppNotification("m2", NotificationKind.UPDATE_AVAILABLE, "新版本", "可更新",
            Instant.parse("2026-12-02T08:00:00Z"), null, null, null, 42)

        // A second store reads the list back, so the data has to come through the preferences and
        // not through memory held by the writer.
        MessageStore(context).saveMessages(listOf(read, unread))

        assertEquals(listOf(read, unread), MessageStore(context).loadMessages())
    }

    @Test
    fun oneUnreadableEntryGivesAnEmptyInbox() {
        // Writes the stored JSON by hand under messages, in the same private preferences file,
        // with a type that no NotificationKind matches.
        context.getSharedPreferences("braledex_app_messages", 0).edit()
            .putString("messages", """[{"id":"m1","type":"NO_SUCH_KIND","title":"t","body":"b","createdAt":"2026-12-01T08:00:00Z"}]""")
            .commit()

        // One bad entry empties the whole list rather than being skipped.
        assertEquals(emptyList<AppNotification>(), MessageStore(context).loadMessages())
    }
}
