// Bridge for the first commit's ThemeColors (a copy of material3's ColorScheme.kt, whose scheme the copy named
// ContentColors): Color is a value class, so ColorScheme's getters and constructor have JVM names that Java can't
// call; these hand the colours on as packed longs (Color's bits), as the copy reads them.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Converts between material3's ColorScheme and the packed longs that Java callers use, since Color
 * is a value class whose accessors Java cannot call by name. Each getter returns one colour's
 * 64-bit ULong value reinterpreted as a signed Long. of() reverses this for every colour with
 * toULong, so a long read from a getter and passed back gives a Color with the same bits. of()
 * passes its values to ColorScheme by name, so the order of its own parameters matters only to its
 * callers. packed() treats its argument as a Color and fails on null or on any other type. The
 * object holds no state, and its methods can be called in any order.
 */
object ColorSchemes {
    @JvmStatic
    fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

    @JvmStatic
    fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

    @JvmStatic
    fun errorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

    @JvmStatic
    fun inverseOnSurface(scheme: ColorScheme): Long = scheme.inverseOnSurface.value.toLong()

    @JvmStatic
    fun inversePrimary(scheme: ColorScheme): Long = scheme.inversePrimary.value.toLong()

    @JvmStatic
    fun inverseSurface(scheme: ColorScheme): Long = scheme.inverseSurface.value.toLong()

    @JvmStatic
    fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

    @JvmStatic
    fun onError(scheme: ColorScheme): Long = scheme.onError.value.toLong()

    @JvmStatic
    fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

    @JvmStatic
    fun onPrimaryFixed(scheme: ColorScheme): Long = scheme.onPrimaryFixed.value.toLong()

    @JvmStatic
    fun onPrimaryFixedVariant(scheme: ColorScheme): Long = scheme.onPrimaryFixedVariant.value.toLong()

