// Stand-in for foundation's KeyboardActions as the hotwords panel (HotwordsComposable) builds it: the shrunk
// constructor's (onDone, onGo, defaults mask); the mask's bits 1 to 5 leave onGo, onNext, onPrevious, onSearch and
// onSend unset. Holds the real KeyboardActions for the text field's hand-on (TextFieldKt).
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class InputActions(onDone: Function1<KeyboardActionScope, Any?>?, onGo: Function1<KeyboardActionScope, Any?>?, mask: Int) {
    val actions: KeyboardActions = KeyboardActions(
        onDone = onDone?.let { done -> { done.invoke(this) } },
        onGo = onGo?.takeIf { mask and 2 == 0 }?.let { go -> { go.invoke(this) } },
    )
}
