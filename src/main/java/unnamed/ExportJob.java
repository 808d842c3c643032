/*
 * Coroutine body for an export. invoke ignores its scope and continuation, calls the target's
 * export with the stored file name, result and options, and returns Unit on success. Any Exception
 * the target throws, checked ones included, leaves invoke unchanged, so the launching coroutine
 * fails with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine of an analysis export (CaptureTask's kind 0 launches it in its scope): the target
 * writes the analysis result under the file name, with the options. The kind is the merged lambda's
 * (0, the only one a line makes); the continuation argument is the merged lambda's and unused.
 */
public final class ExportJob implements Function2 {
    public final ExportTarget target;
    public final String fileName;
    public final AnalysisResult result;
    public final ExportOptions options;
    public final ExportController controller;
    public final int kind;

    public ExportJob(ExportTarget target, String fileName, AnalysisResult result, ExportOptions options,
            ExportController controller, Object continuation, int kind) {
        this.target = target;
        this.fileName = fileName;
        this.result = result;
        this.options = options;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            this.target.export(this.fileName, this.result, this.options);
        } catch (Exception e) {
            throw rethrowUnchecked(e);
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
