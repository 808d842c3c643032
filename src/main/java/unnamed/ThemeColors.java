/*
 * Colour lookups over the Material 3 ColorScheme held in composition. resolve maps a colour from
 * the scheme to its paired content colour, select maps a ColorSchemeKeyTokens role to its colour,
 * and current applies select to the scheme from composition. create builds a full scheme in which
 * a bit mask swaps chosen arguments for ColorTokens defaults. resolve and current both read the
 * scheme through LocalContentColor, set in the static block.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ThemeColors {
    /**
     * Holds the colour-scheme composition local; resolve and current cast what it provides to
     * ColorScheme.
     */
    public static final ProvidableCompositionLocal LocalContentColor;
    /**
     * Holds Material 3's tonal-elevation-enabled composition local.
     */
    public static final ProvidableCompositionLocal LocalContentAlpha;

    /**
     * The muted colour of the agent screens' hints and secondary labels (ActionDispatchLambda reads
     * it here); the shrunk value is missing, so it is the app's secondary text colour.
     */
    public static final long muted = Defaults3.secondaryTextColor;

    static {
        // Runs once when ThemeColors is first used, before resolve or current can consume these
        // locals.
        LocalContentColor = ColorSchemeKt.getLocalColorScheme();
        LocalContentAlpha = ColorSchemeKt.getLocalTonalElevationEnabled();
    }

    /**
     * Must be called during composition. Compares color with the scheme's roles in a fixed order
     * and returns the paired content colour; the first match wins, so when two roles share a value
     * the earlier pairing decides. The replace group opened here is closed before the return.
     */
    public static final long resolve(long color, Composer composer) {
        composer.startReplaceGroup(89374938);
        ColorScheme theme = (ColorScheme) composer.consume(ThemeColors.LocalContentColor);
        long primary = ColorSchemes.primary(theme);
        // Starts as onTertiaryFixed, so a colour matching tertiaryFixed or tertiaryFixedDim keeps
        // it: the last else-if only runs when color is neither.
        long resolvedColor = ColorSchemes.onTertiaryFixed(theme);
        // These three are read up front because more than one branch below uses them.
        long onSecondaryFixed = ColorSchemes.onSecondaryFixed(theme);
        long onPrimaryFixed = ColorSchemes.onPrimaryFixed(theme);
        long onSurface = ColorSchemes.onSurface(theme);
        // Example: a color equal to the scheme's primary gives onPrimary, and no later branch is
        // tested.
        if (ColorValues.equalValues(color, primary)) {
            resolvedColor = ColorSchemes.onPrimary(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.secondary(theme))) {
            resolvedColor = ColorSchemes.onSecondary(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.tertiary(theme))) {
            resolvedColor = ColorSchemes.onTertiary(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.background(theme))) {
            resolvedColor = ColorSchemes.onBackground(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.error(theme))) {
            resolvedColor = ColorSchemes.onError(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.primaryContainer(theme))) {
            resolvedColor = ColorSchemes.onPrimaryContainer(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.secondaryContainer(theme))) {
            resolvedColor = ColorSchemes.onSecondaryContainer(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.tertiaryContainer(theme))) {
            resolvedColor = ColorSchemes.onTertiaryContainer(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.errorContainer(theme))) {
            resolvedColor = ColorSchemes.onErrorContainer(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.inverseSurface(theme))) {
            resolvedColor = ColorSchemes.inverseOnSurface(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.surface(theme))) {
            resolvedColor = onSurface;
        }
        else if (ColorValues.equalValues(color, ColorSchemes.surfaceVariant(theme))) {
            resolvedColor = ColorSchemes.onSurfaceVariant(theme);
        }
        else if (ColorValues.equalValues(color, ColorSchemes.surfaceBright(theme)) || ColorValues.equalValues(color, ColorSchemes.surfaceContainer(theme)) || ColorValues.equalValues(color, ColorSchemes.surfaceContainerHigh(theme)) || ColorValues.equalValues(color, ColorSchemes.surfaceContainerHighest(theme)) || ColorValues.equalValues(color, ColorSchemes.surfaceContainerLow(theme)) || ColorValues.equalValues(color, ColorSchemes.surfaceContainerLowest(theme)) || ColorValues.equalValues(color, ColorSchemes.surfaceDim(theme))) {
            resolvedColor = onSurface;
        }
        else if (ColorValues.equalValues(color, ColorSchemes.primaryFixed(theme)) || ColorValues.equalValues(color, ColorSchemes.primaryFixedDim(theme))) {
            resolvedColor = onPrimaryFixed;
        }
        else if (ColorValues.equalValues(color, ColorSchemes.secondaryFixed(theme)) || ColorValues.equalValues(color, ColorSchemes.secondaryFixedDim(theme))) {
            resolvedColor = onSecondaryFixed;
        }
        else if (!ColorValues.equalValues(color, ColorSchemes.tertiaryFixed(theme)) && !ColorValues.equalValues(color, ColorSchemes.tertiaryFixedDim(theme))) {
            resolvedColor = ColorValues.UNSPECIFIED;
        }
        // A resolved value whose packed bits equal 16 is replaced by the LocalContentColor
        // provided in composition, converted through ColorSchemes.packed.
        long finalColor = resolvedColor == 16L ? ColorSchemes.packed(composer.consume(ContentColorKt.getLocalContentColor())) : resolvedColor;
        composer.endReplaceGroup();
        return finalColor;
    }

    /**
     * Switches on the enum's ordinal, so the cases depend on the declaration order of
     * ColorSchemeKeyTokens: 0 is background and 47 tertiaryFixedDim, with roles in alphabetical
     * order. Any other ordinal calls ErrorReporter.noWhenBranchMatched and then returns 0.
     */
    public static final long select(ColorScheme pair, ColorSchemeKeyTokens role) {
        switch (role.ordinal()) {
            case 0: {
                return ColorSchemes.background(pair);
            }
            case 1: {
                return ColorSchemes.error(pair);
            }
            case 2: {
                return ColorSchemes.errorContainer(pair);
            }
            case 3: {
                return ColorSchemes.inverseOnSurface(pair);
            }
            case 4: {
                // inversePrimary, like outline, outlineVariant, scrim and surfaceTint, can be
                // chosen here but resolve tests no pairing for it.
                return ColorSchemes.inversePrimary(pair);
            }
            case 5: {
                return ColorSchemes.inverseSurface(pair);
            }
            case 6: {
                return ColorSchemes.onBackground(pair);
            }
            case 7: {
                return ColorSchemes.onError(pair);
            }
            case 8: {
                return ColorSchemes.onErrorContainer(pair);
            }
            case 9: {
                return ColorSchemes.onPrimary(pair);
            }
            case 10: {
                return ColorSchemes.onPrimaryContainer(pair);
            }
            case 11: {
                return ColorSchemes.onPrimaryFixed(pair);
            }
            case 12: {
                return ColorSchemes.onPrimaryFixedVariant(pair);
            }
            case 13: {
                return ColorSchemes.onSecondary(pair);
            }
            case 14: {
                return ColorSchemes.onSecondaryContainer(pair);
            }
            case 15: {
                return ColorSchemes.onSecondaryFixed(pair);
            }
            case 16: {
                return ColorSchemes.onSecondaryFixedVariant(pair);
            }
            case 17: {
                return ColorSchemes.onSurface(pair);
            }
            case 18: {
                return ColorSchemes.onSurfaceVariant(pair);
            }
            case 19: {
                return ColorSchemes.onTertiary(pair);
            }
            case 20: {
                return ColorSchemes.onTertiaryContainer(pair);
            }
            case 21: {
                return ColorSchemes.onTertiaryFixed(pair);
            }
            case 22: {
                return ColorSchemes.onTertiaryFixedVariant(pair);
            }
            case 23: {
                return ColorSchemes.outline(pair);
            }
            case 24: {
                return ColorSchemes.outlineVariant(pair);
            }
            case 25: {
                return ColorSchemes.primary(pair);
            }
            case 26: {
                return ColorSchemes.primaryContainer(pair);
            }
            case 27: {
                return ColorSchemes.primaryFixed(pair);
            }
            case 28: {
                return ColorSchemes.primaryFixedDim(pair);
            }
            case 29: {
                return ColorSchemes.scrim(pair);
            }
            case 30: {
                return ColorSchemes.secondary(pair);
            }
            case 31: {
                return ColorSchemes.secondaryContainer(pair);
            }
            case 32: {
                return ColorSchemes.secondaryFixed(pair);
            }
            case 33: {
                return ColorSchemes.secondaryFixedDim(pair);
            }
            case 34: {
                return ColorSchemes.surface(pair);
            }
            case 35: {
                return ColorSchemes.surfaceBright(pair);
            }
            case 36: {
                return ColorSchemes.surfaceContainer(pair);
            }
            case 37: {
                return ColorSchemes.surfaceContainerHigh(pair);
            }
            case 38: {
                return ColorSchemes.surfaceContainerHighest(pair);
            }
            case 39: {
                return ColorSchemes.surfaceContainerLow(pair);
            }
            case 40: {
                return ColorSchemes.surfaceContainerLowest(pair);
            }
            case 41: {
                return ColorSchemes.surfaceDim(pair);
            }
            case 42: {
                return ColorSchemes.surfaceTint(pair);
            }
            case 43: {
                return ColorSchemes.surfaceVariant(pair);
            }
            case 44: {
                return ColorSchemes.tertiary(pair);
            }
            case 45: {
                return ColorSchemes.tertiaryContainer(pair);
            }
            case 46: {
                return ColorSchemes.tertiaryFixed(pair);
            }
            case 47: {
                return ColorSchemes.tertiaryFixedDim(pair);
            }
            default: {
                ErrorReporter.noWhenBranchMatched();
                return 0L;
            }
        }
    }

    /**
     * Must run during composition: takes the scheme from LocalContentColor and picks the role
     * through select; for example role primary, ordinal 25, returns the scheme's primary.
     */
    public static final long current(ColorSchemeKeyTokens color, Composer parent) {
        return ThemeColors.select(((ColorScheme) parent.consume(ThemeColors.LocalContentColor)), color);
    }

    /**
     * Only thirteen arguments can be overridden; every other role, from containers to fixed
     * variants, always comes from ColorTokens. A set mask bit replaces an argument with its token:
     * 0x1 primary, 0x2 onPrimary, 0x20 secondary, 0x40 onSecondary, 0x200 tertiary, 0x2000
     * background, 0x4000 onBackground, 0x8000 surface, 0x10000 onSurface, 0x20000 surfaceVariant,
     * 0x40000 onSurfaceVariant, 0x400000 error, 0x4000000 outline. Mask 0x3 uses PRIMARY and
     * ON_PRIMARY and keeps the other eleven as passed.
     */
    public static ColorScheme create(
            long primary, long onPrimary, long secondary, long onSecondary, long tertiary,
            long background, long onBackground, long surface, long onSurface, long surfaceVariant,
            long onSurfaceVariant, long error, long outline, int mask) {
        // primary is overwritten in place, so with bit 0x1 set the token default also reaches the
        // surface-tint slot in the final call.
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
        // Unlike tertiary, onTertiary has no mask bit and is always ON_TERTIARY.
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
        // onError likewise always takes its token value, whatever the mask and the error argument.
        long onError = ColorTokens.ON_ERROR;
        long errorContainer = ColorTokens.ERROR_CONTAINER;
        long onErrorContainer = ColorTokens.ON_ERROR_CONTAINER;
        // 0x4000000 is the highest bit read, so any higher bits in mask change nothing.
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
        return ColorSchemes.of(primary, onPrimaryColor, primaryContainer, onPrimaryContainer, inversePrimary, secondaryColor, onSecondaryColor, secondaryContainer, onSecondaryContainer, tertiaryColor, onTertiary, tertiaryContainer, onTertiaryContainer, backgroundColor, onBackgroundColor, surfaceColor, onSurfaceColor, surfaceVariantColor, onSurfaceVariantColor, primary, inverseSurface, inverseOnSurface, errorColor, onError, errorContainer, onErrorContainer, outlineColor, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant);
    }
}
