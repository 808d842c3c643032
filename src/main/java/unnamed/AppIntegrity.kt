/*
 * Reads the running app's package name, version code and certificate digest through
 * PackageManager, then decides pass or refusal by set membership. checkAppIntegrity calls
 * readAppIdentity once and turns any read failure or empty digest into a refusal, before any set
 * lookup happens.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * SHA-256 fingerprints (lowercase hex) of the certificates the official build is signed with. None
 * is in the code, so no build passes the check here.
 */
private val OFFICIAL_CERT_SHA256: Set<String> = emptySet()

/**
 * Reads the running app's package name, version code and the SHA-256 of its signing certificate.
 */
@Suppress("DEPRECATION")
fun readAppIdentity(context: Context): AppIdentity {
    val packageManager = context.packageManager
    val packageName = context.packageName
    val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
    // When signingInfo is present, an app with several signers uses apkContentsSigners and a
    // single-signer app uses signingCertificateHistory. Only a null signingInfo falls back to the
    // older GET_SIGNATURES query.
    val signatures = info.signingInfo?.let { signing ->
        if (signing.hasMultipleSigners()) signing.apkContentsSigners else signing.signingCertificateHistory
    } ?: packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    // Only the first certificate is digested. Each byte prints as two lowercase hex digits, so
    // 0x0a prints as "0a" and the digest is 64 characters long. With no certificate, the digest is
    // the empty string.
    val certSha256 = signatures?.firstOrNull()?.let { signature ->
        MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()).joinToString("") { "%02x".format(it) }
    } ?: ""
    return AppIdentity(packageName, info.longVersionCode, certSha256)
}

/**
 * Checks that this is the official build: its signing certificate must be one of the official
 * ones. Anything else, including a certificate that can't be read, is refused.
 */
fun checkAppIntegrity(context: Context): IntegrityResult {
    // runCatching catches any throwable from the read, and the getOrElse lambda returns a refusal
    // from checkAppIntegrity itself.
    val identity = runCatching { readAppIdentity(context) }.getOrElse {
        return IntegrityRefused("signing certificate unreadable")
    }
    if (identity.certSha256.isEmpty()) return IntegrityRefused("signing certificate unreadable")
    // The digest is already lowercase; lowercasing again keeps the match exact against lowercase
    // set entries.
    return if (identity.certSha256.lowercase() in OFFICIAL_CERT_SHA256) {
        IntegrityPassed
    } else {
        IntegrityRefused("not signed with the official certificate")
    }
}
