// Stand-in for androidx.core's graphics Insets (not served), as the merged TaggedWrapper's kind 16
// (WindowInsetsAnimationCompat.BoundsCompat) holds the platform bounds: made from android.graphics.Insets, printed
// as androidx.core's Insets prints itself.
package unnamed

import android.graphics.Insets

class InsetsValue(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        @JvmStatic
        fun fromPlatform(insets: Insets): InsetsValue = InsetsValue(insets.left, insets.top, insets.right, insets.bottom)
    }
}
