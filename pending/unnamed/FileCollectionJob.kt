/*
 * Loads an entry for each regular file in the repository directory whose lowercased extension is
 * supported, reading it via readEntry, and returns the entries sorted by name.
 */
package unnamed

import java.io.File

class FileCollectionJob(private val repository: FileRepository) {
    private fun collectFiles() = repository.directory.listFiles().orEmpty().filter(File::isFile).filter { it.extension.lowercase() in FileRepository.SUPPORTED_EXTENSIONS }
    suspend fun run() = collectFiles().map { file -> repository.loadEntry(file) { repository.readEntry(file) } }.sortedWith { first, second -> first.name.compareTo(second.name) }
}
