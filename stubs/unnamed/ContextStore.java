// Stand-in, unidentified: what MultiPurposeHandler's default provider kind provides, made over an InputContext;
// no line reads it: plain, holds the context.
package unnamed;

public final class ContextStore {
    public final InputContext context;

    public ContextStore(InputContext context) {
        this.context = context;
    }
}
