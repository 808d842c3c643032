// Stand-in, unidentified: the owner FloatSupplier reads, whose `states` hold two int values it gives as floats
// (kind 0 primaryState, else secondaryState); no file shows more of it or makes one: plain.
package unnamed;

public final class IntStateOwner {
    public final States states = new States();

    /** The two int values FloatSupplier reads. */
    public static final class States {
        public Integer primaryState;
        public Integer secondaryState;
    }
}
