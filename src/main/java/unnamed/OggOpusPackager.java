/*
 * Wraps a file of fixed 40-byte Opus packets into an Ogg stream written to a digest output stream.
 * encode checks the length and derives a plan, then writes the OpusHead and OpusTags pages. It
 * then reads packets one at a time, validates each, and gathers them into pages of packetsPerPage.
 * Each page goes through writePage, which builds the Ogg header and checksum. Throughout, a shared
 * tracker receives the current stage, cancellation checks and byte counters, and reportProgress
 * turns those counts into rate and remaining-time updates for the consumer.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.security.DigestOutputStream;
import java.time.Clock;
import java.time.Instant;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.Result;

public final class OggOpusPackager {
    public final OggStreamSpec format;
    public final int streamSerial;
    public final Clock clock;
    public final Function0 timeSource;
    public final int packetsPerPage;
    public final HttpRequest tracker;
    /**
     * Lacing values for a full page: one entry of 40 per packet. writePage copies only as many
     * entries as there are packets on the page.
     */
    public final byte[] segmentTable;

    public OggOpusPackager(OggStreamSpec format, int streamSerial, Clock clock, Function0 timeSource, HttpRequest tracker) {
        this.format = format;
        this.streamSerial = streamSerial;
        this.clock = clock;
        this.timeSource = timeSource;
        this.packetsPerPage = 50;
        this.tracker = tracker;
        // every packet in a page is one 40-byte segment
        byte[] sequence = new byte[50];
        for (int i = 0; i < 50; i++) {
            sequence[i] = 40;
        }
        this.segmentTable = sequence;
        int packetsPerPage = this.packetsPerPage;
        // The segment count is stored in one byte and Ogg allows at most 255 segments per page, so
        // packetsPerPage must be between 1 and 255.
        if (1 > packetsPerPage || packetsPerPage >= 256) {
            ErrorReporter.failRequirement("Failed requirement.");
            throw null;
        }
    }

    public static int toPageSequence(long sequence) throws PackagingException {
        // Ogg page sequence numbers are unsigned 32-bit values. Anything up to 4294967295 passes,
        // and the cast keeps the low 32 bits, so 4294967295 becomes -1, whose bytes are all 0xFF.
        if (sequence > 4294967295L) {
            throw new PackagingException(PackagingError.OUTPUT_INVALID, "Ogg 页序号超过协议边界", null, 124);
        }
        return (int) sequence;
    }

    public final void reportProgress(long framesDone, long totalFrames, long bytesWritten, long startedAt, Consumer2 consumer) {
        // The time source is read as nanoseconds. Elapsed time is clamped to at least 1 so the
        // rate never divides by zero.
        long elapsed = ((Number) this.timeSource.invoke()).longValue() - startedAt;
        double framesPerSecond = framesDone / ((elapsed < 1L ? 1L : elapsed) / 1E09);
        // Example: 500 of 1000 frames done after 2e9 ns gives 250 frames per second and ceil(500 /
        // 250) = 2 seconds left. With no frames done, or all frames done, 0 is reported.
        long remainingSeconds = framesPerSecond > 0.0 && framesDone < totalFrames
                ? (long) Math.ceil((totalFrames - framesDone) / framesPerSecond)
                : 0L;
        consumer.accept(new ProgressUpdate(framesDone, totalFrames, framesPerSecond, remainingSeconds, bytesWritten,
                Objects.requireNonNull(Instant.now(clock))));
        // The tracker's counters are set to the same frame and byte totals that were just
        // reported.
        tracker.resetCounters(framesDone, bytesWritten);
    }

    public final EncodeResult encode(FileInputStream fileInputStream, long length, DigestOutputStream digestOutputStream, Consumer2 consumer) throws IOException {
        int packetsPerPage = this.packetsPerPage;
        OggStreamSpec format = this.format;
        Object planResult;
        try {
            // Any failure in this block is caught and rethrown below as a frame alignment error.
            // That includes a length that is not a positive multiple of 40 and overflow in
            // multiplyExact.
            if (length <= 0L || length % 40L != 0L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Example: 4000 bytes give 100 frames and 2000 ms at 20 ms per frame. The final
            // granule is 96000, at 960 per frame (20 ms on Opus's 48 kHz granule clock). The page
            // count is (100 + 49) / 50 = 2.
            long frameCount = length / 40L;
            long durationMs = Math.multiplyExact(frameCount, 20L);
            long finalGranule = Math.multiplyExact(frameCount, 960L);
            long pageSize = packetsPerPage;
            long pageCount = (frameCount + pageSize - 1L) / pageSize;
            planResult = new EncodePlan(frameCount, durationMs, finalGranule, pageCount);
        } catch (Throwable throwable) {
            planResult = new Result.Failure(throwable);
        }
        Throwable planError = ResultUtils.exceptionOrNull(planResult);
        PackagingError alignmentError = PackagingError.FRAME_ALIGNMENT_INVALID;
        if (planError != null) {
            throw new PackagingException(alignmentError, "录音卡原始音频未按 40 字节包对齐", planError, 120);
        }
        EncodePlan plan = (EncodePlan) planResult;
        PageWriter pageWriter = new PageWriter(digestOutputStream);
        HttpRequest tracker = this.tracker;
        // The tracker's secondary value holds the current stage. It is set before each phase, so
        // whoever reads it sees the phase in progress.
        AtomicReference stage = (AtomicReference) tracker.secondaryValue;
        stage.set(PackagingStage.HEADER_WRITE);
        // The header pages take sequence numbers 0 and 1; audio pages continue from 2.
        int headSequence = toPageSequence(0L);
        // OpusHead: magic, version, channel count, pre-skip, input sample rate, output gain, mapping family
        byte[] head = new byte[19];
        Charset magicCharset = CharsetConstants.HEADER_CHARSET;
        byte[] headMagic = "OpusHead".getBytes(magicCharset);
        ByteArrays.copyBytes(headMagic, head, 0, 0, 0, 14);
        head[8] = 1;
        head[9] = 1;
        head[10] = 0;
        head[11] = 0;
        // The input sample rate 16000 goes into bytes 12 to 15; pre-skip, output gain and mapping
        // family all stay 0.
        ItemFactoryKt.writeIntBytes(head, 12, 16000);
        head[16] = 0;
        head[17] = 0;
        head[18] = 0;
        // Header type 2 marks the beginning of the stream; the whole 19-byte packet is one
        // segment.
        writePage(pageWriter, 2, 0L, headSequence, new byte[]{19}, 1, head, 19);
        int tagsSequence = toPageSequence(1L);
        byte[] vendor = "Sample Recorder Ogg Packager/1".getBytes(CharsetConstants.UTF_8);
        // The tags packet is 8 bytes of magic, 4 for the vendor length, the vendor text, and 4 for
        // a comment count of zero. The 30-byte vendor text gives 46 bytes.
        int tagsLength = vendor.length + 16;
        // OpusTags: magic, vendor length, vendor, comment count
        byte[] tags = new byte[tagsLength];
        byte[] tagsMagic = "OpusTags".getBytes(magicCharset);
        ByteArrays.copyBytes(tagsMagic, tags, 0, 0, 0, 14);
        ItemFactoryKt.writeIntBytes(tags, 8, vendor.length);
        ByteArrays.copyBytes(vendor, tags, 12, 0, 0, 12);
        ItemFactoryKt.writeIntBytes(tags, vendor.length + 12, 0);
        // A lacing value of 255 would mean the packet continues into the next segment. The tags
        // packet must therefore fit one segment shorter than 255 bytes; otherwise encode fails its
        // requirement at the end.
        if (1 <= tagsLength && tagsLength < 255) {
            writePage(pageWriter, 0, 0L, tagsSequence, new byte[]{(byte) tagsLength}, 1, tags, tagsLength);
            HttpRequest.updateProgress(tracker, pageWriter.position, 1);
            byte[] packet = new byte[40];
            // Holds one page's packets back to back; with packetsPerPage at 50, a full page is 50
            // × 40 = 2000 bytes.
            byte[] pageData = new byte[40 * packetsPerPage];
            long timestamp = ((Number) this.timeSource.invoke()).longValue();
            long pageSerial = 2L;
            int packetInPage = 0;
            long packetsRead = 0L;
            // Each pass reads exactly one packet, then either buffers it or flushes a full page
            // first. The last page is written only at end of input, so it can carry the
            // end-of-stream flag.
            while (true) {
                tracker.throwIfCancelled();
                // Thread.interrupted also clears the thread's interrupt flag before the exception
                // is thrown.
                if (Thread.interrupted()) {
                    throw new InterruptedIOException("Ogg Opus 封装线程已中断");
                }
                stage.set(PackagingStage.SOURCE_READ);
                int offsetInFrame = 0;
                PackagingStage pageWriteStage;
                while (true) {
                    pageWriteStage = PackagingStage.AUDIO_PAGE_WRITE;
                    if (offsetInFrame >= 40) {
                        break;
                    }
                    tracker.throwIfCancelled();
                    // read may return fewer bytes than requested, so the inner loop repeats until
                    // the 40-byte packet is complete.
                    int read = fileInputStream.read(packet, offsetInFrame, 40 - offsetInFrame);
                    tracker.throwIfCancelled();
                    if (read < 0) {
                        // End of input partway through a packet means the data ended off a 40-byte
                        // boundary.
                        if (offsetInFrame != 0) {
                            throw new PackagingException(alignmentError, "录音卡原始音频末包不足 40 字节", null, 124);
                        }
                        // The packet count must match the plan derived from the length, which
                        // detects the file changing size during reading.
                        if (packetsRead != plan.frameCount || packetInPage <= 0) {
                            throw new PackagingException(alignmentError, "录音卡原始音频长度在读取期间发生变化", null, 124);
                        }
                        stage.set(pageWriteStage);
                        int lastSequence = toPageSequence(pageSerial);
                        // Header type 4 marks the end of the stream; the final granule covers
                        // every frame.
                        writePage(pageWriter, 4, plan.finalGranule, lastSequence, segmentTable, packetInPage, pageData, packetInPage * 40);
                        reportProgress(packetsRead, plan.frameCount, pageWriter.position, timestamp, consumer);
                        long durationMs = plan.durationMs;
                        long bytesWritten = pageWriter.position;
                        return new EncodeResult(packetsRead, durationMs, bytesWritten);
                    }
                    // A zero-byte read is retried without moving the offset.
                    if (read != 0) {
                        offsetInFrame += read;
                        HttpRequest.updateProgress(tracker, 0L, 3);
                    }
                }
                stage.set(PackagingStage.PACKET_VALIDATE);
                ItemFactoryKt.validateOpusPacket(packet, format);
                // A full page is flushed only when another packet arrives, so the page written
                // here never holds the last packet. Its granule counts every packet on it and
                // before it. With 100 frames, the first page goes out when packet 51 arrives, with
                // granule 50 × 960 = 48000 and sequence 2.
                if (packetInPage == packetsPerPage) {
                    stage.set(pageWriteStage);
                    long granulePosition = Math.multiplyExact(packetsRead, 960L);
                    int sequence = toPageSequence(pageSerial);
                    writePage(pageWriter, 0, granulePosition, sequence, segmentTable, packetInPage, pageData, packetInPage * 40);
                    reportProgress(packetsRead, plan.frameCount, pageWriter.position, timestamp, consumer);
                    pageSerial += 1L;
                    packetInPage = 0;
                }
                // The new packet is copied into the next 40-byte slot of the page buffer.
                ByteArrays.copyBytes(packet, pageData, packetInPage * 40, 0, 0, 12);
                packetInPage++;
                packetsRead += 1L;
                tracker.resetCounters(packetsRead, pageWriter.position);
            }
        }
        // Reached only when the tags packet is too long for a single segment.
        ErrorReporter.failRequirement("Failed requirement.");
        return null;
    }

    public final void writePage(PageWriter pageWriter, int headerType, long granulePosition, int pageSequence, byte[] segments, int segmentCount, byte[] body, int bodyLength) throws IOException {
        // The fixed Ogg page header is 27 bytes, followed by one lacing byte per segment.
        int headerLength = segmentCount + 27;
        byte[] header = new byte[headerLength];
        ByteArrays.copyBytes(OggPage.OGG_CAPTURE_PATTERN, header, 0, 0, 0, 12);
        // Byte 4 is the stream structure version 0 and byte 5 holds the header type flags.
        header[4] = 0;
        header[5] = (byte) headerType;
        // The granule position is stored little-endian in bytes 6 to 13.
        for (int i = 0; i < 8; i++) {
            header[6 + i] = (byte) (granulePosition >>> i * 8);
        }
        ItemFactoryKt.writeIntBytes(header, 14, streamSerial);
        ItemFactoryKt.writeIntBytes(header, 18, pageSequence);
        header[26] = (byte) segmentCount;
        ByteArrays.copyBytes(segments, header, 27, 0, segmentCount, 4);
        // The checksum is computed over the header while bytes 22 to 25 are still zero, as Ogg
        // requires, and then continues over the body. Only after that is it stored at offset 22.
        ItemFactoryKt.writeIntBytes(header, 22, Checksums.crc(body, Checksums.crc(header, 0, headerLength), bodyLength));
        HttpRequest tracker = this.tracker;
        // Cancellation is checked around each write. The output byte count grows first by the
        // header length and then by the body length.
        tracker.throwIfCancelled();
        pageWriter.write(header);
        tracker.throwIfCancelled();
        HttpRequest.updateProgress(tracker, tracker.snapshot().outputBytes + headerLength, 1);
        pageWriter.write(body, 0, bodyLength);
        tracker.throwIfCancelled();
        HttpRequest.updateProgress(tracker, tracker.snapshot().outputBytes + bodyLength, 1);
    }
}
