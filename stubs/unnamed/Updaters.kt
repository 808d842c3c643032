// Stand-in for the runtime's Updater.set under the shrunk name and argument order ItemFactory.kt calls it with
// (setter, composer, value): hands on to SlotKeys.setKeyedValue (Updater.set).
package unnamed

import androidx.compose.runtime.Composer

object Updaters {
    @JvmStatic
    fun <N, T> set(setter: Function2<N, T, Unit>, composer: Composer, value: T) {
        SlotKeys.setKeyedValue(setter, composer, value)
    }
}
