/*
 * Holds a label, offsets, blur, scale, rotation, skew and an item list for a style. A defaults
 * bitmask replaces any chosen argument with its default. Example: defaults 48 sets bits 16 and 32,
 * so both scales become 1.0 whatever was passed. The label defaults to an empty string, and every
 * other float but the scales defaults to 0.
 */
package unnamed;

import kotlin.collections.EmptyList;

public final class StyleParams {
    public final String label;
    public final float offsetX;
    public final float offsetY;
    public final float blurRadius;
    public final float scaleX;
    public final float scaleY;
    public final float rotation;
    public final float skew;
    public final java.util.List items;
    public final java.util.ArrayList pending;

    public StyleParams(String label, float offsetX, float offsetY, float blurRadius, float scaleX, float scaleY, float rotation, float skew, java.util.List items, int defaults) {
        this.label = (defaults & 1) != 0 ? "" : label;
        this.offsetX = (defaults & 2) != 0 ? 0.0F : offsetX;
        this.offsetY = (defaults & 4) != 0 ? 0.0F : offsetY;
        this.blurRadius = (defaults & 8) != 0 ? 0.0F : blurRadius;
        this.scaleX = (defaults & 16) != 0 ? 1.0F : scaleX;
        this.scaleY = (defaults & 32) != 0 ? 1.0F : scaleY;
        this.rotation = (defaults & 64) != 0 ? 0.0F : rotation;
        this.skew = (defaults & 128) != 0 ? 0.0F : skew;
        // Bit 256 substitutes the shared empty list for the given items.
        this.items = (defaults & 256) != 0 ? EmptyList.INSTANCE : items;
        // Each instance starts with its own new empty pending list, which defaults never affect.
        this.pending = new java.util.ArrayList();
    }
}
