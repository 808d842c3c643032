// Stand-in for OkHttp's WebSocketExtensions (the negotiated permessage-deflate parameters) under the shrunk name
// that the merged TaggedWrapper's handshake callback builds.
package unnamed

/**
 * No defaults here, whereas OkHttp's WebSocketExtensions defaults each field to false or null.
 */
data class DeflateParameters(
    val perMessageDeflate: Boolean,
    val clientMaxWindowBits: Int?,
    val clientNoContextTakeover: Boolean,
    val serverMaxWindowBits: Int?,
    val serverNoContextTakeover: Boolean,
    val unknownValues: Boolean,
)
