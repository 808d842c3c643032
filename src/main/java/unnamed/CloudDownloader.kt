/*
 * Restores a cloud recording to local storage. It downloads the recording first. Then, on the IO
 * dispatcher and inside the space reservation's use block, it turns the part file into the target
 * file and rewrites the library record so that the target is its local audio. The reservation is
 * closed when that block ends, whether it returns or throws.
 */
package unnamed

import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * What a cloud recording is downloaded with (RecordingCoroutine.downloadCloudRecording): the
 * directory the restored file and its part file go to, the space reserver that holds room for the
 * download, and the HTTP client the request runs on; the local library the restored recording is
 * recorded in.
 */
class CloudDownloader(
    val directory: File,
    val spaceReserver: TempFileFactory,
    val client: HttpClient,
    val library: AudioExporter,
) {
    /**
     * Restores a cloud recording's audio to the phone (RecordingRestorer): downloads it
     * (RecordingCoroutine.downloadCloudRecording), moves the part file to its target in [directory]
     * and writes the library record with that file as its local audio, under the record's lock; the
     * space reservation is given back either way. The download reports no [progress]. Returns the
     * record as written.
     */
    suspend fun download(item: RecordingFile, progress: SyncProgressCallback): RecordingFile {
        val downloaded = RecordingCoroutine().downloadCloudRecording(item, this, Ref.ObjectRef())
        return downloaded.reservation.use {
            withContext(Dispatchers.IO) {
                val target = downloaded.target
                // renameTo can fail, for example across file systems. The fallback copy with
                // overwrite replaces any existing target, and the part file is deleted afterwards.
                if (!downloaded.partFile.renameTo(target)) {
                    downloaded.partFile.copyTo(target, overwrite = true)
                    downloaded.partFile.delete()
                }
                val record = AudioExporter.prepareTargetFile(library, item)
                AudioExporter.exportFiles(library, arrayOf(record)) {
                    // The record keeps every serialized field of the item, except that localUri
                    // and bytes are replaced by the target's URI and its length after the move.
                    val json = JSONObject(PhoneIconCache.serialize(item))
                        .put("localUri", target.toURI().toString())
                        .put("bytes", target.length())
                    AudioExporter.writeRecording(library, record, json.toString())
                    AudioExporter.readRecording(library, record)
                } as RecordingFile
            }
        }
    }
}
