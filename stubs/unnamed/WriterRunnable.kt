// Stand-in for the writer task of OkHttp's RealWebSocket (its frames written from the queue) under the shrunk name;
// plain: no job writes web socket frames.
package unnamed

class WriterRunnable(val webSocket: WebSocketConnection) : Runnable {
    override fun run() {
    }
}
