/*
 * Cancellation exception with a fixed message for a coroutine scope that left the composition.
 */
package unnamed;

final class ScopeLeftCompositionException extends LightweightCancellation {
    public ScopeLeftCompositionException() {
        super("The coroutine scope left the composition");
    }
}
