/*
 * Keeps text layout inputs and builds MultiParagraphIntrinsics for them lazily, rebuilding only
 * when nothing is cached, the layout direction changes or the cached fonts are stale. Style
 * defaults are resolved against the direction on each rebuild, so the cached intrinsics always
 * match lastConstraint.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TextLayoutHolder {
    public final AnnotatedString text;
    public final TextStyle style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final FontFamily.Resolver fontFamilyResolver;
    public final List placeholders;
    public MultiParagraphIntrinsics cachedLayout;
    public LayoutDirection lastConstraint;

    /**
     * maxLines, minLines, overflow and the empty placeholder list are fixed here instead of being
     * taken from arguments.
     */
    public TextLayoutHolder(AnnotatedString text, TextStyle style, boolean softWrap, Density density, FontFamily.Resolver fontFamilyResolver, int i) {
        this.text = text;
        this.style = style;
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = EmptyList.INSTANCE;
    }

    public final void updateConstraints(LayoutDirection direction) {
        MultiParagraphIntrinsics layout = this.cachedLayout;

        // The first call has no cache and builds one; later calls with the same direction reuse
        // the cached intrinsics unless getHasStaleResolvedFonts reports stale fonts.
        if (layout == null || direction != this.lastConstraint || layout.getHasStaleResolvedFonts()) {
            // The direction is recorded before building, so the next call compares against the
            // direction this layout was built for.
            this.lastConstraint = direction;
            AnnotatedString text = this.text;
            TextStyle resolvedStyle = TextStyleKt.resolveDefaults(this.style, direction);
            List placeholders = this.placeholders;
            Density density = this.density;
            FontFamily.Resolver resolver = this.fontFamilyResolver;

            layout = new MultiParagraphIntrinsics(text, resolvedStyle, placeholders, density, resolver);
        }

        this.cachedLayout = layout;
    }
}
