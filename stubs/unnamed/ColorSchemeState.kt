// Stand-in for the part of material3's ColorScheme that ItemFactory.kt's copy of IconButton uses: the cache of the
// default icon button colours (ColorScheme.defaultIconButtonColorsCached), in the copy's packed ChipColors.
package unnamed

class ColorSchemeState {
    @JvmField
    var cachedChipColors: ChipColors? = null
}
