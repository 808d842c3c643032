// Hand-ons to Compose for the shrunk library calls of the hotwords panel (HotwordsComposable) that Java can't make
// directly (value-class and defaulted parameters): material3's OutlinedTextField (TextFieldKt) and foundation-layout's
// FlowRow (AppIcons.flowRow). The shrunk calls' colours and masks are the copy's; here the libraries' defaults apply.
@file:JvmName("HotwordsPanelCallsKt")
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** OutlinedTextField(value, onValueChange, modifier, placeholder, keyboardOptions, keyboardActions, singleLine, shape). */
@Composable
fun outlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    placeholder: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    shape: Shape,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        placeholder = placeholder,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = shape,
    )
}

/** FlowRow(modifier, horizontalArrangement, verticalArrangement) with content's children. */
@Composable
fun flowRow(
    modifier: Modifier?,
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    content: @Composable FlowRowScope.() -> Unit,
) {
    FlowRow(
        modifier = modifier ?: Modifier,
        horizontalArrangement = horizontalArrangement,
        verticalArrangement = verticalArrangement,
        content = content,
    )
}
