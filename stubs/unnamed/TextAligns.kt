// Stand-in for the shrunk boxing of Compose's TextAlign (a value class Java can't construct), as the first
// commit's Java passes a text alignment by its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
// The result is nullable and the name fixed so that Java sees of(int) giving the boxed TextAlign its callees take.
package unnamed

import androidx.compose.ui.text.style.TextAlign

object TextAligns {
    /**
     * Values outside 1 to 6 give Unspecified, where boxing TextAlign would keep the given value.
     */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
