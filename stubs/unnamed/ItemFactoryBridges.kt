@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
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
    // Method.invoke wraps anything initParentJob throws in InvocationTargetException, unlike a
    // direct call, which throws it as is.
    method.invoke(this, parent)
}

/** FocusTargetNode's private isProcessingCustomExit flag (reached through reflection). */
var FocusTargetNode.isProcessingCustomExit: Boolean
    get() = focusTargetFlag("isProcessingCustomExit").getBoolean(this)
    set(value) = focusTargetFlag("isProcessingCustomExit").setBoolean(this, value)

/** FocusTargetNode's private isProcessingCustomEnter flag (reached through reflection). */
var FocusTargetNode.isProcessingCustomEnter: Boolean
    get() = focusTargetFlag("isProcessingCustomEnter").getBoolean(this)
    set(value) = focusTargetFlag("isProcessingCustomEnter").setBoolean(this, value)

private fun focusTargetFlag(name: String): java.lang.reflect.Field =
    FocusTargetNode::class.java.getDeclaredField(name).also { it.isAccessible = true }

/** SlotWriter's private dataIndex (a slot's index in the gap buffer; reached through reflection). */
fun SlotWriter.dataIndex(index: Int): Int {
    val method = SlotWriter::class.java.getDeclaredMethod("dataIndex", Int::class.javaPrimitiveType)
    method.isAccessible = true
    // As in initParent, anything dataIndex throws reaches the caller wrapped in
    // InvocationTargetException.
    return method.invoke(this, index) as Int
}

/** SlotWriter's private slots array (reached through reflection). */
@Suppress("UNCHECKED_CAST")
val SlotWriter.slots: Array<Any?>
    get() = SlotWriter::class.java.getDeclaredField("slots").also { it.isAccessible = true }.get(this) as Array<Any?>

/** SlotReader's private groups array (five ints a group; reached through reflection). */
val SlotReader.groups: IntArray
    get() = SlotReader::class.java.getDeclaredField("groups").also { it.isAccessible = true }.get(this) as IntArray
