// Stand-in for the semantics setters that the first commit's Java calls with a value class (Role, LiveRegionMode),
// whose JVM names are mangled: hands on to Compose's SemanticsPropertiesKt (role) and gives LiveRegionMode.Polite
// boxed, as SemanticsPropertyReceiver.set takes it.
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object SemanticsCalls {
    /** Sets the role from its code: Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6. */
    @JvmStatic
    fun setRole(receiver: SemanticsPropertyReceiver, code: Int) {
        receiver.role = when (code) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            else -> throw IllegalArgumentException("role $code")
        }
    }

    /** LiveRegionMode.Polite, boxed. */
    @JvmStatic
    fun politeLiveRegion(): Any = LiveRegionMode.Polite
}
