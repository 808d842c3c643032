package unnamed;

/**
 * Holds the composition locals for the content color scheme and its alpha, and maps scheme colors
 * to their matching content colors.
 */
public abstract class ThemeColors {
    public static final ProvidableLocal LocalContentColor;
    public static final ProvidableLocal LocalContentAlpha;

    static {
        ColorProvider colorProvider = new ColorProvider(11);
        LocalContentColor = new ProvidableLocal(colorProvider);
        ColorProvider alphaProvider = new ColorProvider(12);
        LocalContentAlpha = new ProvidableLocal(alphaProvider);
    }

    /**
     * Maps a container color to the color that should be drawn on it. It only matches colors that
     * are equal to a role in the current scheme, so a custom color falls through to UNSPECIFIED.
     */
    public static final long resolve(long color, UiComposer composer) {
        composer.startGroup(89374938);
        ContentColors theme = (ContentColors) composer.consume(ThemeColors.LocalContentColor);
        long primary = theme.primary;
        // The tertiaryFixed roles are the fallback. If the last test finds color equal to
        // tertiaryFixed or tertiaryFixedDim, this initial value is kept.
        long resolvedColor = theme.onTertiaryFixed;
        long onSecondaryFixed = theme.onSecondaryFixed;
        long onPrimaryFixed = theme.onPrimaryFixed;
        long onSurface = theme.onSurface;
        if (ColorValues.equalValues(color, primary)) {
            resolvedColor = theme.onPrimary;
        }
        else if (ColorValues.equalValues(color, theme.secondary)) {
            resolvedColor = theme.onSecondary;
        }
        else if (ColorValues.equalValues(color, theme.tertiary)) {
            resolvedColor = theme.onTertiary;
        }
        else if (ColorValues.equalValues(color, theme.background)) {
            resolvedColor = theme.onBackground;
        }
        else if (ColorValues.equalValues(color, theme.error)) {
            resolvedColor = theme.onError;
        }
        else if (ColorValues.equalValues(color, theme.primaryContainer)) {
            resolvedColor = theme.onPrimaryContainer;
        }
        else if (ColorValues.equalValues(color, theme.secondaryContainer)) {
            resolvedColor = theme.onSecondaryContainer;
        }
        else if (ColorValues.equalValues(color, theme.tertiaryContainer)) {
            resolvedColor = theme.onTertiaryContainer;
        }
        else if (ColorValues.equalValues(color, theme.errorContainer)) {
            resolvedColor = theme.onErrorContainer;
        }
        else if (ColorValues.equalValues(color, theme.inverseSurface)) {
            resolvedColor = theme.inverseOnSurface;
        }
        else if (ColorValues.equalValues(color, theme.surface)) {
            resolvedColor = onSurface;
        }
        else if (ColorValues.equalValues(color, theme.surfaceVariant)) {
            resolvedColor = theme.onSurfaceVariant;
        }
        else if (ColorValues.equalValues(color, theme.surfaceBright) || ColorValues.equalValues(color, theme.surfaceContainer) || ColorValues.equalValues(color, theme.surfaceContainerHigh) || ColorValues.equalValues(color, theme.surfaceContainerHighest) || ColorValues.equalValues(color, theme.surfaceContainerLow) || ColorValues.equalValues(color, theme.surfaceContainerLowest) || ColorValues.equalValues(color, theme.surfaceDim)) {
            resolvedColor = onSurface;
        }
        else if (ColorValues.equalValues(color, theme.primaryFixed) || ColorValues.equalValues(color, theme.primaryFixedDim)) {
            resolvedColor = onPrimaryFixed;
        }
        else if (ColorValues.equalValues(color, theme.secondaryFixed) || ColorValues.equalValues(color, theme.secondaryFixedDim)) {
            resolvedColor = onSecondaryFixed;
        }
        else if (!ColorValues.equalValues(color, theme.tertiaryFixed) && !ColorValues.equalValues(color, theme.tertiaryFixedDim)) {
            resolvedColor = ColorValues.UNSPECIFIED;
        }
        // If no role matched, the value inherited from LOCAL_CONTENT_COLOR is used instead.
        long finalColor = resolvedColor == 16L ? ((ColorValues) composer.consume(ContentColorDefaults.LOCAL_CONTENT_COLOR)).value : resolvedColor;
        // Closes the group opened at the start. The startGroup and end calls must stay paired even
        // when the method is edited.
        composer.end(false);
        return finalColor;
    }

