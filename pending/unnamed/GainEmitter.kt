/*
 * Passes the reading's level through GainCurve.map into the meter state's gain.
 */
package unnamed

class GainEmitter(
    private val state: GainMeterState,
    private val reading: GainReading,
) {
    suspend fun emit() {
        state.gain.update(GainCurve.map(reading.level))
    }
}
