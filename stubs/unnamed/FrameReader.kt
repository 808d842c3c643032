// Stand-in for OkHttp's WebSocketReader (internal to okhttp 4.12.0) under the shrunk name; plain: its source has no
// frames here, so reading the next frame ends as a closed source does.
package unnamed

import java.io.EOFException

class FrameReader(
    val source: ByteSource,
    val callback: WebSocketConnection,
    val perMessageDeflate: Boolean,
    val noContextTakeover: Boolean,
) {
    fun processNextFrame() {
        throw EOFException()
    }
}
