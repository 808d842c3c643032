/*
 * Narrows getCallerFrame to this type and makes every frame answer null for its stack trace
 * element.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * A frame in the chain of suspended calls (Kotlin's CoroutineStackFrame); these frames name no
 * source position.
 */
public interface StackFrame extends CoroutineStackFrame {
    @Override
    StackFrame getCallerFrame();

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
