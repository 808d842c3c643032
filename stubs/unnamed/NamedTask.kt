// Stand-in for OkHttp's named Task (okhttp3.internal.concurrent, internal) under the shrunk name: a name and the
// action it runs.
package unnamed

class NamedTask(val name: String, val action: Runnable) : Runnable {
    override fun run() {
        action.run()
    }
}
