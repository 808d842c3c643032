// Stand-in for material3's IconButtonColors as ItemFactory.kt's copy of IconButton holds it: the four colours
// packed as Longs (the copy's ColorValue), in IconButtonColors' order.
package unnamed

class ChipColors(
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val disabledContainerColor: Long,
    @JvmField val disabledContentColor: Long
)
