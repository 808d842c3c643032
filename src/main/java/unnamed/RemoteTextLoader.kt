/*
 * Makes one blocking GET through the OkHttp client held by HttpClient and returns the body as
 * text.
 */
package unnamed

import java.io.IOException
import okhttp3.Request

/**
 * Reads a text document over HTTP with the app's client (the merged TaggedWrapper's kind 8 reads
 * the version manifest with it); only the kind that TaggedWrapper builds (22) is made.
 */
class RemoteTextLoader(val kind: Int, val client: HttpClient) {
    /** The body of a GET of [url]; an answer other than 2xx is an IOException naming its code. */
    fun fetchText(url: String): String =
        client.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("读取失败（HTTP ${response.code}）")
            // A response without a body gives an empty string, not an error. use closes the
            // response on every path, including the throw above.
            response.body?.string() ?: ""
        }
}
