@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// Stand-in for the runtime's currentCompositeKeyHash as ItemFactory.kt reads it with the composer.
package unnamed

import androidx.compose.runtime.Composer

object CompositionKeys {
    @JvmStatic
    fun currentKeyHash(composer: Composer): Int = composer.compoundKeyHash
}
