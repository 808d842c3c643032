@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/*
 * Stands in for the shrunk call forms of the Compose runtime's Composer that ItemFactory.kt's copy of material3's
 * IconButton (compactIconButton) uses: each hands on to the real Composer member under the name the copy calls.
 */

/** A composable block as the copy passes it: the restart form Function2(Composer, changed). */
typealias ComposableContent = (Composer, Int) -> Unit

/** Composer.changed of a Boolean. */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** Composer.shouldExecute with its two arguments in the copy's order (the skip flags first). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Composer.defaultsInvalid, called as a function. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The end of a group: endNode for a node group, endReplaceGroup otherwise. */
fun Composer.endGroup(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Composer.currentCompositionLocalMap, called as a function. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** ScopeUpdateScope.updateScope, as the property the copy sets. Write-only: the scope keeps no block to read. */
var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        if (block != null) updateScope(block)
    }
