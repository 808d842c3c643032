package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content lambda of ComposeContentStep's 28 dp icon button, built from the row's label text (kind 1).
 * Unidentified: no file shows more than that constructor call (which icon it shows), and nothing composes it.
 */
public final class ControlLabelContent implements Function2 {
    public final String text;
    public final int kind;

    public ControlLabelContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("unidentified");
    }
}
