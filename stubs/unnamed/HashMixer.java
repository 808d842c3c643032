// Stand-in for the shrinker's outlined step of Kotlin's generated hashCode: adds a long's hash and multiplies.
package unnamed;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
