package unnamed;

/**
 * The shrunk singleton that DensityUtil keeps in emptyBuilder, which no line reads. Only its
 * constructor is called.
 */
public final class NoopHandler {
}
