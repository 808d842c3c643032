// Part of the replacement server for the cloud API (see CloudServer): resumable uploads. POST /uploads opens a
// session (Idempotency-Key required; the same key opens no second one but answers the first), PATCH /uploads/{id}
// takes the next chunk: its Content-Range must start at the session's next offset and end within the declared size,
// its X-Chunk-SHA256 must be the chunk's; a chunk that repeats bytes already received (a resent chunk) changes nothing
// and answers the session as it is. GET /uploads/{id} answers the session, so a client resumes from nextOffset.
// POST .../complete checks that every byte came and that they hash to the declared checksumSha256, then makes the
// recording (CloudRecordings) and its transcription task (TranscriptionTasks); completing again answers the same.
// Status values: UPLOADING (bytes missing), UPLOADED (all bytes in), COMPLETED.
package standin.cloud;

import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudUploads {
    private static final Pattern RANGE = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)");
    public static final List<String> ACCEPTED_MEDIA_TYPES = Arrays.asList("audio/mp4", "audio/ogg", "audio/mpeg");
    public static final long MAX_FILE_SIZE_BYTES = 512L * 1024 * 1024;

    /** The part size the server recommends to clients (a test may make it small). */
    public long recommendedPartSizeBytes = 256L * 1024;

    public static final class Upload {
        public final String uploadId;
        public final String account;
        final JSONObject request;
        public final long fileSizeBytes;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        public String status = "UPLOADING";
        final String expiresAt = Instant.now().plusSeconds(86400L).toString();
        JSONObject completion;
        /** How many chunks were taken (resent ones not counted). */
        public int chunksTaken;

        Upload(String uploadId, String account, JSONObject request) throws JSONException {
            this.uploadId = uploadId;
            this.account = account;
            this.request = request;
            this.fileSizeBytes = request.getLong("fileSizeBytes");
        }

        public long receivedBytes() {
            return bytes.size();
        }
    }

    private final CloudRecordings recordings;
    private final TranscriptionTasks tasks;
    private final Map<String, Upload> uploads = new HashMap<>();
    private final Map<String, String> uploadOfKey = new HashMap<>();
    private int nextId = 1;

    CloudUploads(CloudRecordings recordings, TranscriptionTasks tasks) {
        this.recordings = recordings;
        this.tasks = tasks;
    }

    public synchronized Upload get(String account, String uploadId) {
        Upload upload = uploads.get(uploadId);
        if (upload == null || !upload.account.equals(account)) {
            throw new CloudError(404, "NOT_FOUND", "上传不存在");
        }
        return upload;
    }

    synchronized JSONObject create(String account, String idempotencyKey, JSONObject body) throws JSONException {
        if (idempotencyKey == null || idempotencyKey.isEmpty()) {
            throw new CloudError(400, "IDEMPOTENCY_KEY_REQUIRED", "v4 媒体写请求必须提供 Idempotency-Key");
        }
        String existing = uploadOfKey.get(account + "\n" + idempotencyKey);
        if (existing != null) {
            return toJson(uploads.get(existing));
        }
        if (!ACCEPTED_MEDIA_TYPES.contains(body.getString("mediaType").split(";")[0].trim())) {
            throw new CloudError(415, "MEDIA_TYPE_UNSUPPORTED", "不支持的录音格式");
        }
        long size = body.getLong("fileSizeBytes");
        if (size <= 0L || size > MAX_FILE_SIZE_BYTES) {
            throw new CloudError(413, "FILE_TOO_LARGE", "录音文件超过服务端上限");
        }
        Upload upload = new Upload("upl_" + (nextId++), account, body);
        uploads.put(upload.uploadId, upload);
        uploadOfKey.put(account + "\n" + idempotencyKey, upload.uploadId);
        return toJson(upload);
    }

    synchronized JSONObject chunk(String account, String uploadId, String contentRange, String chunkSha256, byte[] body)
            throws JSONException {
        Upload upload = get(account, uploadId);
        Matcher range = RANGE.matcher(contentRange == null ? "" : contentRange);
        if (!range.matches()) {
            throw new CloudError(400, "INVALID_CONTENT_RANGE", "Content-Range 无效");
        }
        long first = Long.parseLong(range.group(1));
        long last = Long.parseLong(range.group(2));
        long total = Long.parseLong(range.group(3));
        if (total != upload.fileSizeBytes || last < first || last >= total || body.length != last - first + 1) {
            throw new CloudError(400, "INVALID_CONTENT_RANGE", "Content-Range 与上传不符");
        }
        if (!RequestSignature.hex(RequestSignature.sha256(body)).equals(chunkSha256)) {
            throw new CloudError(400, "CHUNK_CHECKSUM_MISMATCH", "分片摘要不符", true, null);
        }
        byte[] received = upload.bytes.toByteArray();
        if (last < received.length
                && Arrays.equals(Arrays.copyOfRange(received, (int) first, (int) last + 1), body)) {
            return chunkJson(upload, first, last);
        }
        if (first != received.length || "COMPLETED".equals(upload.status)) {
            throw new CloudError(409, "UPLOAD_OFFSET_MISMATCH", "分片起点与已收字节不符", false,
                    new JSONObject().put("nextOffset", received.length));
        }
        upload.bytes.write(body, 0, body.length);
        upload.chunksTaken++;
        if (upload.receivedBytes() == upload.fileSizeBytes) {
            upload.status = "UPLOADED";
        }
        return chunkJson(upload, first, last);
    }

    synchronized JSONObject complete(String account, String uploadId) throws JSONException {
        Upload upload = get(account, uploadId);
        if (upload.completion != null) {
            return upload.completion;
        }
        if (upload.receivedBytes() != upload.fileSizeBytes) {
            throw new CloudError(409, "UPLOAD_INCOMPLETE", "录音尚未上传完整", false,
                    new JSONObject().put("nextOffset", upload.receivedBytes()));
        }
        byte[] audio = upload.bytes.toByteArray();
        if (!RequestSignature.hex(RequestSignature.sha256(audio)).equals(upload.request.getString("checksumSha256"))) {
            throw new CloudError(422, "CHECKSUM_MISMATCH", "录音文件摘要不符");
        }
        CloudRecordings.Recording recording = recordings.create(account, upload.request.getString("fileName"),
                upload.request.getString("mediaType"), audio, upload.request.optLong("durationMs", 0L),
                upload.request.optString("source", "PHONE"), upload.request.optString("createdAt", null));
        TranscriptionTasks.Task task = tasks.create(recording, upload.request.getString("fileName"));
        upload.status = "COMPLETED";
        upload.completion = new JSONObject()
                .put("uploadId", upload.uploadId)
                .put("recordingId", recording.recordingId)
                .put("transcriptionTaskId", task.taskId)
                .put("recordingStatus", "uploaded")
                .put("transcriptionStatus", task.status);
        return upload.completion;
    }

    private static JSONObject chunkJson(Upload upload, long first, long last) throws JSONException {
        return new JSONObject()
                .put("uploadId", upload.uploadId)
                .put("status", upload.status)
                .put("acceptedRange", "bytes " + first + "-" + last + "/" + upload.fileSizeBytes)
                .put("nextOffset", upload.receivedBytes())
                .put("receivedBytes", upload.receivedBytes());
    }

    JSONObject toJson(Upload upload) throws JSONException {
        return new JSONObject()
                .put("uploadId", upload.uploadId)
                .put("status", upload.status)
                .put("nextOffset", upload.receivedBytes())
                .put("receivedBytes", upload.receivedBytes())
                .put("fileSizeBytes", upload.fileSizeBytes)
                .put("expiresAt", upload.expiresAt)
                .put("limits", new JSONObject()
                        .put("recommendedPartSizeBytes", recommendedPartSizeBytes)
                        .put("maxFileSizeBytes", MAX_FILE_SIZE_BYTES)
                        .put("acceptedMediaTypes", new JSONArray(ACCEPTED_MEDIA_TYPES)));
    }
}
