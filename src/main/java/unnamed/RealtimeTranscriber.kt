/*
 * Holds one OkHttp client with default settings, used to open the transcription's web sockets.
 */
package unnamed

import okhttp3.OkHttpClient

/** The realtime transcription's web socket client (RealtimeAsrConnectTask's transcriber.client): okhttp's. */
class RealtimeTranscriber {
    val client: OkHttpClient = OkHttpClient()
}
