@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

/*
 * Stands in for the shrunk call forms that ItemFactory.kt's copies of Compose ui's focus
 * transactions and bring-into-view walk and of kotlinx's JobImpl use: each hands on to the real
 * (internal) member of ui-desktop or kotlinx-coroutines under the name the copy calls.
 */

/** A no-argument callback (a click, or a bounds provider that gives a Rect or null). */
typealias Action0 = () -> Any?

/** FocusTargetNode.focusState (a FocusStateImpl), called as a function. */
fun FocusTargetNode.focusState(): Enum<*> = focusState

/** FocusOwner.activeFocusTargetNode, the focused target (a FocusTargetNode or null). */
fun FocusOwnerImpl.focusedTarget(): Any? = activeFocusTargetNode

/** BringIntoViewModifierNode.bringIntoView, under the older BringIntoViewParent's name. */
suspend fun BringIntoViewModifierNode.bringChildIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) =
    bringIntoView(childCoordinates, boundsProvider)

/** Density.toPx of a length in dp given as a Float. */
fun Density.toPx(dp: Float): Float = dp.dp.toPx()

/** JobSupport.initParentJob (protected there, so reached through reflection). */
fun JobSupport.initParent(parent: Job?) {
    val method = JobSupport::class.java.getDeclaredMethod("initParentJob", Job::class.java)
    method.isAccessible = true
    method.invoke(this, parent)
}
