/*
 * Implementers write only execute and get Function0's invoke from the default method, so any Thunk
 * can be passed where Kotlin expects a no-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument function type, Kotlin's Function0, under the name its action classes use
 * (RecorderActionTask, TranscriptionTask): they define execute, which invoke hands on to.
 */
public interface Thunk extends Function0 {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
