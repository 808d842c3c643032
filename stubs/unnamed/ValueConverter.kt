// Stand-in for a shrunk converter interface that the merged TaggedWrapper implements (a value mapped through the
// function it holds, or through a keyed converter); plain: no job runs through it.
package unnamed

interface ValueConverter {
    fun convert(value: Any?): Any?

    fun convertWith(key: ConversionKey, value: Any?): Any?
}
