package unnamed

import java.io.File

/**
 * What a cloud recording is downloaded with (RecordingCoroutine.downloadCloudRecording): the
 * directory the restored file and its part file go to, the space reserver that holds room for the
 * download, and the HTTP client the request runs on.
 */
class CloudDownloader(
    val directory: File,
    val spaceReserver: TempFileFactory,
    val client: HttpClient,
)
