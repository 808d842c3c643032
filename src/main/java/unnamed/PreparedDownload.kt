package unnamed

import java.io.File

/**
 * A card file downloaded and verified, ready to package: the card's recording, the part file that
 * holds it, the card's serial, the capability and packager chosen, and why it was synced.
 */
data class PreparedDownload(
    val recording: RecordingFile,
    val file: File,
    val deviceId: String?,
    val capability: PackagerCapability,
    val packager: AudioPackager,
    val recoveryReason: SyncTrigger,
)
