/*
 * Adds one named entry to an open zip stream and closes only that entry. An empty list yields an
 * empty entry, and every row ends with a newline, the last one included.
 */
@file:JvmName("ZipJsonLines")

package unnamed

import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONObject

/**
 * Writes one entry of the diagnostics zip: each object on its own line (JSON lines), UTF-8. The
 * zip stream stays open for the next entry.
 */
fun ZipOutputStream.writeJsonLinesEntry(name: String, rows: List<JSONObject>) {
    putNextEntry(ZipEntry(name))
    for (row in rows) {
        write((row.toString() + "\n").toByteArray(Charsets.UTF_8))
    }
    closeEntry()
}
