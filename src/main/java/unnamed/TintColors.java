/*
 * A holder of one long colour that cannot be instantiated. Its value is read from
 * Defaults3.primaryColor once, when the class is first used, and callers pass it where a tint is
 * expected.
 */
package unnamed;

/**
 * The icons' tint colour that ContentRenderer passes, packed as a Compose colour. The shrunk class
 * with its value is missing, so it is chosen: the app's primary colour. Where the caller's default
 * mask marks the tint as defaulted (the input row's icons), Icon ignores it and takes the content colour.
 */
public final class TintColors {
    private TintColors() {
    }

    /** The content colour of the hotwords panel's round icon surface. */
    public static final long DEFAULT = Defaults3.primaryColor;
}
