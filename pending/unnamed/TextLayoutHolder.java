package unnamed;

import java.util.List;

/**
 * Keeps the inputs for one text layout and caches the last DeviceMonitor built from them.
 */
public final class TextLayoutHolder {
    public final StyledText text;
    public final hj3 style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final FloatProvider density;
    public final FontResolver fontFamilyResolver;
    public final List placeholders;
    public DeviceMonitor cachedLayout;
    public ig1 lastConstraint;

    public TextLayoutHolder(StyledText text, hj3 style, boolean softWrap, FloatProvider density, FontResolver fontFamilyResolver, int i) {
        this.text = text;
        this.style = style;
        // Lines are unbounded above and at least one; overflow is fixed at 1.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = softWrap;
        this.overflow = 1;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = br0.f;
    }

    public final void updateConstraints(ig1 direction) {
        DeviceMonitor layout = this.cachedLayout;

        // Rebuilds on first use, when the constraint is a different object (reference comparison,
        // not equals), or when the cached layout reports stale.
        if (layout == null || direction != this.lastConstraint || layout.isStale()) {
            this.lastConstraint = direction;
            StyledText text = this.text;
            hj3 resolvedStyle = ComposeHelpers.resolveStyle(this.style, direction);
            List placeholders = this.placeholders;
            FloatProvider density = this.density;
            FontResolver resolver = this.fontFamilyResolver;

            layout = new DeviceMonitor(text, resolvedStyle, placeholders, density, resolver);
        }

        this.cachedLayout = layout;
    }
}
