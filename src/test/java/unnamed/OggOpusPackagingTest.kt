/*
 * Tests packaging a card's raw Opus packets into an Ogg Opus file. card() writes 40-byte packets
 * back to back with no length framing. pack() runs OggCopyTask under runWithStallWatchdog, then
 * moves the temporary output over an out file it first fills with "stale". pages() parses the
 * result, asserts each page header and CRC, and returns each page's type, granule and packets.
 * Each bad run must end in a PackagingException with the expected error.
 */
package unnamed

import android.app.Application
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder.LITTLE_ENDIAN
import java.security.MessageDigest
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import unnamed.PackagingError.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The card sync's Ogg Opus packaging (RecordingCoroutine.packageOggOpus). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OggOpusPackagingTest {
    @get:Rule val dir = TemporaryFolder()
    private val spec = OggStreamSpec(OggValidationOptions.CARD_PROFILE, setOf(3))
    private val out by lazy { File(dir.root, "card.ogg") }

    /** A mono 20 ms packet (TOC config 1, code 0). */
    private fun packet(i: Int, toc: Int = 8) = ByteArray(40).also { it[0] = toc.toByte(); it[1] = i.toByte() }

    /**
     * A card of n packets is exactly 40·n bytes, so 60 packets make 2400; n must be at least 1, as
     * reduce throws on an empty list.
     */
    private fun card(n: Int, toc: (Int) -> Int = { 8 }) = dir.newFile().apply { writeBytes((0 until n).map { packet(it, toc(it)) }.reduce { a, b -> a + b }) }

    /** The copy task under the watchdog, then the commit over an older output. */
    private fun pack(source: File, stallNanos: Long = 10_000_000_000L, progress: (Any?) -> Unit = {}): EncodeResult {
        // This single HttpRequest(2) goes to the packager, the copy task and the watchdog.
        val tracker = HttpRequest(2)
        val tmp = File(dir.root, "card.tmp")
        val packager = OggOpusPackager(spec, 0x5A17, Clock.systemUTC(), ProgressClock.instance, tracker)
        val task = OggCopyTask(source, tmp, MessageDigest.getInstance("SHA-256"), packager, progress, tracker, 2)
        // The move runs only after the watchdog returns normally, so a refused run leaves out
        // untouched. When the move does run, out already holds "stale", so the commit always
        // replaces an existing file.
        return (runBlocking { runWithStallWatchdog(tracker, stallNanos, 100L, task) } as EncodeResult)
            .also { atomicMoveFile(tmp, out.apply { writeText("stale") }) }
    }

    /** Each page's type, granule and packets, its header and CRC checked (RFC 3533). */
    private fun pages(): List<Triple<Int, Long, List<ByteArray>>> {
        val bytes = out.readBytes()
        val le = ByteBuffer.wrap(bytes).order(LITTLE_ENDIAN)
        val pages = ArrayList<Triple<Int, Long, List<ByteArray>>>()
        var at = 0
        while (at < bytes.size) {
            // Checks the capture pattern, the stream serial (the packager's 0x5A17) and the page
            // sequence number, which must count 0, 1, 2… in reading order.
            assertEquals(listOf("OggS", 0x5A17, pages.size), listOf(String(bytes, at, 4), le.getInt(at + 14), le.getInt(at + 18)))
            val lacing = (0 until bytes[at + 26]).map { bytes[at + 27 + it].toInt() and 255 }
            // A page of 50 audio packets is 27 header bytes + 50 lacing bytes + 2000 payload bytes
            // = 2077.
            val page = bytes.copyOfRange(at, at + 27 + lacing.size + lacing.sum())
            // Ogg's CRC covers the page with its own CRC field zeroed.
            for (i in 22..25) page[i] = 0
            var crc = 0
            for (b in page) {
                crc = crc xor ((b.toInt() and 255) shl 24)
                // MSB-first CRC-32 with polynomial 0x04C11DB7, a zero start value and no final
                // xor; crc < 0 tests the top bit.
                repeat(8) { crc = if (crc < 0) (crc shl 1) xor 0x04C11DB7 else crc shl 1 }
            }
            assertEquals("CRC", le.getInt(at + 22), crc)
            var body = at + 27 + lacing.size
            // Each lacing value is read as one whole packet, which holds only while every packet
            // is under 255 bytes; page[5] is the header type flag.
            pages.add(Triple(page[5].toInt(), le.getLong(at + 6), lacing.map { bytes.copyOfRange(body, body + it).also { _ -> body += it } }))
            at += page.size
        }
        return pages
    }

    private fun refused(error: PackagingError, block: () -> Unit) = try {
        block()
        fail("expected $error")
    } catch (e: PackagingException) {
        assertEquals(e.message, error, e.error)
    }

    @Test
    fun cardPacketsBecomeAnOggOpusFile() {
        val source = card(60)
        val progress = ArrayList<ProgressUpdate>()
        val result = pack(source) { progress.add(it as ProgressUpdate) }
        assertEquals(listOf(60L, 1200L, out.length()), listOf(result.frameCount, result.durationMillis, result.byteCount))
        val pages = pages()
        // Start, tags, a full page of 50 packets, the end; 960 granules a packet.
        assertEquals(listOf(2 to 0L, 0 to 0L, 0 to 48000L, 4 to 57600L), pages.map { it.first to it.second })
        val head = pages[0].third.single()
        // Magic, 19-byte length, version 1, one channel, input rate 16000; granules still count 48
        // kHz samples (RFC 7845), hence 960 per 20 ms packet.
        assertEquals(listOf("OpusHead", 19, 1, 1, 16000), ByteBuffer.wrap(head).order(LITTLE_ENDIAN).run { listOf(String(head, 0, 8), head.size, get(8).toInt(), get(9).toInt(), getInt(12)) })
        assertArrayEquals(source.readBytes(), pages.drop(2).flatMap { it.third }.reduce { a, b -> a + b })
        // Progress per audio page; none left at the end.
        assertEquals(listOf(50L, 60L, 0L), progress.map { it.framesDone } + progress.last().remainingSeconds)
    }

    @Test
    fun corruptMisalignedOrStalledRunsAreRefused() {
        // TOC 0x0C sets the stereo bit, on packet 55, which lies past the first 50-packet page.
        refused(PACKET_CHANNELS_UNSUPPORTED) { pack(card(60) { if (it == 55) 0x0C else 8 }) }
        // 90 bytes is not a whole number of 40-byte packets.
        refused(FRAME_ALIGNMENT_INVALID) { pack(dir.newFile().apply { writeBytes(ByteArray(90)) }) }
        // The progress callback sleeps 30 s against a 0.5 s stall limit.
        refused(WATCHDOG_STALLED) { pack(card(60), 500_000_000L) { Thread.sleep(30_000) } }
        refused(ATOMIC_COMMIT_FAILED) { atomicMoveFile(File(dir.root, "gone"), out) }
    }

    @Test
    fun opusPacketsAreCheckedByTheirFraming() {
        // Hybrid, CELT 20 ms; code 3, one CBR frame, 5 zero padding bytes.
        listOf(packet(0, 0x68), packet(0, 0x98), packet(0x41, 0x0B).also { it[2] = 5 }).forEach { validateOpusPacket(it, spec) }
        // TOC 0 is config 0, a 10 ms SILK frame.
        refused(PACKET_DURATION_UNSUPPORTED) { validateOpusPacket(packet(0, 0), spec) }
        // Code 1; code 3 VBR, 2 frames, non-zero padding, outside the profile.
        listOf(packet(0, 9), packet(0x81, 0x0B), packet(2, 0x0B), packet(0x41, 0x0B).also { it[2] = 5; it[39] = 1 })
            .forEach { refused(PACKET_FRAMING_INVALID) { validateOpusPacket(it, spec) } }
        // The same one-frame code-3 packet that the card spec accepts is refused under this spec
        // with an empty set.
        refused(PACKET_FRAMING_INVALID) { validateOpusPacket(packet(1, 0x0B), OggStreamSpec("c0", emptySet())) }
    }
}