    /**
     * The cases follow the ordinal order of ContentColorRole. Adding or reordering enum constants
     * requires updating this switch, otherwise roles will map to the wrong field.
     */
    public static final long select(ContentColors pair, ContentColorRole role) {
        switch (role.ordinal()) {
            case 0: {
                return pair.background;
            }
            case 1: {
                return pair.error;
            }
            case 2: {
                return pair.errorContainer;
            }
            case 3: {
                return pair.inverseOnSurface;
            }
            case 4: {
                return pair.inversePrimary;
            }
            case 5: {
                return pair.inverseSurface;
            }
            case 6: {
                return pair.onBackground;
            }
            case 7: {
                return pair.onError;
            }
            case 8: {
                return pair.onErrorContainer;
            }
            case 9: {
                return pair.onPrimary;
            }
            case 10: {
                return pair.onPrimaryContainer;
            }
            case 11: {
                return pair.onPrimaryFixed;
            }
            case 12: {
                return pair.onPrimaryFixedVariant;
            }
            case 13: {
                return pair.onSecondary;
            }
            case 14: {
                return pair.onSecondaryContainer;
            }
            case 15: {
                return pair.onSecondaryFixed;
            }
            case 16: {
                return pair.onSecondaryFixedVariant;
            }
            case 17: {
                return pair.onSurface;
            }
            case 18: {
                return pair.onSurfaceVariant;
            }
            case 19: {
                return pair.onTertiary;
            }
            case 20: {
                return pair.onTertiaryContainer;
            }
            case 21: {
                return pair.onTertiaryFixed;
            }
            case 22: {
                return pair.onTertiaryFixedVariant;
            }
            case 23: {
                return pair.outline;
            }
            case 24: {
                return pair.outlineVariant;
            }
            case 25: {
                return pair.primary;
            }
            case 26: {
                return pair.primaryContainer;
            }
            case 27: {
                return pair.primaryFixed;
            }
            case 28: {
                return pair.primaryFixedDim;
            }
            case 29: {
                return pair.scrim;
            }
            case 30: {
                return pair.secondary;
            }
            case 31: {
                return pair.secondaryContainer;
            }
            case 32: {
                return pair.secondaryFixed;
            }
            case 33: {
                return pair.secondaryFixedDim;
            }
            case 34: {
                return pair.surface;
            }
            case 35: {
                return pair.surfaceBright;
            }
            case 36: {
                return pair.surfaceContainer;
            }
            case 37: {
                return pair.surfaceContainerHigh;
            }
            case 38: {
                return pair.surfaceContainerHighest;
            }
            case 39: {
                return pair.surfaceContainerLow;
            }
            case 40: {
                return pair.surfaceContainerLowest;
            }
            case 41: {
                return pair.surfaceDim;
            }
            case 42: {
                return pair.surfaceTint;
            }
            case 43: {
                return pair.surfaceVariant;
            }
            case 44: {
                return pair.tertiary;
            }
            case 45: {
                return pair.tertiaryContainer;
            }
            case 46: {
                return pair.tertiaryFixed;
            }
            case 47: {
                return pair.tertiaryFixedDim;
            }
            default: {
                ErrorReporter.unreachable();
                return 0L;
            }
        }
    }

    public static final long current(ContentColorRole color, UiComposer parent) {
        return ThemeColors.select(((ContentColors) parent.consume(ThemeColors.LocalContentColor)), color);
    }

