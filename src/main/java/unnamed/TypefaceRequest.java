/*
 * Key for one typeface to resolve, made of font family, weight, style, synthesis and a resource
 * loader cache key. equals compares all five fields, and hashCode combines them in the same order
 * so equal requests hash alike. toString spells style and synthesis as names.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    /**
     * May be null: equals goes through areEqual, and hashCode maps null to 0.
     */
    public final FontFamily fontFamily;
    /**
     * equals tolerates a null weight, but hashCode calls getWeight on it, so a null weight throws
     * there.
     */
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest request = (TypefaceRequest) other;
        if (!ColorFactory.areEqual(this.fontFamily, request.fontFamily)) {
            return false;
        }
        if (!ColorFactory.areEqual(this.fontWeight, request.fontWeight)) {
            return false;
        }
        // Style and synthesis are plain ints, compared directly.
        if (this.fontStyle != request.fontStyle || this.fontSynthesis != request.fontSynthesis) {
            return false;
        }
        if (!ColorFactory.areEqual(this.resourceLoaderCacheKey, request.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamily family = this.fontFamily;
        int hashCode = (family == null ? 0 : family.hashCode()) * 31;
        // The weight's numeric value is hashed instead of the object, so equal weights must report
        // equal getWeight values.
        int i = this.fontWeight.getWeight();
        int i2 = (hashCode + i) * 31;
        int i3 = this.fontStyle;
        int i4 = JsonPartBuilder.hashInt(i3, i2, 31);
        int b = JsonPartBuilder.hashInt(this.fontSynthesis, i4, 31);
        Object obj = this.resourceLoaderCacheKey;
        return b + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");

        // Only 0 and 1 have names; a style of 2, for example, prints Invalid.
        String str = this.fontStyle == 0 ? "Normal" : this.fontStyle == 1 ? "Italic" : "Invalid";

        sb.append(str);
        sb.append(", fontSynthesis=");

        // Only 0, 1, 2 and 65535 have names: 65535 prints All, while 3, for example, prints
        // Invalid.
        sb.append((this.fontSynthesis == 0) ? "None" : (this.fontSynthesis == 1) ? "Weight" : (this.fontSynthesis == 2) ? "Style" : (this.fontSynthesis == 65535) ? "All" : "Invalid");

        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
