/*
 * Manages files pulled from a recording card, kept in a .card-downloads folder under the app's
 * recordings directory. findPartFile finds the downloaded .part file for a card-sourced
 * RecordingFile, accepting it only when it is non-empty and a whole number of 40-byte packets.
 * writeSourceManifest hashes such a file and records its identity in a JSON manifest next to it,
 * reusing an existing manifest only when every measured field matches. hasStorageSpace checks
 * whether that folder's filesystem can hold a backlog plus fixed reserves.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.Charsets;
import kotlin.Result;

public final class CardRecordingStorage {
    /**
     * Folder for .part downloads and their .source-artifact.json manifests. Only
     * writeSourceManifest creates it, through mkdirs.
     */
    public final File cardDirectory;

    public CardRecordingStorage(Context context) {
        DiskPendingFileLedger.shared.getClass();
        context.getClass();
        // Uses the application context's files directory, so the path is the same whichever
        // context is passed.
        File file = new File(context.getApplicationContext().getFilesDir(), "recordings");
        this.cardDirectory = new File(file, ".card-downloads");
    }

    public CardRecordingStorage(File file) {
        this.cardDirectory = file;
    }

    public File findPartFile(RecordingFile recordingFile) {
        String mime;
        Objects.requireNonNull(recordingFile);
        // Only card-sourced recordings that carry an origin card file name can have a part file;
        // anything else yields null.
        if (recordingFile.source != CardSource.CARD || (mime = recordingFile.originCardFileName) == null) {
            return null;
        }
        // A blank name is treated the same as a missing one.
        if (FeatureFlags.isBlank(mime)) {
            mime = null;
        }
        if (mime == null) {
            return null;
        }
        // Every character other than a letter, digit, dot, underscore or hyphen becomes an
        // underscore; for example "A 1/b.opus" maps to "A_1_b.opus.part".
        File file = new File(this.cardDirectory, Pattern.compile("[^A-Za-z0-9._-]").matcher(mime).replaceAll("_").concat(".part"));
        // the card stores whole 40-byte packets
        if (file.isFile() && file.length() > 0 && file.length() % 40L == 0) {
            return file;
        }
        return null;
    }

    /**
     * Returns null and logs, instead of throwing, in these cases: the source is missing, empty or
     * has a partial packet; the manifest path is not a regular file; or the manifest is unreadable
     * or disagrees with the file. I/O and hashing failures still propagate.
     */
    public SourceArtifactIdentity writeSourceManifest(File file, String str) throws IOException, NoSuchAlgorithmException, JSONException {
        Objects.requireNonNull(str);
        Objects.requireNonNull(file);
        if (!file.isFile() || file.length() <= 0) {
            Diagnostics.error("录音卡原始音频不存在");
            return null;
        }
        if (file.length() % 40L != 0) {
            Diagnostics.error("录音卡录音帧不完整");
            return null;
        }
        // The folder must exist before the temp file is opened below, or FileOutputStream throws.
        this.cardDirectory.mkdirs();
        File file2 = new File(this.cardDirectory, Pattern.compile("[^A-Za-z0-9._-]").matcher(str).replaceAll("_").concat(".source-artifact.json"));
        if (file2.exists() && !file2.isFile()) {
            Diagnostics.warn("录音卡来源身份清单无效");
            return null;
        }
        // parseSourceManifest returns null both for a missing file and for a corrupt one, so
        // existence is checked separately to tell them apart.
        SourceArtifactIdentity sourceManifest = parseSourceManifest(file2);
        if (file2.exists() && sourceManifest == null) {
            Diagnostics.warn("录音卡来源身份清单损坏，已停止自动恢复");
            return null;
        }
        String sha = sha256(file);
        // 40-byte packets of 20 ms each
        long packetCount = file.length() / 40L;
        // multiplyExact throws ArithmeticException instead of wrapping. For example, 4000 bytes
        // gives 100 packets and 2000 ms.
        long durationMs = Math.multiplyExact(packetCount, 20L);
        if (sourceManifest != null) {
            // A saved manifest is reused only when length, hash, packet count and duration all
            // match. Repeated calls on an unchanged file therefore keep returning the same
            // sourceArtifactId.
            if (sourceManifest.sourceByteLength == file.length() && sourceManifest.sourceContentSha256.equals(sha) && sourceManifest.packetCount == packetCount && sourceManifest.durationMs == durationMs) {
                return sourceManifest;
            }
            Diagnostics.warn("录音卡来源身份与已保存清单冲突");
            return null;
        }
        // A new id is "cmsa_" followed by a random UUID with its hyphens replaced by an empty
        // string, lowercased.
        String sourceArtifactId = "cmsa_".concat(StringOps.replace(UUID.randomUUID().toString(), "-", "").toLowerCase(Locale.ROOT));
        long sourceByteLength = file.length();
        SourceArtifactIdentity sourceArtifactIdentity = new SourceArtifactIdentity("pnote-stopped-card-file-v1", sourceArtifactId, "pnote-opus-v1", sourceByteLength, sha, packetCount, durationMs);
        // The JSON is written to a sibling .tmp file first and then renamed onto the manifest
        // path.
        File file3 = new File(file2.getParentFile(), StringHelper.join(".", file2.getName(), ".tmp"));
        byte[] bytes = new JSONObject().put("identityVersion", "pnote-stopped-card-file-v1").put("sourceArtifactId", sourceArtifactId).put("sourceProfile", "pnote-opus-v1").put("sourceByteLength", sourceByteLength).put("sourceContentSha256", sha).put("packetCount", packetCount).put("durationMs", durationMs).toString().getBytes(Charsets.UTF_8);
        bytes.getClass();
        FileOutputStream fileOutputStream = new FileOutputStream(file3);
        try {
            fileOutputStream.write(bytes);
            // sync forces the bytes to storage before the rename, so the manifest that appears is
            // already written through.
            fileOutputStream.getFD().sync();
        } catch (Throwable th) {
            StreamUtils.closeFinally(fileOutputStream, th);
            throw th;
        }
        fileOutputStream.close();
        // If the rename fails, the temp file is copied onto the manifest instead and then deleted.
        // A failed delete makes the method return null.
        if (!file3.renameTo(file2)) {
            FileUtils.copyFile(file3, file2);
            if (!file3.delete()) {
                Diagnostics.warn("无法持久化录音卡来源身份");
                return null;
            }
        }
        return sourceArtifactIdentity;
    }

    /**
     * Any failure, whether a missing file, bad JSON or a missing key, becomes a Result.Failure and
     * then null, so callers never see an exception from here.
     */
    public static SourceArtifactIdentity parseSourceManifest(File file) {
        Object result;
        try {
            JSONObject jSONObject = new JSONObject(FileUtils.readText(file));
            result = new SourceArtifactIdentity((String) Objects.requireNonNull(jSONObject.getString("identityVersion")), (String) Objects.requireNonNull(jSONObject.getString("sourceArtifactId")), (String) Objects.requireNonNull(jSONObject.getString("sourceProfile")), jSONObject.getLong("sourceByteLength"), (String) Objects.requireNonNull(jSONObject.getString("sourceContentSha256")), jSONObject.getLong("packetCount"), jSONObject.getLong("durationMs"));
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        if (result instanceof Result.Failure) {
            return null;
        }
        return (SourceArtifactIdentity) result;
    }

    /**
     * Streams the file through SHA-256 in 256 KiB reads and returns the digest as lowercase hex
     * with no separators: two characters per byte, 64 in all.
     */
    private static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[262144];
            while (true) {
                int i = fileInputStream.read(buffer);
                if (i < 0) {
                    break;
                }
                messageDigest.update(buffer, 0, i);
            }
        } catch (Throwable th) {
            StreamUtils.closeFinally(fileInputStream, th);
            throw th;
        }
        fileInputStream.close();
        byte[] digest = messageDigest.digest();
        digest.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int length = digest.length;
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            byte b = digest[i3];
            if (++i2 > 1) {
                sb.append((CharSequence) "");
            }
            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    /**
     * Returns true when free space covers j plus fixed reserves of 120000, 131072 and 4194304
     * bytes. For example, with j = 1000000 the total is 5445376, so at least that many bytes must
     * be available.
     */
    public boolean hasStorageSpace(long j) {
        StatFs statFs = new StatFs(this.cardDirectory.getAbsolutePath());
        long availableBytes = statFs.getAvailableBytes();
        if (availableBytes < 0) {
            availableBytes = 0;
        }
        if (j < 0) {
            j = 0;
        }
        if (availableBytes < 0) {
            Diagnostics.error("availableBytes must be non-negative");
            return false;
        }
        if (j < 0) {
            Diagnostics.error("currentBacklogBytes must be non-negative");
            return false;
        }
        Iterator it = ActiveScreenResolver.asList(new Long[]{Long.valueOf(j), Long.valueOf(120000L), Long.valueOf(131072L), Long.valueOf(4194304L)}).iterator();
        long total = 0;
        while (it.hasNext()) {
            long value = ((Number) it.next()).longValue();
            // Checks before each addition so the sum cannot wrap; a very large j makes the method
            // return false.
            if (total > Long.MAX_VALUE - value) {
                Diagnostics.error("storage reservation exceeds Long.MAX_VALUE");
                return false;
            }
            total += value;
        }
        // Free space exactly equal to the total counts as enough.
        return (availableBytes >= total ? StoragePermission.ALLOW_WRITE : StoragePermission.PAUSE_FOR_STORAGE) == StoragePermission.ALLOW_WRITE;
    }
}
