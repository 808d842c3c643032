/*
 * Caches one rendered bitmap and renders again only when none is held or the held one was
 * recycled.
 */
package unnamed

import android.graphics.Bitmap

class BitmapHolder {

    private var bitmap: Bitmap? = null

    suspend fun loadBitmap(task: ShareBitmapTask): Bitmap? {
        val current = bitmap
        if (current != null && !current.isRecycled) return current
        val generated = task.render()
        bitmap = generated
        return generated
    }
}
