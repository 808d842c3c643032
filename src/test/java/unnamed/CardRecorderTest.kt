/*
 * Connects the SDK's Bluetooth service to a StandInCard, then reads the card's state and file
 * inventory through GuardedRecordingSource and runs one rolling-cleanup pass through
 * ChatRoomRepository against a CloudMappingStore. Card calls run on an IO coroutine while the test
 * thread keeps draining the main looper, where the SDK delivers its events. System properties
 * point the Wi-Fi transfer at the card's local port, and they are cleared together with the card
 * and the service when the test ends.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.selmetix.pnote.service.WindBluetoothService
import com.selmetix.pnote.ui.PNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.time.LocalDateTime
import java.time.ZoneId
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.card.StandInCard

/** The card recorder as the app joins it, on a stand-in card that the SDK's service connects to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRecorderTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    private val serial = "PN2026000153"
    private val oldest = "20260109-080000.opus"
    private val middle = "20260110-080000.opus"
    private val newest = "20260111-152146.opus"

    @Test
    fun rollingCleanupDeletesTheOldestUploadedFilesUntilEnoughIsFree() {
        // 100 KiB of storage, 95 used: under the tenth that starts a cleanup, which frees up to a fifth.
        val card = StandInCard("00:00:5E:00:53:01", "PNote-530001", serial).storageKib(100).switchOn()
        // The card's names carry when each was recorded; the file list gives each one's length in seconds.
        card.storeFile(newest, 600L, ByteArray(25 * 1024))
        // The three files take 25 + 40 + 30 = 95 KiB of the 100 KiB, leaving the 5 KiB free that
        // the first assertion reads.
        card.storeFile(oldest, 1800L, ByteArray(40 * 1024))
        card.storeFile(middle, 3600L, ByteArray(30 * 1024))
        // Set before any card call so the transfer finds the card's port.
        System.setProperty("pnote.wifi.host", "127.0.0.1")
        System.setProperty("pnote.wifi.port", card.wifiPort().toString())
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val service = Robolectric.buildService(WindBluetoothService::class.java).create()
        // bindService calls for the SDK's service receive the binder of the service built here, so
        // the SDK talks to it in process.
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, WindBluetoothService::class.java), service.get().onBind(Intent()))
        try {
            val source = GuardedRecordingSource(context, RecordingCardManager.getRuntime(context))
            PNote.startSearch() // the SDK connects only to a card its scan found
            // The predicate never holds, so this idles the looper for the full second while the
            // scan runs.
            waitFor(1000L) { false }
            PNote.connectDevice("", "00:00:5E:00:53:01")
            // Waits until both the serial and the free space are known before the state is
            // asserted.
            waitFor { source.state.value.cardSerial != null && source.state.value.freeBytes != null }
            assertEquals(listOf(ConnectionState.CONNECTED, serial, 5L * 1024, 100L * 1024),
                source.state.value.run { listOf(connection, cardSerial, freeBytes, totalBytes) })

            val store = CloudMappingStore(context)
            // commit writes synchronously, so the cloud record id for each card file is in place
            // before the repository reads it.
            store.prefs.edit().putBoolean("rolling_cleanup_enabled", true).putString("card_cloud_mappings:$serial",
                JSONObject(mapOf(oldest to "rec-1", middle to "rec-2", newest to "rec-3")).toString()).commit()
            // Files come back in the order they were stored on the card, as the durations 600,
            // 1800 and 3600 show, so files[0] is the newest.
            val files = onCard { source.refreshInventory() }
            val names = files.map { it.displayName }
            assertEquals(listOf(600L, 1800L, 3600L), files.map { it.durationSeconds })
            assertEquals(LocalDateTime.of(2026, 1, 11, 15, 21, 46).atZone(ZoneId.systemDefault()).toInstant(), files[0].createdAt)
            val looked = ArrayList<String>()
            val repository = ChatRoomRepository(source, store)

            // Every uploaded file is looked up, longest first (the pass's estimate grows by each length and
            // stays under the target); the oldest alone frees enough, and only it goes.
            assertEquals(ClearedResult(listOf(oldest), 40L * 1024, true, 45L * 1024, true),
                onCard { repository.resolveRecordingState(files, names) { looked += it; true } })
            // This is the order by length: middle at 3600 s, oldest at 1800 s, newest at 600 s.
            assertEquals(listOf("rec-2", "rec-1", "rec-3"), looked)
            assertEquals(listOf(newest, middle), onCard { source.flush() }.map { it.displayName })
            // The deleted file's mapping goes with it.
            assertEquals(setOf(middle, newest), store.mappingsFor(serial).keys)
            // With 45 KiB free the next pass has nothing to do.
            assertEquals(NotConnected, onCard { repository.resolveRecordingState(source.inventory.value, names) { true } })
        } finally {
            service.destroy()
            card.switchOff()
            listOf("pnote.wifi.host", "pnote.wifi.port").forEach(System::clearProperty)
        }
    }

    /** Runs a card call off the main thread while the main looper keeps delivering the SDK's events. */
    private fun <T> onCard(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        waitFor { call.isCompleted }
        // await rethrows the block's failure, if there is one, on the test thread.
        return runBlocking { call.await() }
    }

    private fun waitFor(timeoutMs: Long = 15_000L, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        // Returns at the deadline without failing, so callers check the outcome themselves. The 20
        // ms sleep gives the card and IO threads time to run between drains.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
