/*
 * Holds sixteen packed color values as an immutable palette with value equality and hashing. The
 * constructor takes the colors in primary, secondary, tertiary, background, surface order, and
 * both equals and hashCode walk the fields in that same order. Two palettes are equal only when
 * all sixteen pairs pass ColorValues.areEqual.
 */
package unnamed;

public final class ColorPalette {
    /**
     * Every color is stored as a packed long and compared through ColorValues.areEqual rather than
     * by object identity.
     */
    public final long background;
    public final long onBackground;
    public final long onPrimary;
    public final long onPrimaryContainer;
    public final long onSecondary;
    public final long onSecondaryContainer;
    public final long onSurface;
    public final long onTertiary;
    public final long onTertiaryContainer;
    public final long primary;
    public final long primaryContainer;
    public final long secondary;
    public final long secondaryContainer;
    public final long surface;
    public final long tertiary;
    public final long tertiaryContainer;

    /**
     * Arguments are positional: the declaration order differs from the field listing above, so
     * callers must follow the parameter list, where each on-color follows its base color.
     */
    public ColorPalette(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) other;
        // Checks the fields in constructor order and stops at the first pair that differs.
        return ColorValues.areEqual(this.primary, colorPalette.primary) && ColorValues.areEqual(this.onPrimary, colorPalette.onPrimary) && ColorValues.areEqual(this.primaryContainer, colorPalette.primaryContainer) && ColorValues.areEqual(this.onPrimaryContainer, colorPalette.onPrimaryContainer) && ColorValues.areEqual(this.secondary, colorPalette.secondary) && ColorValues.areEqual(this.onSecondary, colorPalette.onSecondary) && ColorValues.areEqual(this.secondaryContainer, colorPalette.secondaryContainer) && ColorValues.areEqual(this.onSecondaryContainer, colorPalette.onSecondaryContainer) && ColorValues.areEqual(this.tertiary, colorPalette.tertiary) && ColorValues.areEqual(this.onTertiary, colorPalette.onTertiary) && ColorValues.areEqual(this.tertiaryContainer, colorPalette.tertiaryContainer) && ColorValues.areEqual(this.onTertiaryContainer, colorPalette.onTertiaryContainer) && ColorValues.areEqual(this.background, colorPalette.background) && ColorValues.areEqual(this.onBackground, colorPalette.onBackground) && ColorValues.areEqual(this.surface, colorPalette.surface) && ColorValues.areEqual(this.onSurface, colorPalette.onSurface);
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.seed;
        // Folds the fields in constructor order with multiplier 31, starting from primary times
        // 31; onSurface is added last without a multiply, giving the usual 31-based field hash.
        return Long.hashCode(this.onSurface) + JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(JsonPartBuilder.combine(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.primaryContainer), 31, this.onPrimaryContainer), 31, this.secondary), 31, this.onSecondary), 31, this.secondaryContainer), 31, this.onSecondaryContainer), 31, this.tertiary), 31, this.onTertiary), 31, this.tertiaryContainer), 31, this.onTertiaryContainer), 31, this.background), 31, this.onBackground), 31, this.surface);
    }
}
