/*
 * Writes recordings into the app's library through AudioExporter before the app is launched, so
 * the app finds them as its own. read builds a RecordingFile by letting AudioExporter parse a
 * temporary JSON file. save calls read twice: first with only the id, to get the record's target
 * path and the audio path beside it, then with every field, to write the record. record gives that
 * same record path back for later checks.
 */
package cn.braledex.minutes

import java.io.File
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import unnamed.AudioExporter
import unnamed.PhoneIconCache
import unnamed.RecordingFile

/**
 * Recordings put into the app's local library the way its own code saves them (AudioExporter's record beside
 * its audio file), before the program starts.
 */
object LibraryRecordings {
    /**
     * A new AudioExporter for the current Application on each access.
     */
    val library get() = AudioExporter(RuntimeEnvironment.getApplication())

    /** Saves a recording (its record's fields) with an audio file of [bytes] bytes; returns the audio file. */
    fun save(id: String, name: String, bytes: Int = 2048, vararg fields: Pair<String, Any?>): File {
        // Only the id is passed, and record(id) makes the same call, so both reach the same target
        // file.
        val probe = AudioExporter.prepareTargetFile(library, read(mapOf("id" to id)))
        val audio = AudioExporter.audioFileFor(probe)
        audio.parentFile.mkdirs()
        audio.writeBytes(ByteArray(bytes))
        // In Map + Map the right side wins, so the fields passed in override defaults such as
        // transferState.
        val recording = read(mapOf("id" to id, "displayName" to name, "mimeType" to "audio/ogg",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "PHONE", "transferState" to "LOCAL",
            "localUri" to audio.toURI().toString(), "bytes" to bytes) + fields)
        AudioExporter.writeRecording(library, probe, PhoneIconCache.serialize(recording))
        return audio
    }

    /**
     * The defaults fill in whatever the map leaves out. The record is parsed by
     * AudioExporter.readRecording from a temporary file, just as the app reads its own records.
     */
    fun read(fields: Map<String, Any?>): RecordingFile {
        val json = JSONObject(mapOf("id" to "x", "displayName" to "", "mimeType" to "audio/ogg",
            "createdAt" to "2026-01-11T07:21:46Z", "source" to "PHONE", "transferState" to "LOCAL") + fields)
        val file = File.createTempFile("record", ".json").apply { writeText(json.toString()) }
        return AudioExporter.readRecording(library, file)
    }

    /** The record file of a saved recording. */
    fun record(id: String): File = AudioExporter.prepareTargetFile(library, read(mapOf("id" to id)))
}
