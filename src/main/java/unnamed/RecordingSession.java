/*
 * Keeps one phone recording session on disk as numbered m4a segment files in directory, plus a
 * manifest.json that is rewritten after every change, including construction. A caller asks
 * nextSegmentFile for a name, writes audio to it, then registers it with addSegment. The segment
 * is hashed, given its sample range and indexed. State moves from ACTIVE to FINISHED or
 * INTERRUPTED once, after which segment calls throw. The mutating methods and snapshot synchronize
 * on the session.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecordingSession {
    /**
     * Counts names handed out, while addSegment checks names against segments.size(). Every file
     * returned must be added, in order, before the next name is requested, or later names stop
     * matching.
     */
    public int nextSegmentIndex;
    public final RecordingStorage storage;
    public final File directory;
    public final String sessionId;
    public final File finalRecording;
    public final Instant startedAt;
    public final ArrayList<PhoneRecordingSegment> segments;
    public TaskState2 state;
    public Instant updatedAt;

    public RecordingSession(RecordingStorage recordingStorage, File directory, String sessionId, File finalRecording, Instant instant) {
        this.storage = recordingStorage;
        this.directory = directory;
        this.sessionId = sessionId;
        this.finalRecording = finalRecording;
        this.startedAt = instant;
        ArrayList<PhoneRecordingSegment> arrayList = new ArrayList<>();
        this.segments = arrayList;
        this.state = TaskState2.ACTIVE;
        this.updatedAt = instant;
        // Writing here means a manifest with an empty segment list exists before any audio does.
        writeManifest();
    }

    public final synchronized RecordingResult2 finish() {
        if (this.state != TaskState2.ACTIVE) {
            throw new IllegalStateException("手机录音会话已经结束");
        }
        // A session can only finish with at least one segment; an empty one must be interrupted
        // instead.
        if (this.segments.isEmpty()) {
            throw new IllegalStateException("手机录音没有生成有效分段");
        }
        this.state = TaskState2.FINISHED;
        Instant instantNow = Instant.now();
        this.updatedAt = instantNow;
        writeManifest();
        this.storage.index.refresh(this.sessionId);
        return snapshot();
    }

    public final synchronized void interrupt() {
        // Repeated calls are harmless, since only an ACTIVE session changes. The index is
        // refreshed only when there is something on disk to list.
        if (this.state == TaskState2.ACTIVE) {
            this.state = TaskState2.INTERRUPTED;
            Instant instantNow = Instant.now();
            this.updatedAt = instantNow;
            writeManifest();
            if (!this.segments.isEmpty()) {
                this.storage.index.refresh(this.sessionId);
            }
        }
        snapshot();
    }

    public final synchronized File nextSegmentFile() {
        if (this.state != TaskState2.ACTIVE) {
            throw new IllegalStateException("手机录音会话已经结束");
        }
        File file = new File(this.directory, "segment-" + qb3.e0(6, String.valueOf(this.nextSegmentIndex)) + ".m4a");
        // An existing file blocks reuse of a name, and the counter is advanced only after the
        // check passes.
        if (file.exists()) {
            throw new IllegalStateException("手机录音段文件已存在");
        }
        this.nextSegmentIndex++;
        return file;
    }

    public final synchronized PhoneRecordingSegment addSegment(File file, long durationMillis) {
        PhoneRecordingSegment phoneRecordingSegment;
        if (this.state != TaskState2.ACTIVE) {
            throw new IllegalStateException("手机录音会话已经结束");
        }
        // The file must sit directly in this session's directory, exist as a regular file and be
        // non-empty.
        if (!kd1.m(file.getParentFile(), this.directory) || !file.isFile() || file.length() <= 0) {
            throw new IllegalStateException("手机录音段无效");
        }
        if (!kd1.m(file.getName(), "segment-" + qb3.e0(6, String.valueOf(this.segments.size())) + ".m4a")) {
            throw new IllegalStateException("手机录音段顺序无效");
        }
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("手机录音段时长无效");
        }
        // samples at 48 kHz
        long sampleCount = (48000 * durationMillis) / 1000;
        // Each segment starts where the earlier ones end. At exactly 48 samples per millisecond,
        // segments of 2500 ms (120000 samples) and 1000 ms (48000) put the third at 168000.
        int size = this.segments.size();
        Iterator<PhoneRecordingSegment> it = this.segments.iterator();
        long startSample = 0;
        while (it.hasNext()) {
            startSample += it.next().sampleCount;
        }
        phoneRecordingSegment = new PhoneRecordingSegment(size, startSample, sampleCount, durationMillis, file.length(), CoroutineWorkRunner.sha256Hex(file), file);
        this.segments.add(phoneRecordingSegment);
        Instant instantNow = Instant.now();
        this.updatedAt = instantNow;
        writeManifest();
        this.storage.index.refresh(this.sessionId);
        return phoneRecordingSegment;
    }

    public final synchronized RecordingResult2 snapshot() {
        return new RecordingResult2(this.sessionId, this.state, this.startedAt, this.updatedAt, this.finalRecording, r70.w0(this.segments));
    }

    /**
     * Serialises the session fields and every segment, including its sha256 and file name, into
     * one JSON object. It runs under the callers' locks and from the constructor.
     */
    public final void writeManifest() {
        try {
            JSONObject manifest = new JSONObject().put("version", 1).put("sessionId", this.sessionId).put("state", this.state.name()).put("source", "PHONE").put("codec", "aac-m4a-segment").put("sampleRate", 48000L).put("frameDurationMillis", 1000).put("startedAt", this.startedAt.toString()).put("updatedAt", this.updatedAt.toString()).put("finalRecordingPath", this.finalRecording.getAbsolutePath());
            JSONArray segmentArray = new JSONArray();
            Iterator<PhoneRecordingSegment> it = this.segments.iterator();
            while (it.hasNext()) {
                PhoneRecordingSegment next = it.next();
                segmentArray.put(new JSONObject().put("sequence", next.sequence).put("startSample", next.startSample).put("sampleCount", next.sampleCount).put("durationMillis", next.durationMillis).put("byteLength", next.byteLength).put("sha256", next.sha256).put("fileName", next.file.getName()));
            }
            JSONObject manifestWithSegments = manifest.put("segments", segmentArray);
            File directory = this.directory;
            // written to a temporary file first, then moved atomically over the manifest
            File tempFile = new File(directory, "manifest.json.tmp");
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile, false);
            try {
                String string = manifestWithSegments.toString();
                byte[] bytes = string.getBytes(g50.a);
                fileOutputStream.write(bytes);
                // sync forces the bytes to storage before the rename.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    StreamUtils.closeFinally(fileOutputStream, th);
                }
            }
            // Closing happens before the move, and the error path closes through closeFinally and
            // rethrows. The move therefore never runs after a failed write.
            fileOutputStream.close();
            Files.move(tempFile.toPath(), new File(directory, "manifest.json").toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
