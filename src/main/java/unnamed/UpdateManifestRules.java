/*
 * Holds the update addresses' rules: requireSecureUrl accepts only an https URI that has a host
 * and throws otherwise, and SHA256_PATTERN gives the digest's expected form.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import kotlin.text.Regex;

/**
 * The rules the app update's addresses are held to: the version manifest's address (the update
 * source, SettingsOptions / TaggedWrapper kind 8) and the manifest's APK address are read only over
 * HTTPS.
 */
public final class UpdateManifestRules {
    /** The manifest's APK SHA-256: 64 lower-case hex digits (the manifest's value is lower-cased before it is matched). */
    public static final Regex SHA256_PATTERN = new Regex("[0-9a-f]{64}");

    private UpdateManifestRules() {
    }

    /**
     * Requires an https address with a host; otherwise throws IllegalArgumentException with the
     * address's label as its message.
     */
    public static void requireSecureUrl(String url, String label) {
        URI uri;
        try {
            // A syntax error becomes null, so it fails the check below and throws
            // IllegalArgumentException rather than URISyntaxException.
            uri = new URI(url);
        } catch (URISyntaxException e) {
            uri = null;
        }
        // The scheme test ignores case, so HTTPS passes. A relative address such as /app.apk has
        // no scheme and is rejected.
        if (uri == null || !"https".equalsIgnoreCase(uri.getScheme()) || uri.getHost() == null) {
            throw new IllegalArgumentException(label);
        }
    }
}
