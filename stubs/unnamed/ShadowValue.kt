// Stand-in for ui-graphics' Shadow as ItemFactory.kt's copy of the Android clipboard's conversion reads it: the
// colour and offset packed as Longs, the blur radius in pixels.
package unnamed

/**
 * Compares by identity, while Compose's Shadow compares colour, offset and blur radius.
 */
class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float)
