// Stand-in for OkHttp's WebSocketWriter (internal to okhttp 4.12.0) under the shrunk name; plain: it holds its sink
// and settings, as no job of the app writes web socket frames.
package unnamed

class FrameWriter(
    val sink: ByteSink,
    val isClient: Boolean,
    val perMessageDeflate: Boolean,
    val noContextTakeover: Boolean,
    val minimumDeflateSize: Long,
)
