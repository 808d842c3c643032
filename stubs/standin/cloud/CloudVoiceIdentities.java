// Part of the replacement server for the cloud API (see CloudServer): each account's voice identity and its voice
// enrollments. GET /me/voice-identity reads it: status "unconsented", "consented", "enrolled" or "paused", the capture
// channel, identityVersion (set once a voice is enrolled) and updatedAt. POST /me/voice-identity/consent grants or
// revokes the consent ({"action": "grant"|"revoke"}; a revoke also drops the enrolled voice); POST .../pause and
// .../resume pause and resume the recognition of an enrolled voice; DELETE /me/voice-identity deletes the voice and
// keeps the consent. POST /me/voice-enrollments opens an enrollment (consent needed) in "pending_upload";
// GET /me/voice-enrollments/{id} reads it; POST /me/voice-enrollments/{id}/complete takes the sample
// ({"audio": {"format", "dataBase64"}}), keeps it as the account's voice and makes the identity "enrolled" with a new
// identityVersion. A sample that is a WAV file (RIFF) must hold 10 to 16 seconds (the app records 10 to 15 s);
// other containers can't be measured here and are kept as sent. A step the state doesn't allow is refused (409
// VOICE_IDENTITY_STATE_INVALID).
package standin.cloud;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudVoiceIdentities {
    /** One account's voice identity. */
    public static final class Identity {
        public String status = "unconsented";
        public String captureChannel;
        public Long identityVersion;
        public String updatedAt;
        public byte[] voice;
        long versions;
    }

    /** One enrollment. */
    public static final class Enrollment {
        public final String id = "ve_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        public final String account;
        public final String captureChannel;
        public String status = "pending_upload";
        final String expiresAt = Instant.now().plus(30, ChronoUnit.MINUTES).toString();

        Enrollment(String account, String captureChannel) {
            this.account = account;
            this.captureChannel = captureChannel;
        }
    }

    private final Map<String, Identity> identities = new HashMap<>();
    private final Map<String, Enrollment> enrollments = new HashMap<>();

    public synchronized Identity identity(String account) {
        return identities.computeIfAbsent(account, name -> new Identity());
    }

    public synchronized JSONObject get(String account) throws JSONException {
        Identity identity = identity(account);
        return new JSONObject().put("status", identity.status)
                .put("captureChannel", identity.captureChannel == null ? JSONObject.NULL : identity.captureChannel)
                .put("identityVersion", identity.identityVersion == null ? JSONObject.NULL : identity.identityVersion)
                .put("updatedAt", identity.updatedAt == null ? JSONObject.NULL : identity.updatedAt);
    }

    public synchronized JSONObject consent(String account, JSONObject body) throws JSONException {
        Identity identity = identity(account);
        String action = body.getString("action");
        if ("grant".equals(action)) {
            if ("unconsented".equals(identity.status)) {
                identity.status = "consented";
            }
        } else if ("revoke".equals(action)) {
            dropVoice(identity);
            identity.status = "unconsented";
        } else {
            throw new CloudError(400, "INVALID_REQUEST", "未知的授权操作");
        }
        return touch(identity, account);
    }

    public synchronized JSONObject pause(String account, boolean pause) throws JSONException {
        Identity identity = identity(account);
        String from = pause ? "enrolled" : "paused";
        if (!from.equals(identity.status)) {
            throw invalid(pause ? "只有已录入的声音可以暂停识别" : "只有已暂停的识别可以恢复");
        }
        identity.status = pause ? "paused" : "enrolled";
        return touch(identity, account);
    }

    public synchronized JSONObject delete(String account) throws JSONException {
        Identity identity = identity(account);
        dropVoice(identity);
        if (!"unconsented".equals(identity.status)) {
            identity.status = "consented";
        }
        return touch(identity, account);
    }

    public synchronized JSONObject enroll(String account, JSONObject body) throws JSONException {
        if ("unconsented".equals(identity(account).status)) {
            throw invalid("请先同意声音录入授权");
        }
        Enrollment enrollment = new Enrollment(account, body.getString("captureChannel"));
        enrollments.put(enrollment.id, enrollment);
        return toJson(enrollment);
    }

    public synchronized JSONObject enrollment(String account, String id) throws JSONException {
        return toJson(find(account, id));
    }

    public synchronized JSONObject complete(String account, String id, JSONObject body) throws JSONException {
        Enrollment enrollment = find(account, id);
        if (!"pending_upload".equals(enrollment.status)) {
            throw invalid("该声音录入已结束");
        }
        Identity identity = identity(account);
        if ("unconsented".equals(identity.status)) {
            throw invalid("请先同意声音录入授权");
        }
        byte[] audio = Base64.getDecoder().decode(body.getJSONObject("audio").getString("dataBase64"));
        double seconds = wavSeconds(audio);
        if (audio.length == 0 || seconds >= 0 && (seconds < 10.0 || seconds > 16.0)) {
            enrollment.status = "failed";
            throw new CloudError(422, "INVALID_REQUEST", "声音样本需要 10 到 15 秒");
        }
        enrollment.status = "completed";
        identity.voice = audio;
        identity.captureChannel = enrollment.captureChannel;
        identity.identityVersion = ++identity.versions;
        identity.status = "enrolled";
        touch(identity, account);
        return toJson(enrollment);
    }

    private Enrollment find(String account, String id) {
        Enrollment enrollment = enrollments.get(id);
        if (enrollment == null || !enrollment.account.equals(account)) {
            throw new CloudError(404, "NOT_FOUND", "声音录入不存在");
        }
        return enrollment;
    }

    private static void dropVoice(Identity identity) {
        identity.voice = null;
        identity.identityVersion = null;
        identity.captureChannel = null;
    }

    private JSONObject touch(Identity identity, String account) throws JSONException {
        identity.updatedAt = Instant.now().toString();
        return get(account);
    }

    private static CloudError invalid(String message) {
        return new CloudError(409, "VOICE_IDENTITY_STATE_INVALID", message);
    }

    private static JSONObject toJson(Enrollment enrollment) throws JSONException {
        return new JSONObject().put("enrollmentId", enrollment.id).put("expiresAt", enrollment.expiresAt)
                .put("captureChannel", enrollment.captureChannel).put("status", enrollment.status)
                .put("failureCode", "failed".equals(enrollment.status) ? "SAMPLE_DURATION_INVALID" : JSONObject.NULL);
    }

    /** A WAV file's length in seconds (its data chunk over its byte rate), or -1 when the bytes aren't one. */
    static double wavSeconds(byte[] audio) {
        if (audio.length < 12 || audio[0] != 'R' || audio[1] != 'I' || audio[2] != 'F' || audio[3] != 'F') {
            return -1;
        }
        ByteBuffer buffer = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
        int byteRate = 0;
        int at = 12;
        while (at + 8 <= audio.length) {
            String id = new String(audio, at, 4, java.nio.charset.StandardCharsets.US_ASCII);
            int size = buffer.getInt(at + 4);
            if ("fmt ".equals(id) && at + 20 <= audio.length) {
                byteRate = buffer.getInt(at + 16);
            } else if ("data".equals(id)) {
                return byteRate <= 0 ? -1 : Math.min(size, audio.length - at - 8) / (double) byteRate;
            }
            at += 8 + Math.max(size, 0) + (size & 1);
        }
        return -1;
    }
}
