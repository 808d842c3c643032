// Stand-in for foundation's KeyboardOptions as the hotwords panel (HotwordsComposable) builds it: the shrunk
// constructor's (imeAction, defaults mask) with every other option at its default. Java can't build KeyboardOptions
// (its options are value classes), so this holds the real one for the text field's hand-on (TextFieldKt).
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

class InputOptions(imeAction: Int, mask: Int) {
    val options: KeyboardOptions = if (mask and 8 != 0) KeyboardOptions.Default else KeyboardOptions(imeAction = imeActionOf(imeAction))
}

/** ImeAction from its int value (Default 1, None 0, Go 2, Search 3, Send 4, Previous 5, Next 6, Done 7). */
private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    1 -> ImeAction.Default
    else -> ImeAction.Unspecified
}