    /**
     * Each set bit in mask replaces that parameter with its ColorTokens default. For example, mask
     * 0x3 overrides both primary and onPrimary. Bits with no matching parameter in this method are
     * ignored.
     */
    public static ContentColors create(
            long primary, long onPrimary, long secondary, long onSecondary, long tertiary,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long error, long outline, int mask) {
        if ((mask & 1) != 0) {
            primary = ColorTokens.PRIMARY;
        }
        long onPrimaryColor = (mask & 2) != 0 ? ColorTokens.ON_PRIMARY : onPrimary;
        long primaryContainer = ColorTokens.PRIMARY_CONTAINER;
        long onPrimaryContainer = ColorTokens.ON_PRIMARY_CONTAINER;
        long inversePrimary = ColorTokens.INVERSE_PRIMARY;
        long secondaryColor = (mask & 0x20) != 0 ? ColorTokens.SECONDARY : secondary;
        long onSecondaryColor = (mask & 0x40) != 0 ? ColorTokens.ON_SECONDARY : onSecondary;
        long secondaryContainer = ColorTokens.SECONDARY_CONTAINER;
        long onSecondaryContainer = ColorTokens.ON_SECONDARY_CONTAINER;
        long tertiaryColor = (mask & 0x200) != 0 ? ColorTokens.TERTIARY : tertiary;
        long onTertiary = ColorTokens.ON_TERTIARY;
        long tertiaryContainer = ColorTokens.TERTIARY_CONTAINER;
        long onTertiaryContainer = ColorTokens.ON_TERTIARY_CONTAINER;
        long backgroundColor = (mask & 0x2000) != 0 ? ColorTokens.BACKGROUND : background;
        long onBackgroundColor = (mask & 0x4000) != 0 ? ColorTokens.ON_BACKGROUND : onBackground;
        long surfaceColor = (mask & 0x8000) != 0 ? ColorTokens.SURFACE : surface;
        long onSurfaceColor = (mask & 0x10000) != 0 ? ColorTokens.ON_SURFACE : onSurface;
        long surfaceVariantColor = (mask & 0x20000) != 0 ? ColorTokens.SURFACE_VARIANT : surfaceVariant;
        long onSurfaceVariantColor = (mask & 0x40000) != 0 ? ColorTokens.ON_SURFACE_VARIANT : onSurfaceVariant;
        long inverseSurface = ColorTokens.INVERSE_SURFACE;
        long inverseOnSurface = ColorTokens.INVERSE_ON_SURFACE;
        long errorColor = (mask & 0x400000) != 0 ? ColorTokens.ERROR : error;
        long onError = ColorTokens.ON_ERROR;
        long errorContainer = ColorTokens.ERROR_CONTAINER;
        long onErrorContainer = ColorTokens.ON_ERROR_CONTAINER;
        long outlineColor = (mask & 0x4000000) != 0 ? ColorTokens.OUTLINE : outline;
        long outlineVariant = ColorTokens.OUTLINE_VARIANT;
        long scrim = ColorTokens.SCRIM;
        long surfaceBright = ColorTokens.SURFACE_BRIGHT;
        long surfaceContainer = ColorTokens.SURFACE_CONTAINER;
        long surfaceContainerHigh = ColorTokens.SURFACE_CONTAINER_HIGH;
        long surfaceContainerHighest = ColorTokens.SURFACE_CONTAINER_HIGHEST;
        long surfaceContainerLow = ColorTokens.SURFACE_CONTAINER_LOW;
        long surfaceContainerLowest = ColorTokens.SURFACE_CONTAINER_LOWEST;
        long surfaceDim = ColorTokens.SURFACE_DIM;
        long primaryFixed = ColorTokens.PRIMARY_FIXED;
        long primaryFixedDim = ColorTokens.PRIMARY_FIXED_DIM;
        long onPrimaryFixed = ColorTokens.ON_PRIMARY_FIXED;
        long onPrimaryFixedVariant = ColorTokens.ON_PRIMARY_FIXED_VARIANT;
        long secondaryFixed = ColorTokens.SECONDARY_FIXED;
        long secondaryFixedDim = ColorTokens.SECONDARY_FIXED_DIM;
        long onSecondaryFixed = ColorTokens.ON_SECONDARY_FIXED;
        long onSecondaryFixedVariant = ColorTokens.ON_SECONDARY_FIXED_VARIANT;
        long tertiaryFixed = ColorTokens.TERTIARY_FIXED;
        long tertiaryFixedDim = ColorTokens.TERTIARY_FIXED_DIM;
        long onTertiaryFixed = ColorTokens.ON_TERTIARY_FIXED;
        long onTertiaryFixedVariant = ColorTokens.ON_TERTIARY_FIXED_VARIANT;

        // The primary color also serves as the surface tint.
        return new ContentColors(primary, onPrimaryColor, primaryContainer, onPrimaryContainer, inversePrimary, secondaryColor, onSecondaryColor, secondaryContainer, onSecondaryContainer, tertiaryColor, onTertiary, tertiaryContainer, onTertiaryContainer, backgroundColor, onBackgroundColor, surfaceColor, onSurfaceColor, surfaceVariantColor, onSurfaceVariantColor, primary, inverseSurface, inverseOnSurface, errorColor, onError, errorContainer, onErrorContainer, outlineColor, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }
}
