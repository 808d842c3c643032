// Stand-in for androidx.core's graphics Insets (not served; left, top, right and bottom in pixels), as the merged
// TaggedWrapper's kind 16 (WindowInsetsAnimationCompat.BoundsCompat) holds the platform bounds and
// WindowInsetsCompat.subtractInsets reads and makes them: made from android.graphics.Insets or by of(), printed as
// androidx.core's Insets prints itself.
package unnamed

import android.graphics.Insets

/**
 * There are no equals or hashCode, unlike androidx.core's Insets, and of never gives a shared NONE
 * for four zeros.
 */
class InsetsValue(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        @JvmStatic
        fun fromPlatform(insets: Insets): InsetsValue = InsetsValue(insets.left, insets.top, insets.right, insets.bottom)

        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int): InsetsValue = InsetsValue(left, top, right, bottom)
    }
}
