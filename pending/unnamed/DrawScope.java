/*
 * Defines drawing operations that take offsets and sizes as longs packing two floats, plus static
 * helpers that fill in defaults before calling them. offsetDifference subtracts two such packed
 * values one component at a time. Each ...WithDefaults helper tests bits of its mask argument and,
 * for each set bit, swaps the matching argument for a fixed default or for a value taken from the
 * scope's size or center. getSize and getCenter both read through getDrawContext, so they reflect
 * the context at the moment of the call.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope extends DensityScope {

    void drawRect(long color, long topLeft, long size, float alpha, int style);

    void drawImage(PathHolder image, Brush brush, float alpha, PaintStyle style, int quality);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, PaintStyle style);

    void drawCircle(long center, long radius, long color, float alpha, int style);

    void drawLine(long start, long end, long color, long width, PaintStyle style);

    void rotate(float degrees, long pivot, long point);

    void drawPath(PathHolder path, long color, PaintStyle style);

    LayoutDirection getLayoutDirection();

    void drawPainter(wd image, long topLeft, long size, long scaleFactor, float alpha, ls style, int colorFilter);

    // Subtracts two offsets packed as float pairs (x in the high 32 bits, y in the low 32 bits).
    static long offsetDifference(long offset, long origin) {
        // Example: offset (10.0, 6.0) minus origin (4.0, 1.0) packs (6.0, 5.0). The 4294967295L
        // mask on the y result keeps its sign bits from overwriting the x half.
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset >> 32)) - Float.intBitsToFloat((int) (origin >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (offset & 4294967295L)) - Float.intBitsToFloat((int) (origin & 4294967295L))) & 4294967295L);
    }

    static void drawRectWithDefaults(DrawScope drawScope, long color, long topLeft, long size, float alpha, int mask) {
        // Bit 2 resets topLeft to packed (0.0, 0.0) before the size default is worked out, so with
        // bits 2 and 4 both set the rectangle covers the whole drawing area.
        if ((mask & 2) != 0) topLeft = 0;
        // With bit 4 the size runs from topLeft to the far edge: a 100 x 50 area with topLeft (20,
        // 10) gives size (80, 40). Bit 8 forces alpha to 1.0f.
        drawScope.drawRect(color, topLeft, (mask & 4) != 0 ? offsetDifference(drawScope.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 64) != 0 ? 3 : 0);
    }

    static void drawArcWithDefaults(ImageDrawScope imageScope, Brush brush, long topLeft, long size, float alpha, PaintStyle style, int mask) {
        if ((mask & 2) != 0) topLeft = 0;
        // Uses the same bits as drawRectWithDefaults for topLeft, size and alpha, and bit 16 swaps
        // in DefaultStyle.INSTANCE.
        imageScope.drawOutline(brush, topLeft, (mask & 4) != 0 ? offsetDifference(imageScope.scope.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? DefaultStyle.INSTANCE : style);
    }

    static void drawImageWithDefaults(ImageDrawScope imageScope, Brush brush, long topLeft, long size, long cornerRadius, PaintStyle style, int mask) {
        if ((mask & 2) != 0) topLeft = 0;
        // Alpha is passed as 1.0f in every case, and bit 32 selects DefaultStyle.INSTANCE.
        imageScope.drawImage(brush, topLeft, (mask & 4) != 0 ? offsetDifference(imageScope.scope.getSize(), topLeft) : size, cornerRadius, 1.0f, (mask & 32) != 0 ? DefaultStyle.INSTANCE : style);
    }

    static void drawCircleWithDefaults(DrawScope drawScope, long center, long radius, long color, float alpha, int style, int mask) {
        if ((mask & 16) != 0) style = 0;
        drawScope.drawCircle(center, radius, color, alpha, style);
    }

    static void drawLineWithDefaults(DrawScope drawScope, long start, long end, long color, long width, PaintStyle style, int mask) {
        if ((mask & 2) != 0) end = 0;
        drawScope.drawLine(start, end, color, width, style);
    }

    static void rotateWithDefaults(DrawScope drawScope, long pivot, float degrees, long point, int mask) {
        // Bit 4 pivots around the scope's center instead of the given point.
        drawScope.rotate(degrees, pivot, (mask & 4) != 0 ? drawScope.getCenter() : point);
    }

    static void drawPathWithDefaults(DrawScope drawScope, PathHolder path, long color, PaintStyle style, int mask) {
        drawScope.drawPath(path, color, (mask & 8) != 0 ? DefaultStyle.INSTANCE : style);
    }

    static void drawPainterWithDefaults(DrawScope drawScope, wd image, long topLeft, long size, float scaleFactor, ls style, int quality, int mask) {
        long targetSize = size;
        if ((mask & 16) != 0) targetSize = topLeft;
        drawScope.drawPainter(image, 0, topLeft, targetSize, (mask & 32) != 0 ? 1.0f : scaleFactor, style, (mask & 512) != 0 ? 1 : quality);
    }

    static void drawImageRectWithDefaults(DrawScope drawScope, PathHolder image, Brush brush, float alpha, zb3 style, int mask) {
        drawScope.drawImage(image, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? DefaultStyle.INSTANCE : style, (mask & 32) != 0 ? 3 : 0);
    }

    ApiRequest getDrawContext();

    default long getCenter() {
        return CoroutineSupport.centerOf(getDrawContext().size());
    }

    default long getSize() {
        return getDrawContext().size();
    }
}
