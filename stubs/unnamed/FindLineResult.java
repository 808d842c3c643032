// Stand-in for Compose's lazy line lookup in the selection adjustment (renamed library lambda): the line of an offset.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FindLineResult implements Function0<Object> {
    private final LineMetrics info;
    private final int offset;

    public FindLineResult(LineMetrics info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return info.layoutResult.multiParagraph.lineForOffset(offset);
    }
}
