package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import androidx.compose.ui.geometry.Offset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.collections.IntIterator;

/**
 * One coroutine body per caseId (0 to 4); create copies the captured values into a new block with
 * the same caseId, so every case branch in invoke, create and invokeSuspend must stay in step.
 */
public final class SuspendBlock extends AbstractTypedContinuation implements Function2 {
    public final int caseId;
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public Object receiver;

    /**
     * Used by cases 1, 2 and 3, which take the coroutine scope as receiver later in create.
     */
    public SuspendBlock(Object a, Object b, Object c, Continuation d, int caseId) {
        super(2, d);
        this.caseId = caseId;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedC = c;
    }

    /**
     * Used by cases 0 and 4, whose receiver is the owning object given at construction rather than
     * the scope.
     */
    public SuspendBlock(Object obj, Object a, String b, Object c, Continuation d, int caseId) {
        super(2, d);
        this.caseId = caseId;
        this.receiver = obj;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedC = c;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation d = (Continuation) p2;
        // Cases 1 and 4 return the body's result, the downloaded file or the export result; the
        // others always return Unit.
        return switch (this.caseId) {
            case 0 -> {
                ((SuspendBlock) create(d, scope)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 1 -> ((SuspendBlock) create(d, scope)).invokeSuspend(Unit.INSTANCE);
            case 2 -> {
                ((SuspendBlock) create(d, scope)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ((SuspendBlock) create(d, scope)).invokeSuspend(Unit.INSTANCE);
                yield Unit.INSTANCE;
            }
            default -> ((SuspendBlock) create(d, scope)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation create(Continuation d, Object receiver) {
        return switch (this.caseId) {
            case 0 -> new SuspendBlock((AssistantChatController) this.receiver, (ConversationDetail) this.capturedA, (String) this.capturedB, (StreamEvent) this.capturedC, d, 0);
            case 1 -> {
                SuspendBlock block = new SuspendBlock((AudioSettings) this.capturedA, (UpdateInfo) this.capturedB, (Consumer2) this.capturedC, d, 1);
                block.receiver = receiver;
                yield block;
            }
            case 2 -> {
                SuspendBlock block = new SuspendBlock((SettingsStore) this.capturedA, (Offset) this.capturedB, (OffsetState) this.capturedC, d, 2);
                block.receiver = receiver;
                yield block;
            }
            case 3 -> {
                SuspendBlock block = new SuspendBlock((ArrayList) this.capturedA, (File) this.capturedB, (PhoneSegmentMerger) this.capturedC, d, 3);
                block.receiver = receiver;
                yield block;
            }
            default -> new SuspendBlock((DocumentExporter) this.receiver, (RecordingFile) this.capturedA, (String) this.capturedB, (ShareOptions) this.capturedC, d, 4);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            return switch (this.caseId) {
                case 0 -> {
                    ResultKt.throwOnFailure(obj);
                    AssistantChatController controller = (AssistantChatController) this.receiver;
                    ConversationDetail message = controller.getAssistantMessage();
                    if (message != null) {
                        ConversationDetail target = (ConversationDetail) this.capturedA;
                        // Deltas for a message other than the current assistant message are
                        // dropped.
                        if (!message.getConversationId().equals(target.getConversationId())) {
                            message = null;
                        }
                        if (message != null) {
                            Iterable parts = message.getMessages();
                            String partId = (String) this.capturedB;
                            StreamEvent event = (StreamEvent) this.capturedC;
                            int size = CollectionUtils.collectionSizeOrDefault(parts);
                            ArrayList updatedParts = new ArrayList<>(size);
                            // Parts are replaced, not mutated: the matching part gets a new
                            // ConversationMessage with the delta text appended, and every other part is
                            // kept in order.
                            for (ConversationMessage part : (Iterable<ConversationMessage>) parts) {
                                if (part.messageId.equals(partId)) {
                                    String text = part.content.concat(((TextDelta) event).text);
                                    part = new ConversationMessage(part.messageId, part.role, text, part.createdAt);
                                }
                                updatedParts.add(part);
                            }
                            controller.setAssistantMessage(message.copy(message.getConversationId(), message.getAnalysisTaskId(), message.getRecordingId(), message.getAgent(), updatedParts, message.getCreatedAt(), message.getUpdatedAt(), message.getLatestTurn()));
                        }
                    }
                    yield Unit.INSTANCE;
                }
                case 1 -> {
                    Consumer2 progress = (Consumer2) this.capturedC;
                    ResultKt.throwOnFailure(obj);
                    AudioSettings settings = (AudioSettings) this.capturedA;
                    settings.directory.mkdirs();
                    File directory = settings.directory;
                    UpdateInfo apk = (UpdateInfo) this.capturedB;
                    int versionCode = apk.id;
                    String checksum = apk.checksum;
                    String fileName = StringTemplates.format("braledex-minutes-", versionCode, ".apk");
                    File file = new File(directory, fileName);
                    // A file already present with a matching digest is reused without downloading.
                    if (!file.isFile() || !CollectionFactory.sha256(file).equals(checksum)) {
                        // Downloads go to a hidden temp file so a partial download never has the
                        // final name.
                        String tempName = JsonPartBuilder.concat(".", file.getName(), ".download");
                        File tempFile = new File(directory, tempName);
                        try {
                            // Any leftover temp file from an earlier attempt is removed first; a
                            // failure to delete is ignored.
                            tempFile.delete();
                        } catch (Throwable ignored) {
                        }
                        try {
                            HttpClient client = settings.httpClient;
                            RequestBuilder builder = new RequestBuilder();
                            builder.url(apk.url);
                            HttpRequest request = new HttpRequest(builder);
                            OkHttpResponse response = new HttpCall(client, request, false).execute();
                            try {
                                if (!response.successful) {
                                    throw new IOException("APK \u4e0b\u8f7d\u5931\u8d25\uff08" + response.code + "\uff09");
                                }
                                HttpBody body = response.body;
                                long contentLength = body.contentLength();
                                InputStream input = body.source().inputStream();
                                try {
                                    FileOutputStream output = new FileOutputStream(tempFile);
                                    try {
                                        byte[] buffer = new byte[8192];
                                        long written = 0L;
                                        while (true) {
                                            int read = input.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            output.write(buffer, 0, read);
                                            written += (long) read;
                                            // Progress is only reported when the server gives a
                                            // length; for example 4096 of 8192 bytes reports 0.5,
                                            // clamped to 0..1.
                                            if (contentLength > 0L) {
                                                float fraction = RangeUtils.coerceIn((float) ((double) written / contentLength), 0.0F, 1.0F);
                                                progress.accept(new Float(fraction));
                                            }
                                        }
                                        // Flushes to disk before the digest check and rename.
                                        output.getFD().sync();
                                    } catch (Throwable t) {
                                        CloseableUtils.closeFinally(output, t);
                                        throw t;
                                    }
                                    output.close();
                                } catch (Throwable t) {
                                    CloseableUtils.closeFinally(input, t);
                                    throw t;
                                }
                                input.close();
                            } catch (Throwable t) {
                                CloseableUtils.closeFinally(response, t);
                                throw t;
                            }
                            response.close();
                            // The digest is checked on the temp file, so a bad download never
                            // replaces the final file.
                            if (!CollectionFactory.sha256(tempFile).equals(checksum)) {
                                throw new IOException("APK \u5b8c\u6574\u6027\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d");
                            }
                            // If rename fails, for example across file systems, the file is copied
                            // and the temp file removed.
                            if (!tempFile.renameTo(file)) {
                                TintMode.copyTo(tempFile, file);
                                tempFile.delete();
                            }
                            progress.accept(new Float(1.0F));
                            yield file;
                        } catch (Throwable t) {
                            // Any failure removes the temp file and rethrows.
                            tempFile.delete();
                            throw t;
                        }
                    }
                    progress.accept(new Float(1.0F));
                    yield file;
                }
                case 2 -> {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    SettingsStore store = (SettingsStore) this.capturedA;
                    Offset offset = (Offset) this.capturedB;
                    BlockPlaceholder placeholder = new BlockPlaceholder(store, offset, null, 0);
                    // UNDISPATCHED runs both child coroutines up to their first suspension before
                    // this block returns.
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    CoreHelpers.launch(scope, null, coroutineStart, placeholder, 1);
                    OffsetState offsetState = (OffsetState) this.capturedC;
                    CoreHelpers.launch(scope, null, coroutineStart, new CoroutineStep(store, offsetState, null, 23), 1);
                    yield Unit.INSTANCE;
                }
                case 3 -> {
                    PhoneSegmentMerger handler = (PhoneSegmentMerger) this.capturedC;
                    File outputFile = (File) this.capturedB;
                    ResultKt.throwOnFailure(obj);
                    ArrayList segmentFiles = (ArrayList) this.capturedA;
                    // An empty list or any missing or zero-length segment yields null after a
                    // warning, and nothing is written.
                    if (segmentFiles.isEmpty()) {
                        ErrorReporter.warn("\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u4e0d\u5b8c\u6574");
                        yield null;
                    }
                    if (!segmentFiles.isEmpty()) {
                        for (File segment : (ArrayList<File>) segmentFiles) {
                            if (segment.isFile() && segment.length() > 0L) {
                                continue;
                            }
                            ErrorReporter.warn("\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u4e0d\u5b8c\u6574");
                            yield null;
                        }
                    }
                    File parentFile = outputFile.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // A single segment is copied directly without remuxing.
                    if (segmentFiles.size() == 1) {
                        outputFile.delete();
                        TintMode.copyTo((File) ListToSetConverter.single(segmentFiles), outputFile);
                        yield Unit.INSTANCE;
                    }
                    File outputDir = outputFile.getParentFile();
                    String tempName = JsonPartBuilder.concat(".", outputFile.getName(), ".merge.tmp");
                    File tempFile = new File(outputDir, tempName);
                    // Both old outputs are removed first so a failed merge leaves no stale result.
                    tempFile.delete();
                    outputFile.delete();
                    String absolutePath = tempFile.getAbsolutePath();
                    MediaMuxer muxer = new MediaMuxer(absolutePath, 0);
                    boolean started = false;
                    try {
                        // A 512 KiB direct buffer; each sample must fit in it.
                        ByteBuffer buffer = ByteBuffer.allocateDirect(524288);
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        Iterator segments = segmentFiles.iterator();
                        int selectedTrackIndex = -1;
                        long lastTimeUs = -1L;
                        long timeOffsetUs = 0L;
                        AudioTrackFormat selectedTrackInfo = null;
                        while (segments.hasNext()) {
                            File chunkFile = (File) segments.next();
                            MediaExtractor extractor = new MediaExtractor();
                            try {
                                extractor.setDataSource(chunkFile.getAbsolutePath());
                                IntIterator trackIndices = (IntIterator) RangeUtils.until(0, extractor.getTrackCount()).iterator();
                                Object audioTrack = null;
                                while (trackIndices.hasNext()) {
                                    Object candidate = trackIndices.next();
                                    String mime = extractor.getTrackFormat(((Number) candidate).intValue()).getString("mime");
                                    if (mime != null && DurationParser.startsWith(mime, "audio/", false)) {
                                        audioTrack = candidate;
                                        break;
                                    }
                                }
                                Integer audioTrackIndex = (Integer) audioTrack;
                                if (audioTrackIndex == null) {
                                    throw new IllegalStateException("\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u7f3a\u5c11\u97f3\u8f68");
                                }
                                int track = audioTrackIndex;
                                MediaFormat format = extractor.getTrackFormat(track);
                                String mimeType = format.getString("mime");
                                if (mimeType == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                int sampleRate = format.getInteger("sample-rate");
                                int channelCount = format.getInteger("channel-count");
                                AudioTrackFormat trackInfo = new AudioTrackFormat(mimeType, sampleRate, channelCount);
                                // The first segment's audio format fixes the output track; later
                                // segments must match its mime, sample rate and channel count.
                                if (selectedTrackInfo == null) {
                                    selectedTrackIndex = muxer.addTrack(format);
                                    // The muxer is started only once, so the later cleanup calls
                                    // stop only when started is true.
                                    muxer.start();
                                    selectedTrackInfo = trackInfo;
                                    started = true;
                                } else if (!trackInfo.equals(selectedTrackInfo)) {
                                    throw new IllegalStateException("\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u7f16\u7801\u53c2\u6570\u4e0d\u4e00\u81f4");
                                }
                                extractor.selectTrack(track);
                                long sourceStartUs = extractor.getSampleTime();
                                if (sourceStartUs < 0L) {
                                    sourceStartUs = 0L;
                                }
                                while (true) {
                                    ((Buffer) buffer).clear();
                                    int size = extractor.readSampleData(buffer, 0);
                                    if (size < 0) {
                                        break;
                                    }
                                    // Sample times are rebased to the segment's first sample and
                                    // then shifted by the running offset.
                                    long sampleDurationUs = extractor.getSampleTime() - sourceStartUs;
                                    if (sampleDurationUs < 0L) {
                                        sampleDurationUs = 0L;
                                    }
                                    // Timestamps must keep increasing across segments.
                                    long writeTimeUs = timeOffsetUs + sampleDurationUs;
                                    // Forces strictly increasing timestamps: each write is at
                                    // least one microsecond after the previous one.
                                    lastTimeUs += 1L;
                                    if (writeTimeUs >= lastTimeUs) {
                                        lastTimeUs = writeTimeUs;
                                    }
                                    int sampleFlags = extractor.getSampleFlags();
                                    handler.getClass();
                                    // Encrypted samples cannot be copied.
                                    if ((sampleFlags & 2) != 0) {
                                        throw new IllegalStateException("\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u4e0d\u652f\u6301\u52a0\u5bc6\u97f3\u9891");
                                    }
                                    // Sync sample -> key frame, partial sample -> partial frame.
                                    int flags;
                                    if ((sampleFlags & 1) != 0) {
                                        flags = 1;
                                    } else {
                                        flags = 0;
                                    }
                                    if ((sampleFlags & 4) != 0) {
                                        flags |= 8;
                                    }
                                    bufferInfo.set(0, size, lastTimeUs, flags);
                                    muxer.writeSampleData(selectedTrackIndex, buffer, bufferInfo);
                                    extractor.advance();
                                }
                            } catch (Throwable t) {
                                extractor.release();
                                throw t;
                            }
                            // The next segment starts a short gap after the last written sample.
                            long nextOffsetUs = 21333L + lastTimeUs;
                            if (nextOffsetUs >= timeOffsetUs) {
                                timeOffsetUs = nextOffsetUs;
                            }
                            extractor.release();
                        }
                    } catch (Throwable t) {
                        // On failure the temp file is deleted and the muxer is stopped if started
                        // and then released before the error is rethrown.
                        try {
                            tempFile.delete();
                            throw t;
                        } finally {
                            if (started) {
                                try {
                                    muxer.stop();
                                } catch (Throwable ignored) {
                                }
                            }
                            muxer.release();
                        }
                    }
                    if (started) {
                        try {
                            muxer.stop();
                        } catch (Throwable ignored) {
                        }
                    }
                    muxer.release();
                    // Only a non-empty merged file replaces the output; otherwise an error is
                    // reported and null returned.
                    if (tempFile.isFile() && tempFile.length() > 0L) {
                        handler.getClass();
                        outputFile.delete();
                        // Falls back to copying; if the temp file then cannot be deleted, null is
                        // returned even though the output was written.
                        if (!tempFile.renameTo(outputFile)) {
                            TintMode.copyTo(tempFile, outputFile);
                            if (!tempFile.delete()) {
                                ErrorReporter.error("\u65e0\u6cd5\u4fdd\u5b58\u624b\u673a\u5f55\u97f3");
                                yield null;
                            }
                        }
                        yield Unit.INSTANCE;
                    }
                    ErrorReporter.error("\u624b\u673a\u5f55\u97f3\u5206\u6bb5\u5408\u5e76\u5931\u8d25");
                    yield null;
                }
                default -> {
                    ResultKt.throwOnFailure(obj);
                    DocumentExporter exporter = (DocumentExporter) this.receiver;
                    RecordingFile recordingFile = (RecordingFile) this.capturedA;
                    long life = recordingFile.durationSeconds;
                    DateTimeFormatter dateTimeFormat = TextFormats.DATE_TIME_FORMAT;
                    String displayName = recordingFile.displayName;
                    String exportName = JsonPartBuilder.concat(Alignments.displayTitle(displayName), "-", (String) this.capturedB);
                    ShareOptions shareOptions = (ShareOptions) this.capturedC;
                    FileExportRequest request;
                    // With share options the export holds minutes (summary plus sections); without
                    // them it holds the transcript.
                    if (shareOptions != null) {
                        MeetingMinutes minutes = CollectionFactory.toMinutes(shareOptions);
                        String summary = minutes.summary;
                        String title = minutes.title;
                        if (StringUtils.isBlank(title)) {
                            title = Alignments.displayTitle(displayName);
                        }
                        String subtitle = "\u65f6\u957f " + TextFormats.formatDuration(life) + "  \u00b7  " + TextFormats.formatTimeRange(recordingFile);
                        SectionList playbackBlocks = ActiveScreenResolver.createListBuilder();
                        if (!StringUtils.isBlank(summary)) {
                            List summaryParagraphs = ActiveScreenResolver.listOf(summary);
                            playbackBlocks.add(new ContentBlock("\u6982\u8981", summaryParagraphs, null, 4));
                        }
                        for (RecordingMinutesSection section : (ArrayList<RecordingMinutesSection>) minutes.sections) {
                            String heading = section.heading;
                            String content = section.content;
                            // Blank section content becomes an empty paragraph list rather than a
                            // blank paragraph.
                            if (StringUtils.isBlank(content)) {
                                content = null;
                            }
                            List contentParagraphs;
                            if (content != null) {
                                contentParagraphs = ActiveScreenResolver.listOf(content);
                            } else {
                                contentParagraphs = null;
                            }
                            if (contentParagraphs == null) {
                                contentParagraphs = EmptyList.INSTANCE;
                            }
                            List bullets = section.bullets;
                            playbackBlocks.add(new ContentBlock(heading, contentParagraphs, bullets, 8));
                        }
                        SectionList builtBlocks = ActiveScreenResolver.build(playbackBlocks);
                        TimeUnit2 kind = TimeUnit2.MINUTES;
                        request = new FileExportRequest(title, subtitle, builtBlocks, kind);
                    } else {
                        String title = Alignments.displayTitle(displayName);
                        String subtitle = "\u65f6\u957f " + TextFormats.formatDuration(life) + "  \u00b7  " + TextFormats.formatTimeRange(recordingFile);
                        List segments = recordingFile.segments;
                        List playbackBlocks;
                        if (!segments.isEmpty()) {
                            int size = CollectionUtils.collectionSizeOrDefault(segments);
                            ArrayList segmentBlocks = new ArrayList<>(size);
                            playbackBlocks = segmentBlocks;
                            for (TranscriptSegment segment : (List<TranscriptSegment>) segments) {
                                Number speaker = segment.getSpeakerId();
                                // The heading joins speaker name and start time with a dot; the
                                // speaker is left out when null, and startMs is turned into whole
                                // seconds.
                                String heading = ListToSetConverter.joinToString(ArrayUtils.filterNotNull(new String[]{speaker != null ? TextFormats.speakerName(recordingFile, speaker.intValue()) : null,
                                        TextFormats.formatDuration(segment.getBeginMs() / 1000L)}), " \u00b7 ", null, null, null, 62);
                                List paragraphs = ActiveScreenResolver.listOf(segment.getText());
                                segmentBlocks.add(new ContentBlock(heading, paragraphs, null, 12));
                            }
                        } else {
                            String transcript = recordingFile.transcript;
                            // With no segments the whole transcript goes into one block; a null
                            // transcript gives one empty paragraph.
                            List paragraphs = ActiveScreenResolver.listOf(transcript == null ? "" : transcript);
                            playbackBlocks = ActiveScreenResolver.listOf(new ContentBlock("\u8f6c\u5199", paragraphs, null, 12));
                        }
                        TimeUnit2 kind = TimeUnit2.TRANSCRIPT;
                        request = new FileExportRequest(title, subtitle, playbackBlocks, kind);
                    }
                    yield exporter.export(exportName, request);
                }
            };
        } catch (Throwable t) {
            // Any throwable is rethrown unchanged and unwrapped, including checked IOException.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
