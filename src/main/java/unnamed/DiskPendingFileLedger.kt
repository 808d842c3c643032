/*
 * Keeps an in-memory record of disk space reserved per directory and checks each new request
 * against that directory's usable space. It counts the request, existing reservations and a fixed
 * headroom before accepting. reserveStorage checks and records under one lock and returns a
 * Closeable that removes the entry again. All map access shares that lock, so concurrent callers
 * of the same instance are counted against one another.
 */
package unnamed

import java.io.Closeable
import java.io.File
import java.util.UUID

/**
 * The process's ledger of storage reserved for files still being written (downloads and packaging
 * outputs): a reservation counts against the free space of its directory's file system until it is
 * closed, and one is refused when the free space would not cover it, the others and 32 MiB of
 * headroom. The same reserver as the first commit's AsyncCallRunner no-argument kind (merged with
 * OkHttp's connection code, pending), whose rules it follows: reservations are kept per canonical
 * directory, a blank source or a negative size is refused, and closing twice releases once.
 */
class DiskPendingFileLedger : TempFileFactory {
    /** Reserved bytes by canonical directory, then by reservation id. */
    private val reservations = LinkedHashMap<String, LinkedHashMap<String, Long>>()

    override fun reserveStorage(bytes: Long, directory: File, source: String): Closeable {
        // Bad input is rejected with IllegalArgumentException before any directory is created or
        // any space is checked.
        require(source.isNotBlank()) { "存储预留来源不能为空" }
        require(bytes >= 0L) { "存储预留字节数不能为负数" }
        // The directory is created first so that canonicalFile and usableSpace refer to a path
        // that exists; usableSpace of a missing path reads as 0.
        directory.mkdirs()
        // The canonical path is the key, so different spellings of the same directory share one
        // set of reservations.
        val key = directory.canonicalFile.path
        // A random id per reservation keeps two reservations with the same byte count apart, so
        // closing one removes only its own entry.
        val id = UUID.randomUUID().toString()
        synchronized(reservations) {
            val entries = reservations.getOrPut(key) { LinkedHashMap() }
            // addExact throws ArithmeticException on overflow instead of wrapping to a small total
            // that could wrongly pass the check.
            val reserved = entries.values.fold(0L) { sum, value -> Math.addExact(sum, value) }
            // For example, a 100 MiB request with 50 MiB already reserved needs 100 + 50 + 32 =
            // 182 MiB usable; less than that throws.
            val required = Math.addExact(Math.addExact(bytes, reserved), HEADROOM_BYTES)
            // coerceAtLeast(0) keeps a negative reading from counting as space.
            val available = directory.usableSpace.coerceAtLeast(0L)
            // The check and the insert below happen under the same lock, so two callers cannot
            // both pass against the same free space.
            if (available < required) {
                throw PackagingException(
                    PackagingError.STORAGE_INSUFFICIENT,
                    "手机存储空间不足：阶段=$source，需要=$required，可用=$available",
                )
            }
            // A zero-byte reservation is still recorded, and it still needed the headroom to be
            // free.
            entries[id] = bytes
        }
        // The first commit's close-once Closeable, its releaser AsyncCallRunner's (DispatchTask kind 17).
        return SingleCloseable {
            // Removing by id makes a second close do nothing, and an empty directory entry is
            // dropped so the map holds only directories that have live reservations.
            synchronized(reservations) {
                val entries = reservations[key]
                if (entries != null) {
                    entries.remove(id)
                    if (entries.isEmpty()) reservations.remove(key)
                }
            }
        }
    }

    /**
     * shared is created once when the class loads, so every caller that uses it shares one lock
     * and one set of books; a separately built ledger keeps its own.
     */
    companion object {
        /** Free space that must stay beyond all reservations: 32 MiB. */
        const val HEADROOM_BYTES = 33_554_432L

        /** The ledger every card download and packaging of this process reserves through. */
        @JvmField
        val shared = DiskPendingFileLedger()
    }
}
