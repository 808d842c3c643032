/*
 * A node spec whose run forwards only the first item of the source to the sink and ignores its
 * other arguments; DEFAULT is a shared instance.
 */
package unnamed;

public final class FixedSpec extends BaseNode {
    public static final FixedSpec DEFAULT = new FixedSpec(1, 0, 2);

    public FixedSpec(int minWidth, int minHeight, int maxLines) {
        super(minWidth, minHeight, maxLines);
    }

    @Override // unnamed.BaseNode
    public final void run(Source source, Hint hint, Sink sink, Layout layout, Measure proxy) {
        sink.accept(source.item(0));
    }
}
