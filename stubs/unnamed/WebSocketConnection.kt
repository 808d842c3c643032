// Stand-in for OkHttp's RealWebSocket (okhttp3.internal.ws; its members are internal to okhttp 4.12.0) as the merged
// TaggedWrapper's handshake callback drives it, under the shrunk name. Plain: no job of the app opens a web socket,
// so the upgrade check, the frames and the ping task hold what they are given and send nothing.
package unnamed

import java.io.IOException

class WebSocketConnection(val isClient: Boolean, val pingIntervalMillis: Long, val minimumDeflateSize: Long) {
    var deflateParameters: DeflateParameters? = null
    val pendingMessages: ArrayDeque<Any> = ArrayDeque()
    var name: String? = null
    var streams: SharedHolder? = null
    var writer: FrameWriter? = null
    var writerTask: WriterRunnable? = null
    var reader: FrameReader? = null
    val taskQueue = TaskQueue()
    var receivedCloseCode = -1
    var failure: Exception? = null

    /** The handshake response's exchange once its upgrade is accepted (a 101); else an IOException. */
    fun checkUpgrade(response: OkHttpResponse): OkHttpResponse.Exchange? {
        // Checks only the status; OkHttp also checks the Connection, Upgrade and
        // Sec-WebSocket-Accept headers.
        if (response.code != 101) throw IOException("Expected HTTP 101 response but was '${response.code}'")
        return response.exchange
    }

    fun fail(e: Exception, response: OkHttpResponse? = null) {
        // Only records the exception; OkHttp's failWebSocket also closes the streams and calls the
        // listener's onFailure.
        failure = e
    }

    fun close(code: Int, reason: String?): Boolean {
        receivedCloseCode = code
        return true
    }

    fun runWriter() {
        writerTask?.run()
    }

    fun closeStreams() {
        streams = null
    }

    /** OkHttp's TaskQueue: the tasks scheduled and their delays in nanoseconds. */
    class TaskQueue {
        val scheduled = ArrayList<kotlin.Pair<NamedTask, Long>>()

        fun schedule(task: NamedTask, delayNanos: Long) {
            scheduled.add(task to delayNanos)
        }
    }
}
