/*
 * Holds the client's media-type comparison and the fixed lists of identity field names that upload
 * requests carry. normalize reduces a media type to one canonical string, so two spellings of the
 * same type compare equal with equals. The two sets are built once, keep their declared order and
 * cannot be modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The client's side of the card media contract that CardMediaCapabilities checks a capability
 * snapshot against: how a media type is compared, and the identity fields the upload request sends
 * (AgentApiClient's upload body: the recording session identity, and the source artifact identity).
 */
public final class MediaContract {
    /** The recording session identity fields of an upload: its session id and its manifest hash. */
    public static final Set RECORDING_SESSION_IDENTITY_FIELDS = fields("recordingSessionId", "manifestSha256");

    /** The source artifact identity fields of an upload, as the request names them. */
    public static final Set SOURCE_ARTIFACT_IDENTITY_FIELDS = fields("identityVersion", "sourceArtifactId",
            "sourceProfile", "sourceByteLength", "sourceContentSha256", "packetCount", "durationMs");

    private MediaContract() {
    }

    /**
     * A media type in one form: lower case, with the spaces around its type and parameters dropped,
     * parameters joined by "; ", so "Audio/Ogg;codecs = Opus" and "audio/ogg; codecs=opus" are equal.
     */
    public static String normalize(String mediaType) {
        List<String> parts = new ArrayList<>();
        // Lower-casing uses Locale.ROOT so the result does not depend on the device language,
        // which matters for cases such as the Turkish dotless i. A null mediaType throws
        // NullPointerException here.
        for (String part : mediaType.trim().toLowerCase(Locale.ROOT).split(";")) {
            String trimmed = part.trim();
            // Empty pieces from a leading, trailing or doubled ';' are dropped, so "audio/ogg;"
            // becomes "audio/ogg" and blank input gives an empty string.
            if (trimmed.isEmpty()) {
                continue;
            }
            // Only the first '=' separates name from value, so any later '=' stays inside the
            // value.
            int equals = trimmed.indexOf('=');
            if (equals >= 0) {
                trimmed = trimmed.substring(0, equals).trim() + "=" + trimmed.substring(equals + 1).trim();
            }
            parts.add(trimmed);
        }
        return String.join("; ", parts);
    }

    private static Set fields(String... names) {
        Set<String> set = new LinkedHashSet<>();
        // The LinkedHashSet keeps the names in their listed order and merges repeats; the
        // unmodifiable wrapper makes add and remove throw UnsupportedOperationException.
        Collections.addAll(set, names);
        return Collections.unmodifiableSet(set);
    }
}
