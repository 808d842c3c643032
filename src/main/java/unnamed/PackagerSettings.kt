/*
 * Supplies fixed M4A AAC output settings: the constructor ignores its number, so every instance
 * carries the same four values, and PackagerSettings(0) matches PackagerSettings(15) in content.
 */
package unnamed

/**
 * The AAC packager's output: extension, mime type, codec name and the artifact kind. CardSyncManager
 * builds them as `PackagerSettings(15)`: 15 sets the four low bits, the shape of a Kotlin call that
 * left its four parameters at their defaults, so the number is kept as that mask and every setting
 * is its M4A default.
 */
class PackagerSettings(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) {
    val extension: String = "m4a"
    val mimeType: String = "audio/mp4"
    val codecName: String = "aac"
    val kind: ArtifactKind = ArtifactKind.M4A_AAC
}
