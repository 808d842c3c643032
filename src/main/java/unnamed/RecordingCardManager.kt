package unnamed

import android.content.Context

/**
 * The process-wide recording-card manager. ServiceContainer.applyConfig registers the container's
 * recording-card graph here once; the runtime service, the recording source wrapper and the card
 * callbacks read the manager's shared state under its monitor.
 */
object RecordingCardManager {
    /** The graph the card runtime is built from; set once per process by ServiceContainer.applyConfig. */
    @JvmField
    var appGraph: RecordingConfig? = null

    /** The application context the manager last connected with; read under the manager's monitor. */
    @JvmField
    var context: Context? = null

    /**
     * Holders that keep the card's foreground service wanted; each caller adds its own object and
     * removes exactly that one when done.
     */
    @JvmField
    val claims: MutableSet<Any> = LinkedHashSet()
}
