// Part of the replacement server for the cloud API (see CloudServer): the audio of the recordings an account holds
// (CloudRecordings), as the recording's audioDownloadUrl names it. The client downloads it with a plain GET and no
// signature (RecordingCoroutine.downloadCloudRecording on the update's HTTP client), so the URL itself is the
// access: /media/recordings/{recordingId}/{key}, the key a random value kept per recording. A wrong key or an
// unknown recording is not found.
package standin.cloud;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class CloudMedia {
    public static final String PREFIX = "/media/recordings/";

    private final Map<String, CloudRecordings.Recording> byKey = new HashMap<>();
    private final Map<String, String> keys = new HashMap<>();
    String origin;

    /** The download URL of a recording's audio. */
    public synchronized String url(CloudRecordings.Recording recording) {
        String key = keys.get(recording.recordingId);
        if (key == null) {
            key = UUID.randomUUID().toString().replace("-", "");
            keys.put(recording.recordingId, key);
            byKey.put(key, recording);
        }
        return origin + PREFIX + recording.recordingId + "/" + key;
    }

    /** GET /media/recordings/{id}/{key}: the audio's bytes under the recording's media type. */
    void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getRawPath().substring(PREFIX.length()).split("/");
        CloudRecordings.Recording recording;
        synchronized (this) {
            recording = parts.length == 2 ? byKey.get(parts[1]) : null;
        }
        if (!"GET".equals(exchange.getRequestMethod()) || recording == null || !recording.recordingId.equals(parts[0])) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", recording.mediaType);
        exchange.sendResponseHeaders(200, recording.audio.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(recording.audio);
        }
    }
}
