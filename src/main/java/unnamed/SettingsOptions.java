/*
 * Builds the update source once: first a new HTTP client, then the version manifest's address. The
 * address starts with the update host, which a system property can override in place of its
 * built-in default, and UpdateManifestRules checks it before the constructor returns.
 */
package unnamed;

/**
 * The app update source: the role that the merged TaggedWrapper.kt plays for kind 8, as its own
 * class under the name that ServiceFactory's case 5 uses. It holds the address of the version
 * manifest on the update host and the HTTP client that reads it; the APK downloader
 * (AudioSettings) downloads through the same client. The kind is always 8: no other role of the
 * merged class is built under this name. The update host is https://app.example unless the setting
 * braledex.update.baseUrl (a system property) names another, as a replacement update server does.
 */
public final class SettingsOptions {
    /** The version manifest's address. */
    public final String owner;
    /** The HTTP client that the manifest is read with. */
    public final HttpClient client;

    public SettingsOptions(int kind) {
        this.client = new HttpClient();
        // The property is read only here, so setting it later does not affect an instance already
        // built.
        this.owner = System.getProperty("braledex.update.baseUrl", "https://app.example") + "/download/apk/latest.json";
        // The URL is checked after the fields are set, so a failing check rejects the whole
        // construction.
        UpdateManifestRules.requireSecureUrl(owner, "版本清单地址");
    }
}