    @JvmStatic
    fun onSecondary(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()

    @JvmStatic
    fun onSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

    @JvmStatic
    fun onSecondaryFixed(scheme: ColorScheme): Long = scheme.onSecondaryFixed.value.toLong()

    @JvmStatic
    fun onSecondaryFixedVariant(scheme: ColorScheme): Long = scheme.onSecondaryFixedVariant.value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun onTertiary(scheme: ColorScheme): Long = scheme.onTertiary.value.toLong()

    @JvmStatic
    fun onTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()

    @JvmStatic
    fun onTertiaryFixed(scheme: ColorScheme): Long = scheme.onTertiaryFixed.value.toLong()

    @JvmStatic
    fun onTertiaryFixedVariant(scheme: ColorScheme): Long = scheme.onTertiaryFixedVariant.value.toLong()

    @JvmStatic
    fun outline(scheme: ColorScheme): Long = scheme.outline.value.toLong()

    @JvmStatic
    fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun primaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

    @JvmStatic
    fun primaryFixed(scheme: ColorScheme): Long = scheme.primaryFixed.value.toLong()

    @JvmStatic
    fun primaryFixedDim(scheme: ColorScheme): Long = scheme.primaryFixedDim.value.toLong()

    @JvmStatic
    fun scrim(scheme: ColorScheme): Long = scheme.scrim.value.toLong()

    @JvmStatic
    fun secondary(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

    @JvmStatic
    fun secondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

    @JvmStatic
    fun secondaryFixed(scheme: ColorScheme): Long = scheme.secondaryFixed.value.toLong()

    @JvmStatic
    fun secondaryFixedDim(scheme: ColorScheme): Long = scheme.secondaryFixedDim.value.toLong()

    @JvmStatic
    fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

    @JvmStatic
    fun surfaceBright(scheme: ColorScheme): Long = scheme.surfaceBright.value.toLong()

    @JvmStatic
    fun surfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()

    @JvmStatic
    fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

    @JvmStatic
    fun surfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

    @JvmStatic
    fun surfaceContainerLow(scheme: ColorScheme): Long = scheme.surfaceContainerLow.value.toLong()

    @JvmStatic
    fun surfaceContainerLowest(scheme: ColorScheme): Long = scheme.surfaceContainerLowest.value.toLong()

    @JvmStatic
    fun surfaceDim(scheme: ColorScheme): Long = scheme.surfaceDim.value.toLong()

    @JvmStatic
    fun surfaceTint(scheme: ColorScheme): Long = scheme.surfaceTint.value.toLong()

    @JvmStatic
    fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

    @JvmStatic
    fun tertiary(scheme: ColorScheme): Long = scheme.tertiary.value.toLong()

    @JvmStatic
    fun tertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()

    @JvmStatic
    fun tertiaryFixed(scheme: ColorScheme): Long = scheme.tertiaryFixed.value.toLong()

    @JvmStatic
    fun tertiaryFixedDim(scheme: ColorScheme): Long = scheme.tertiaryFixedDim.value.toLong()

    /** A Color that a composition local handed out boxed (LocalContentColor's value), packed. */
    @JvmStatic
    fun packed(color: Any?): Long = (color as Color).value.toLong()

    /** ColorScheme's constructor, the colours in the order the copy passes them. */
    @JvmStatic
    fun of(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        inversePrimary: Long,
        secondary: Long,
        onSecondary: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        tertiary: Long,
        onTertiary: Long,
        tertiaryContainer: Long,
        onTertiaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        surfaceTint: Long,
        inverseSurface: Long,
        inverseOnSurface: Long,
        error: Long,
        onError: Long,
        errorContainer: Long,
        onErrorContainer: Long,
        outline: Long,
        outlineVariant: Long,
        scrim: Long,
        surfaceBright: Long,
        surfaceDim: Long,
        surfaceContainer: Long,
        surfaceContainerHigh: Long,
        surfaceContainerHighest: Long,
        surfaceContainerLow: Long,
        surfaceContainerLowest: Long,
        primaryFixed: Long,
        primaryFixedDim: Long,
        onPrimaryFixed: Long,
        onPrimaryFixedVariant: Long,
        secondaryFixed: Long,
        secondaryFixedDim: Long,
        onSecondaryFixed: Long,
        onSecondaryFixedVariant: Long,
        tertiaryFixed: Long,
        tertiaryFixedDim: Long,
        onTertiaryFixed: Long,
        onTertiaryFixedVariant: Long
    ): ColorScheme = ColorScheme(
        primary = Color(primary.toULong()),
        onPrimary = Color(onPrimary.toULong()),
        primaryContainer = Color(primaryContainer.toULong()),
        onPrimaryContainer = Color(onPrimaryContainer.toULong()),
        inversePrimary = Color(inversePrimary.toULong()),
        secondary = Color(secondary.toULong()),
        onSecondary = Color(onSecondary.toULong()),
        secondaryContainer = Color(secondaryContainer.toULong()),
        onSecondaryContainer = Color(onSecondaryContainer.toULong()),
        tertiary = Color(tertiary.toULong()),
        onTertiary = Color(onTertiary.toULong()),
        tertiaryContainer = Color(tertiaryContainer.toULong()),
        onTertiaryContainer = Color(onTertiaryContainer.toULong()),
        background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
        surfaceVariant = Color(surfaceVariant.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()),
        surfaceTint = Color(surfaceTint.toULong()),
        inverseSurface = Color(inverseSurface.toULong()),
        inverseOnSurface = Color(inverseOnSurface.toULong()),
        error = Color(error.toULong()),
        onError = Color(onError.toULong()),
        errorContainer = Color(errorContainer.toULong()),
        onErrorContainer = Color(onErrorContainer.toULong()),
        outline = Color(outline.toULong()),
        outlineVariant = Color(outlineVariant.toULong()),
        scrim = Color(scrim.toULong()),
        surfaceBright = Color(surfaceBright.toULong()),
        surfaceDim = Color(surfaceDim.toULong()),
        surfaceContainer = Color(surfaceContainer.toULong()),
        surfaceContainerHigh = Color(surfaceContainerHigh.toULong()),
        surfaceContainerHighest = Color(surfaceContainerHighest.toULong()),
        surfaceContainerLow = Color(surfaceContainerLow.toULong()),
        surfaceContainerLowest = Color(surfaceContainerLowest.toULong()),
        primaryFixed = Color(primaryFixed.toULong()),
        primaryFixedDim = Color(primaryFixedDim.toULong()),
        onPrimaryFixed = Color(onPrimaryFixed.toULong()),
        onPrimaryFixedVariant = Color(onPrimaryFixedVariant.toULong()),
        secondaryFixed = Color(secondaryFixed.toULong()),
        secondaryFixedDim = Color(secondaryFixedDim.toULong()),
        onSecondaryFixed = Color(onSecondaryFixed.toULong()),
        onSecondaryFixedVariant = Color(onSecondaryFixedVariant.toULong()),
        tertiaryFixed = Color(tertiaryFixed.toULong()),
        tertiaryFixedDim = Color(tertiaryFixedDim.toULong()),
        onTertiaryFixed = Color(onTertiaryFixed.toULong()),
        onTertiaryFixedVariant = Color(onTertiaryFixedVariant.toULong())
    )
}
