// Stand-in for ui-text's AnnotatedString as ItemFactory.kt's copy of the Android clipboard's conversion reads it:
// the text and its span styles, each span as the copy's TextSpanStyle view of the real SpanStyle.
package unnamed

import androidx.compose.ui.text.AnnotatedString

class StyledText(string: AnnotatedString) {
    @JvmField
    val text: String = string.text

    @JvmField
    val spanStyles: List<AnnotatedString.Range<Any?>>? =
        string.spanStyles.map { AnnotatedString.Range<Any?>(TextSpanStyle(it.item), it.start, it.end) }
}
