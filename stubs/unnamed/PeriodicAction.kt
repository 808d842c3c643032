// Stand-in for the shrunk periodic action of OkHttp's web socket (its kind 3 writes a ping every interval); plain:
// no job of the app opens a web socket.
package unnamed

class PeriodicAction(val webSocket: WebSocketConnection, val intervalNanos: Long, val kind: Int) : Runnable {
    override fun run() {
    }
}
