// Stand-in for the keyed converter that the merged TaggedWrapper's converter role hands on to (shrunk name); plain.
package unnamed

interface KeyedConverter {
    fun convert(key: ConversionKey, value: Any?): Any?
}
