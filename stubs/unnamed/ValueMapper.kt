// Stand-in for the function that the merged TaggedWrapper's converter role hands a value to (shrunk name); plain.
package unnamed

interface ValueMapper {
    fun map(value: Any?): Any?
}
