// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame under the copy's names: getConnectable is getCallerFrame.
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface CallFrame extends CoroutineStackFrame {
    CallFrame getConnectable();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return getConnectable();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
