package unnamed;

/**
 * Holds two related dependencies together.
 */
public final class Pair {
    public final CoroutineDispatchers primary;
    public final je1 secondary;

    public Pair(CoroutineDispatchers coroutineDispatchers, je1 secondary) {
        this.primary = coroutineDispatchers;
        this.secondary = secondary;
    }
}
