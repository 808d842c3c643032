// Stand-in for Android Compose's AndroidImageBitmap (an ImageBitmap over an android.graphics.Bitmap, which the long-image
// preview, ResultPreviewContent, wraps its bitmap in) and for BitmapPainter's constructor and internal filterQuality
// setter, which Java can't call. The desktop
// build draws Skia bitmaps, so `of` copies the Android bitmap's pixels into one and hands on asComposeImageBitmap.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import org.jetbrains.skia.Bitmap
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ImageInfo

object BitmapImage {
    /** The Android bitmap's pixels (ARGB) as a Skia bitmap of the same size, for Compose to draw. */
    @JvmStatic
    fun of(bitmap: android.graphics.Bitmap): ImageBitmap {
        val width = bitmap.width
        val height = bitmap.height
        // The pixels are copied once here. Android's AndroidImageBitmap wraps the same Bitmap, but
        // drawing into the Android bitmap after this call does not show in the returned image.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = ByteArray(pixels.size * 4)
        for (i in pixels.indices) {
            val argb = pixels[i]
            // Skia's N32 here is BGRA in memory.
            bytes[i * 4] = argb.toByte()
            bytes[i * 4 + 1] = (argb shr 8).toByte()
            bytes[i * 4 + 2] = (argb shr 16).toByte()
            bytes[i * 4 + 3] = (argb ushr 24).toByte()
        }
        val skia = Bitmap()
        skia.allocPixels(ImageInfo.makeN32(width, height, ColorAlphaType.UNPREMUL))
        skia.installPixels(bytes)
        return skia.asComposeImageBitmap()
    }

    /** BitmapPainter(image) over the whole image, its size packed as IntSize packs it (Java can't call its constructor). */
    @JvmStatic
    fun painter(image: ImageBitmap, packedSize: Long): BitmapPainter =
        BitmapPainter(image, IntOffset.Zero, IntSize((packedSize shr 32).toInt(), packedSize.toInt()))

    /** BitmapPainter.filterQuality from its code (0 none, 1 low, 2 medium, 3 high). */
    @JvmStatic
    fun setFilterQuality(painter: BitmapPainter, code: Int) {
        painter.filterQuality = FilterQuality(code)
    }
}
