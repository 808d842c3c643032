/*
 * Writes source manifests through CardRecordingStorage for generated card originals. It checks the
 * identity returned, when the same identity comes back again, and when null is returned instead.
 */
package unnamed

import android.app.Application
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A downloaded card original's source identity (CardRecordingStorage's manifest), which its upload carries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardSourceManifestTest {

    private val storage = CardRecordingStorage(RuntimeEnvironment.getApplication())

    /**
     * Each byte is its index mod 7, so the contents are fixed for a given size.
     */
    private fun original(bytes: Int): File =
        Files.createTempFile("card", ".part").toFile().apply { writeBytes(ByteArray(bytes) { (it % 7).toByte() }) }

    @Test
    fun firstDownloadGetsAnIdentityThatTheSameFileKeepsAndAChangedFileConflictsWith() {
        val file = original(4000)
        val identity = storage.writeSourceManifest(file, "20260111-152146.opus")!!
        // With these numbers, 4000 bytes give 100 packets and 2000 ms, which is 40 bytes and 20 ms
        // a packet.
        assertEquals(100L, identity.packetCount)
        assertEquals(2000L, identity.durationMs)
        assertEquals(4000L, identity.sourceByteLength)

        assertEquals(identity.sourceArtifactId, storage.writeSourceManifest(file, "20260111-152146.opus")!!.sourceArtifactId)
        // Forty more bytes still make whole packets, yet the changed file no longer matches the
        // stored manifest and gets null.
        file.appendBytes(ByteArray(40))
        assertNull(storage.writeSourceManifest(file, "20260111-152146.opus"))
    }

    @Test
    fun truncatedFrameOrCorruptManifestStopsTheRecovery() {
        // 4001 bytes leave one byte past the last whole 40-byte packet.
        assertNull(storage.writeSourceManifest(original(4001), "a.opus"))

        // A manifest under that name that isn't valid JSON blocks the write for it.
        File(storage.cardDirectory, "b.opus.source-artifact.json").apply { parentFile!!.mkdirs(); writeText("{") }
        assertNull(storage.writeSourceManifest(original(4000), "b.opus"))
    }
}
