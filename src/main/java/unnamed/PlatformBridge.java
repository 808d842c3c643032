package unnamed;

import android.graphics.Bitmap;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * The bridge is chosen once when the class loads. A null SDK level selects ModernBridge; only a
 * known level below 34 selects LegacyBridge.
 */
public abstract class PlatformBridge {
    public static final BridgeImpl impl;

    static {
        Integer num = VersionInfo.sdkInt;
        impl = num != null && num.intValue() < 34 ? new LegacyBridge() : new ModernBridge();
    }

    public PlatformBridge() {
    }

    public PlatformBridge(int i) {
    }

    /** material3 IconButton's shape (IconButtonTokens' state layer shape, CornerFull). */
    public static final ShapeKeyTokens shapeToken = ShapeKeyTokens.CornerFull;

    /** IconButton's space on each side of its icon, in dp. */
    public static final float horizontalPadding = 8.0F;

    /** IconButton's icon width, in dp. */
    public static final float contentWidth = 24.0F;

    /**
     * ImageBitmap.asAndroidBitmap. The desktop build's bitmaps are Skia's, so this is an Android bitmap holding a
     * copy of the pixels.
     */
    public static Bitmap toAndroidBitmap(ImageBitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.readPixels(pixels, 0, 0, width, height, 0, width);
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
