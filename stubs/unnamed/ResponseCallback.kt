// Stand-in for OkHttp's Callback as the web socket's handshake call uses it (RealWebSocket.connect's callback, a
// role of the merged TaggedWrapper), under the shrunk name; plain: no job of the app opens a web socket.
package unnamed

import java.io.IOException

interface ResponseCallback {
    fun onHandshakeResponse(call: HttpCall, response: OkHttpResponse)

    fun onReadError(call: HttpCall, e: IOException)
}
