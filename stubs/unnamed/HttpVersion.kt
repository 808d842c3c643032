// Stand-in for OkHttp's userAgent constant (okhttp3.internal's, "okhttp/" and the version): hands on to OkHttp.VERSION.
package unnamed

object HttpVersion {
    @JvmField
    val userAgent: String = "okhttp/" + okhttp3.OkHttp.VERSION
}
