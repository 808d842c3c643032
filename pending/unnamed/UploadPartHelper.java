/*
 * Supports uploading a recording in parts. An instance keeps the client session, recording id,
 * task and progress handle it was built with. The static methods check the identity the server
 * reports against the local one, and derive a part name from the part's bytes. buildPartName
 * hashes the bytes through sha256Hex and places FeatureFlags.take(24, …) of the hex digest after
 * the recording id and part index.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import kotlin.text.Regex;

public final class UploadPartHelper {
    public final MakiAgentClient session;
    public final String recordingId;
    public final UploadTask identity;
    public final UploadProgressCoroutine uploadStatus;
    public static final Regex HEX_SHA256_PATTERN = new Regex("[a-fA-F0-9]{64}");

    public UploadPartHelper(MakiAgentClient session, String recordingId, UploadTask identity, UploadProgressCoroutine uploadStatus) {
        // Calling getClass on a null session throws NullPointerException here, at construction.
        session.getClass();
        this.session = session;
        this.recordingId = recordingId;
        this.identity = identity;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Checks the recording session identity that the server's upload status carries (its three optional values)
     * against the one expected: where the server sends one, it must be expected and match it.
     */
    public static void validatePartIdentity(String recordingSessionId, String manifestSha256, String packagerVersion, RecordingIdentity expectedIdentity) {
        List<String> values = ActiveScreenResolver.listOf(new String[]{recordingSessionId, manifestSha256, packagerVersion});
        // All three null means no check and no failure, whatever expectedIdentity is.
        if (!values.isEmpty()) {
            // The loop only looks for the first non-null value. That value triggers one full
            // comparison, and the method then returns. For example, with expectedIdentity null and
            // only packagerVersion set, the first two entries are skipped and the third reports
            // the unexpected-identity failure.
            for (String s : values) {
                if (s == null) {
                    continue;
                }
                if (expectedIdentity != null) {
                    // All three values are compared, including null ones, not only the one that
                    // triggered the check; manifestSha256 goes through DurationParser.sameText,
                    // while the other two use ColorFactory.areEqual.
                    if (ColorFactory.areEqual(recordingSessionId, expectedIdentity.recordingSessionId) && DurationParser.sameText(manifestSha256, expectedIdentity.manifestSha256) && ColorFactory.areEqual(packagerVersion, expectedIdentity.packagerVersion)) {
                    } else {
                        ErrorReporter.fail("服务端上传状态与本地录音会话身份不一致");
                    }
                    return;
                } else {
                    ErrorReporter.fail("服务端上传状态意外携带录音会话身份");
                    return;
                }
            }
        }
    }

    public static final String sha256Hex(byte[] bytes) throws IOException, NoSuchAlgorithmException {
      byte[] digest;
      // getInstance throws NoSuchAlgorithmException if SHA-256 is unavailable; a SHA-256 digest is
      // always 32 bytes.
      digest = MessageDigest.getInstance("SHA-256").digest(bytes);
      StringBuilder sb = new StringBuilder();
      sb.append((CharSequence)"");
      int index = 0;
      for (byte b : digest) {
        if (++index > 1) {
          sb.append((CharSequence)"");
        }
        // %02x on a Byte prints two lowercase hex digits and treats negative bytes as unsigned: 10
        // gives 0a and -1 gives ff.
        String s = String.format("%02x", Arrays.copyOf(new Object[] {(Object)b}, 1));
        sb.append((CharSequence)s);
      }
      sb.append((CharSequence)"");
      return sb.toString();
    }

    public static final String buildPartName(String recordingId, long partIndex, byte[] bytes) throws IOException, NoSuchAlgorithmException {
      String hash = sha256Hex(bytes);
      String suffix = FeatureFlags.take(24, hash);
      // Worked example: recordingId r1 and partIndex 3 leave upload-part-r1-3 in the builder
      // before finish is called with the separator and the digest suffix.
      StringBuilder builder = new StringBuilder("upload-part-")
          .append(recordingId)
          .append("-")
          .append(partIndex);
      return JsonPartBuilder.finish(builder, "-", suffix);
    }
}
