package unnamed

/** A cloud API answer as read off the wire: its HTTP status code and its body text. */
data class HttpResponse(val code: Int, val body: String)
