/*
 * A single-method fun interface, so a Kotlin lambda can serve as the sink.
 */
package unnamed

/** Where the card's real-time audio bytes go while a sink is attached. */
fun interface AudioSink {
    fun write(data: ByteArray)
}
