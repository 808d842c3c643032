/*
 * Serves a cached recording backed by a file, a directory and a resource, with one lock guarding
 * every flag. load returns the recording on the IO dispatcher and marks a registration as pending.
 * release tears everything down at most once and, only if load set that mark, resolves the
 * directory through CanonicalFileCache with this session's token.
 */
package unnamed

import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TempFileSession(
    cacheConfig: RecordingFile,
    cacheFile: File,
    cacheDir: File,
    resource: SessionResource
) {
    val cacheConfig: RecordingFile = cacheConfig
    val cacheFile: File = cacheFile
    val cacheDir: File = cacheDir
    val resource: AutoCloseable = resource
    val lock = Any()
    val token = UUID.randomUUID().toString()
    var pendingRegistration = false
    var cachedValue: RecordingFile? = null
    var closed = false
    var deleted = false

    suspend fun load(): RecordingFile {
        return try {
            withContext(Dispatchers.IO) {
                synchronized(lock) {
                    // Loading after release throws IllegalStateException, which the catch below
                    // still routes through release before rethrowing.
                    check(!closed) { "Session was released before loading" }
                    pendingRegistration = true
                    cachedValue = cacheConfig
                    cacheConfig
                }
            }
        } catch (e: Throwable) {
            // Any failure, including cancellation of withContext, releases the session before
            // rethrowing, so the cache file is deleted and the resource closed.
            release()
            throw e
        }
    }

    fun release() {
        synchronized(lock) {
            // Both flags are set together below, so a repeated call returns here without deleting
            // or closing again.
            if (deleted || closed) {
                return
            }
            deleted = true
            closed = true
            cacheFile.delete()
            HashCombiner.closeQuietly(resource)
            if (pendingRegistration) {
                CanonicalFileCache.resolveCanonical(cacheDir, Consumer2(12, token, cacheDir))
                pendingRegistration = false
            }
        }
    }
}
