/*
 * A Compose PlatformResolveInterceptor carrying one font weight adjustment int. Equality and hash
 * depend only on that int.
 */
package unnamed;

import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public final class FontWeightInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FontWeightInterceptor)) {
            return false;
        }
        FontWeightInterceptor androidFontResolveInterceptor = (FontWeightInterceptor)object;
        return this.fontWeightAdjustment == androidFontResolveInterceptor.fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        // The text starts with the AndroidFontResolveInterceptor label. JsonPartBuilder.finishWith
        // receives the builder, the adjustment and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return JsonPartBuilder.finishWith(stringBuilder, this.fontWeightAdjustment, ')');
    }
}
