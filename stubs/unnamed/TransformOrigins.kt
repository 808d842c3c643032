// Stand-in for Compose ui-graphics' TransformOrigin.Center as the packed long the first commit's Java reads
// (two floats, pivot x in the high half and pivot y in the low half): the centre, 0.5 by 0.5.
package unnamed

object TransformOrigins {
    @JvmField
    val CENTER: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xFFFFFFFFL)
}
