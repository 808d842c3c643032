/*
 * IOException for an unsupported recording format. Its message is a fixed prefix followed by the
 * given detail, and its cause is the given AccountBindException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class UnsupportedRecordingFormatException extends IOException {

    static {
        SetUtils.setOf(new String[] {"OGG_SINGLE_ARTIFACT_DURATION_EXCEEDED", "LONG_RECORDING_REQUIRES_SEGMENTATION", "MATERIALIZATION_LONG_RECORDING_REQUIRES_SEGMENTATION"});
    }

    public UnsupportedRecordingFormatException(final String detailMessage, final Set set, final Map map, final AccountBindException cause) {
        // concat throws NullPointerException if detailMessage is null.
        super("\u670d\u52a1\u7aef\u672a\u63a5\u53d7\u5f55\u97f3\u683c\u5f0f ".concat(detailMessage), (Throwable) cause);
    }
}
