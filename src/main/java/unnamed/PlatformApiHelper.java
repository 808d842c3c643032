package unnamed;

import android.app.job.JobInfo;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Static pass-throughs to framework APIs for font building, glyph shaping, scroll-capture targets
 * and expedited jobs, each a single call with no added logic.
 */
public abstract class PlatformApiHelper {
    // Font Builder API

    public static Font.Builder createFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    // PositionedGlyphs API

    public static Font getFirstFont(PositionedGlyphs positionedGlyphs) {
        // Takes the font of glyph 0, so the shaped run must hold at least one glyph.
        return positionedGlyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpaceGlyphs(Paint paint) {
        // Shapes a single space, using the same range as its context, at origin 0,0, left to
        // right, with the paint's settings.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0f, 0f, false, paint);
    }

    // ScrollCapture

    public static ScrollCaptureTarget createScrollCaptureTarget(
            AndroidComposeView composeView, Rect localVisibleRect,
            Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(composeView, localVisibleRect, positionInWindow, callback);
    }

    // JobScheduler

    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
