package unnamed

/**
 * The installed app as the server sees it in the X-Braledex-App-* headers: package name, version
 * code and the SHA-256 of its signing certificate (lowercase hex).
 */
data class AppIdentity(
    val packageName: String,
    val versionCode: Long,
    val certSha256: String,
)
