package unnamed

import android.app.Application
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The card sync's Ogg Opus packaging (RecordingCoroutine.packageOggOpus's steps): the card's raw
 * 40-byte Opus packets run through OggCopyTask and OggOpusPackager under the stall watchdog, and
 * the output is committed with atomicMoveFile. The pages are read back by a plain RFC 3533 reader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OggOpusPackagingTest {

    @get:Rule
    val dir = TemporaryFolder()

    private val spec = OggStreamSpec(OggValidationOptions.CARD_PROFILE, setOf(3))

    /** A mono 20 ms packet (TOC config 1, code 0) that carries its index. */
    private fun packet(index: Int) = ByteArray(40).also { it[0] = 0x08; it[1] = index.toByte(); it[39] = (index shr 8).toByte() }

    private fun cardFile(packets: List<ByteArray>) =
        dir.newFile().apply { writeBytes(packets.fold(ByteArray(0)) { all, p -> all + p }) }

    /** packageOggOpus's steps: the copy task under the watchdog, then the commit over any older output. */
    private fun packageCard(source: File, stallNanos: Long = 10_000_000_000L, progress: (Any?) -> Unit = {}): kotlin.Pair<EncodeResult, File> {
        val tracker = HttpRequest(2)
        val packager = OggOpusPackager(spec, 0x5A17, Clock.systemUTC(), ProgressClock.instance, tracker)
        val pending = File(dir.root, ".card.ogg.packaging.tmp")
        val output = File(dir.root, "card.ogg").apply { writeText("stale") }
        val task = OggCopyTask(source, pending, MessageDigest.getInstance("SHA-256"), packager, progress, tracker, 2)
        val result = runBlocking { runWithStallWatchdog(tracker, stallNanos, 100L, task) } as EncodeResult
        atomicMoveFile(pending, output)
        assertFalse(pending.exists())
        return kotlin.Pair(result, output)
    }

    private class Page(val type: Int, val granule: Long, val serial: Int, val sequence: Int, val packets: List<ByteArray>)

    /** Reads every page, checking its capture pattern, version and CRC (polynomial 0x04C11DB7, MSB first). */
    private fun readPages(file: File): List<Page> {
        val bytes = file.readBytes()
        val pages = ArrayList<Page>()
        var at = 0
        while (at < bytes.size) {
            assertEquals("OggS", String(bytes, at, 4, Charsets.US_ASCII))
            assertEquals(0, bytes[at + 4].toInt())
            val header = ByteBuffer.wrap(bytes, at, 27).order(ByteOrder.LITTLE_ENDIAN)
            val segments = bytes[at + 26].toInt() and 255
            val lacing = (0 until segments).map { bytes[at + 27 + it].toInt() and 255 }
            val length = 27 + segments + lacing.sum()
            val page = bytes.copyOfRange(at, at + length)
            val stored = ByteBuffer.wrap(page, 22, 4).order(ByteOrder.LITTLE_ENDIAN).int
            for (i in 22 until 26) page[i] = 0
            var crc = 0
            for (b in page) {
                crc = crc xor ((b.toInt() and 255) shl 24)
                repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
            assertEquals("page CRC", crc, stored)
            val packets = ArrayList<ByteArray>()
            var body = at + 27 + segments
            var open = ByteArray(0)
            for (lace in lacing) {
                open += bytes.copyOfRange(body, body + lace)
                body += lace
                if (lace < 255) { packets.add(open); open = ByteArray(0) }
            }
            pages.add(Page(bytes[at + 5].toInt(), header.getLong(at + 6), header.getInt(at + 14), header.getInt(at + 18), packets))
            at += length
        }
        return pages
    }

    private fun assertRefused(error: PackagingError, block: () -> Unit) {
        try {
            block()
            fail("expected $error")
        } catch (e: PackagingException) {
            assertEquals(e.message, error, e.error)
        }
    }

    @Test
    fun cardPacketsBecomeAnOggOpusFileWithHeadersAndTwentyMillisecondGranules() {
        val packets = (0 until 60).map(::packet)
        val source = cardFile(packets)
        verifyOggContainer(source, OggValidationOptions(OggValidationOptions.CARD_PROFILE))
        val progress = ArrayList<ProgressUpdate>()
        val (result, output) = packageCard(source) { progress.add(it as ProgressUpdate) }

        assertEquals(60L, result.frameCount)
        assertEquals(1200L, result.durationMillis)
        assertEquals(output.length(), result.byteCount)
        // Progress is reported per audio page written, the last one with nothing left.
        assertEquals(listOf(50L, 60L), progress.map { it.framesDone })
        assertEquals(60L, progress.last().totalFrames)
        assertEquals(0L, progress.last().remainingSeconds)
        assertEquals(output.length(), progress.last().bytesWritten)
        val pages = readPages(output)
        assertEquals(listOf(2, 0, 0, 4), pages.map { it.type })
        assertEquals(listOf(0, 1, 2, 3), pages.map { it.sequence })
        assertTrue(pages.all { it.serial == 0x5A17 })
        // 50 packets of 960 samples close page 2; the last page ends the stream at 60 packets.
        assertEquals(listOf(0L, 0L, 48000L, 57600L), pages.map { it.granule })
        val head = ByteBuffer.wrap(pages[0].packets.single()).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("OpusHead", String(pages[0].packets.single(), 0, 8, Charsets.US_ASCII))
        assertEquals(19, head.capacity())
        assertEquals(1, head.get(8).toInt())
        assertEquals(1, head.get(9).toInt())
        assertEquals(16000, head.getInt(12))
        assertEquals("OpusTags", String(pages[1].packets.single(), 0, 8, Charsets.US_ASCII))
        val audio = pages.drop(2).flatMap { it.packets }
        assertEquals(60, audio.size)
        audio.forEachIndexed { i, p -> assertArrayEquals(packets[i], p) }
    }

    @Test
    fun aFullLastPageIsWrittenOnceAsTheEndOfStream() {
        val pages = readPages(packageCard(cardFile((0 until 50).map(::packet))).second)
        assertEquals(listOf(2, 0, 4), pages.map { it.type })
        assertEquals(50, pages[2].packets.size)
        assertEquals(48000L, pages[2].granule)
    }

    @Test
    fun aCorruptOrMisalignedCardFileIsRefused() {
        val packets = (0 until 60).map(::packet).toMutableList()
        packets[55] = packet(55).also { it[0] = 0x0C }
        assertRefused(PackagingError.PACKET_CHANNELS_UNSUPPORTED) { packageCard(cardFile(packets)) }
        val truncated = dir.newFile().apply { writeBytes(ByteArray(90) { 8 }) }
        assertRefused(PackagingError.FRAME_ALIGNMENT_INVALID) { packageCard(truncated) }
        try {
            verifyOggContainer(truncated, OggValidationOptions(OggValidationOptions.CARD_PROFILE))
            fail("misaligned card file accepted")
        } catch (e: CompletenessVerificationException) {
        }
    }

    @Test
    fun opusPacketsOfTheCardProfileAreAcceptedByTheirFraming() {
        fun withToc(toc: Int, vararg rest: Int) = ByteArray(40).also { p ->
            p[0] = toc.toByte()
            rest.forEachIndexed { i, b -> p[1 + i] = b.toByte() }
        }
        // SILK 20 ms, hybrid 20 ms, CELT 20 ms, and code 3 with one CBR frame and 5 zero padding bytes.
        listOf(withToc(0x08, 0x55), withToc(0x68), withToc(0x98), withToc(0x0B, 0x41, 5, 7))
            .forEach { validateOpusPacket(it, spec) }

        assertRefused(PackagingError.PACKET_CHANNELS_UNSUPPORTED) { validateOpusPacket(withToc(0x0C), spec) }
        assertRefused(PackagingError.PACKET_DURATION_UNSUPPORTED) { validateOpusPacket(withToc(0x00), spec) }
        assertRefused(PackagingError.FRAME_ALIGNMENT_INVALID) { validateOpusPacket(ByteArray(41), spec) }
        listOf(
            withToc(0x09, 0),                    // code 1: two frames
            withToc(0x0B, 0x81),                 // code 3 with variable bitrate
            withToc(0x0B, 0x02),                 // code 3 with two frames
            withToc(0x0B, 0x41, 5).also { it[39] = 1 }, // padding that isn't zero
            withToc(0x0B, 0x41, 255, 0),         // padding longer than the packet
        ).forEach { p -> assertRefused(PackagingError.PACKET_FRAMING_INVALID) { validateOpusPacket(p, spec) } }
        assertRefused(PackagingError.PACKET_FRAMING_INVALID) {
            validateOpusPacket(withToc(0x0B, 0x01), OggStreamSpec("code-0-only", emptySet()))
        }
    }

    @Test
    fun aStalledPackagingRunIsStoppedByTheWatchdog() {
        val stalled = try {
            packageCard(cardFile((0 until 60).map(::packet)), stallNanos = 500_000_000L) { Thread.sleep(30_000) }
            null
        } catch (e: PackagingException) {
            e
        }
        assertEquals(PackagingError.WATCHDOG_STALLED, stalled?.error)
    }

    @Test
    fun aCommitWithoutItsSourceFails() {
        assertRefused(PackagingError.ATOMIC_COMMIT_FAILED) {
            atomicMoveFile(File(dir.root, "missing.tmp"), File(dir.root, "card.ogg"))
        }
    }
}
