// Stand-in, unidentified: the object that MultiPurposeHandler's provider kinds read from
// CompareUtils.inputContextHolder and hand to MultiStore(9, ...) / ContextStore; nothing constructs one: plain.
package unnamed;

public final class InputContext {
    private InputContext() {
    }
}
