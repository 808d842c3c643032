// Stand-in for the shrinker's merged helper class f92 (called members only): d is the outlined step of a Kotlin data class's hashCode, handing on to Boolean.hashCode.
package unnamed;

public final class f92 {
    private f92() {
    }

    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
