/*
 * Singleton that holds default session objects, a suspend helper that adds up the distances
 * returned by scrollBy inside scroll.f, and a factory that returns an AudioSessionModifier as a
 * cx1.
 */
package unnamed

object AudioSessions {

    private val defaultCallback = SessionCallback(1)
    private val emptyScope = EmptySessionScope()
    private val defaultFilter = SessionFilter(1)
    private val defaultSettings = SessionDefaults()

    /**
     * 以默认优先级执行滚动，累计实际消费的距离并按偏移量返回
     */
    suspend fun readDuration(scroll: u03, offset: k62): k62 {
        // The block captures and updates this value on every call scroll.f makes to it, so it
        // stays 0f if the block never runs.
        var consumed = 0f

        scroll.f(CoroutineDispatchers.Default) {
            consumed += scrollBy(scroll, offset)
        }

        return scroll.h(consumed)
    }

    /**
     * 创建 AudioSessionModifier
     */
    fun createSession(
        sourceProvider: SessionSource,
        config: SessionOptions,
        isEnabled: Boolean,
        autoResume: Boolean,
        listener: SessionListener
    ): cx1 = AudioSessionModifier(
        sourceProvider = sourceProvider,
        config = config,
        isEnabled = isEnabled,
        autoResume = autoResume,
        sessionListener = listener
    )

}
