// Stand-in for material3's ColorLightTokens under the name the first commit's ThemeColors (the ColorScheme.kt copy)
// reads them by: the light scheme's token colours, packed, taken from the served material3's lightColorScheme()
// (whose defaults are those tokens), as ColorLightTokens' getters have JVM names that Java can't call.
package unnamed

import androidx.compose.material3.lightColorScheme

object ColorTokens {
    /**
     * Each constant here is a Long that reuses the bits of Color.value, which is a ULong, whereas
     * ColorLightTokens holds Color values. Alpha sits in the top bits of that packed form, so any
     * opaque colour here reads as a negative Long. All values are read once, from a single
     * lightColorScheme() built when the object is first loaded.
     */
    private val light = lightColorScheme()

    @JvmField
    val BACKGROUND: Long = light.background.value.toLong()

    @JvmField
    val ERROR: Long = light.error.value.toLong()

    @JvmField
    val ERROR_CONTAINER: Long = light.errorContainer.value.toLong()

    @JvmField
    val INVERSE_ON_SURFACE: Long = light.inverseOnSurface.value.toLong()

    @JvmField
    val INVERSE_PRIMARY: Long = light.inversePrimary.value.toLong()

    @JvmField
    val INVERSE_SURFACE: Long = light.inverseSurface.value.toLong()

    @JvmField
    val ON_BACKGROUND: Long = light.onBackground.value.toLong()

    @JvmField
    val ON_ERROR: Long = light.onError.value.toLong()

    @JvmField
    val ON_ERROR_CONTAINER: Long = light.onErrorContainer.value.toLong()

    @JvmField
    val ON_PRIMARY: Long = light.onPrimary.value.toLong()

    @JvmField
    val ON_PRIMARY_CONTAINER: Long = light.onPrimaryContainer.value.toLong()

    @JvmField
    val ON_PRIMARY_FIXED: Long = light.onPrimaryFixed.value.toLong()

    @JvmField
    val ON_PRIMARY_FIXED_VARIANT: Long = light.onPrimaryFixedVariant.value.toLong()

    @JvmField
    val ON_SECONDARY: Long = light.onSecondary.value.toLong()

    @JvmField
    val ON_SECONDARY_CONTAINER: Long = light.onSecondaryContainer.value.toLong()

    @JvmField
    val ON_SECONDARY_FIXED: Long = light.onSecondaryFixed.value.toLong()

    @JvmField
    val ON_SECONDARY_FIXED_VARIANT: Long = light.onSecondaryFixedVariant.value.toLong()

    @JvmField
    val ON_SURFACE: Long = light.onSurface.value.toLong()

    @JvmField
    val ON_SURFACE_VARIANT: Long = light.onSurfaceVariant.value.toLong()

    @JvmField
    val ON_TERTIARY: Long = light.onTertiary.value.toLong()

    @JvmField
    val ON_TERTIARY_CONTAINER: Long = light.onTertiaryContainer.value.toLong()

    @JvmField
    val ON_TERTIARY_FIXED: Long = light.onTertiaryFixed.value.toLong()

    @JvmField
    val ON_TERTIARY_FIXED_VARIANT: Long = light.onTertiaryFixedVariant.value.toLong()

    @JvmField
    val OUTLINE: Long = light.outline.value.toLong()

    @JvmField
    val OUTLINE_VARIANT: Long = light.outlineVariant.value.toLong()

    @JvmField
    val PRIMARY: Long = light.primary.value.toLong()

    @JvmField
    val PRIMARY_CONTAINER: Long = light.primaryContainer.value.toLong()

    @JvmField
    val PRIMARY_FIXED: Long = light.primaryFixed.value.toLong()

    @JvmField
    val PRIMARY_FIXED_DIM: Long = light.primaryFixedDim.value.toLong()

    @JvmField
    val SCRIM: Long = light.scrim.value.toLong()

    @JvmField
    val SECONDARY: Long = light.secondary.value.toLong()

    @JvmField
    val SECONDARY_CONTAINER: Long = light.secondaryContainer.value.toLong()

    @JvmField
    val SECONDARY_FIXED: Long = light.secondaryFixed.value.toLong()

    @JvmField
    val SECONDARY_FIXED_DIM: Long = light.secondaryFixedDim.value.toLong()

    @JvmField
    val SURFACE: Long = light.surface.value.toLong()

    @JvmField
    val SURFACE_BRIGHT: Long = light.surfaceBright.value.toLong()

    @JvmField
    val SURFACE_CONTAINER: Long = light.surfaceContainer.value.toLong()

    @JvmField
    val SURFACE_CONTAINER_HIGH: Long = light.surfaceContainerHigh.value.toLong()

    @JvmField
    val SURFACE_CONTAINER_HIGHEST: Long = light.surfaceContainerHighest.value.toLong()

    @JvmField
    val SURFACE_CONTAINER_LOW: Long = light.surfaceContainerLow.value.toLong()

    @JvmField
    val SURFACE_CONTAINER_LOWEST: Long = light.surfaceContainerLowest.value.toLong()

    @JvmField
    val SURFACE_DIM: Long = light.surfaceDim.value.toLong()

    @JvmField
    val SURFACE_VARIANT: Long = light.surfaceVariant.value.toLong()

    @JvmField
    val TERTIARY: Long = light.tertiary.value.toLong()

    @JvmField
    val TERTIARY_CONTAINER: Long = light.tertiaryContainer.value.toLong()

    @JvmField
    val TERTIARY_FIXED: Long = light.tertiaryFixed.value.toLong()

    @JvmField
    val TERTIARY_FIXED_DIM: Long = light.tertiaryFixedDim.value.toLong()
}
