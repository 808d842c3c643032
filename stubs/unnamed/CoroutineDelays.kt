// Stand-in for the shrunk holder of kotlinx.coroutines' delay (DelayKt).
package unnamed

object CoroutineDelays {
    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
