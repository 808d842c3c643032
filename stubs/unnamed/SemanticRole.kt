// Stand-in for ui's semantics Role (a value class with a private constructor) as ItemFactory.kt builds it from its
// number: hands on to the Role of that number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
// 6 DropdownList).
package unnamed

import androidx.compose.ui.semantics.Role

object SemanticRole {
    @JvmStatic
    operator fun invoke(kind: Int): Role = when (kind) {
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        else -> Role.Button
    }
}
