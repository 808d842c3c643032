// Stand-in for the inlined tail of a layout node's SetCompositeKeyHash update as ItemFactory.kt calls it (after its
// own inserting/remembered check): remembers the key hash and applies it to the node.
package unnamed

import androidx.compose.runtime.Composer

object KeyHashUpdater {
    @JvmStatic
    fun <N> apply(remembered: Int, composer: Composer, keyHash: Int, setter: Function2<N, Int, Unit>) {
        // Updater.set uses one value for both calls.
        composer.updateRememberedValue(remembered)
        composer.apply(keyHash, setter)
    }
}
