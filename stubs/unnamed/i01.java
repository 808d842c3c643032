// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl, a reference to a named function.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class i01 extends FunctionReferenceImpl {
    public i01(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
