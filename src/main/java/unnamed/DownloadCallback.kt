/*
 * Handles the OkHttp reply to a cloud recording download. onResponse streams the body into the
 * guard's file and syncs it. Then, under the guard's lock, it either marks the file committed or
 * deletes it, and resumes the continuation once, with success or with the exception. onFailure
 * passes the network error straight to the continuation.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The HTTP callback of a cloud recording download (RecordingCoroutine.downloadCloudRecording): it
 * writes the response body into the guard's part file, refusing a body longer than [sizeLimit],
 * then commits the file under the guard's lock and resumes the download. A download the coroutine
 * already abandoned is not committed: its part file is removed here. Any failure resumes the
 * download with the error (which the coroutine ignores once it has given up).
 */
class DownloadCallback(
    private val continuation: CancellableContinuation<Unit>,
    private val guard: DownloadGuard,
    private val sizeLimit: Long,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // use closes the response, and with it the body, on every exit, including the
            // size-limit throw.
            response.use {
                if (!it.isSuccessful) {
                    throw IOException("云端录音下载失败：HTTP ${it.code}")
                }
                val body = it.body ?: throw IOException("云端录音内容为空")
                val file = guard.file as File
                body.byteStream().use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(64 * 1024)
                        var written = 0L
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            written += count
                            // The check comes before the write, so the file never holds more than
                            // sizeLimit bytes. Example: with a limit of 100000 and two 65536-byte
                            // reads, the second read brings written to 131072 and throws, and the
                            // file keeps 65536 bytes.
                            if (written > sizeLimit) {
                                throw IOException("云端录音大小超出预期")
                            }
                            output.write(buffer, 0, count)
                        }
                        // Forces the bytes to disk before the file can be reported as committed.
                        output.fd.sync()
                    }
                }
            }
            // Testing abandoned and setting committed happen under the lock as one step. An
            // abandoned download keeps committed false.
            val committed = synchronized(guard.lock) {
                if (!guard.abandoned) {
                    guard.committed = true
                }
                guard.committed
            }
            // The throw here reaches the catch below, whose own delete finds the file already
            // gone.
            if (!committed) {
                (guard.file as File).delete()
                throw IOException("云端录音下载已取消")
            }
            continuation.resume(Unit)
        } catch (e: Throwable) {
            // A download the coroutine already gave up on has had its part file removed; one the
            // stream wrote after that is removed here.
            synchronized(guard.lock) {
                // A failure on a download that is still wanted leaves the part file in place and
                // only passes the error on.
                if (guard.abandoned && !guard.committed) {
                    (guard.file as File).delete()
                }
            }
            continuation.resumeWithException(e)
        }
    }
}
