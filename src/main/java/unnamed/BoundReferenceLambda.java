/*
 * Binds a receiver to a two-argument call and dispatches on kind when h is invoked. The
 * FunctionReferenceImpl superclass keeps the receiver, owner, name and signature.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference of two arguments (Kotlin's {@code receiver::name}); {@code kind} picks
 * the function: 2 is Request.Builder's header(name, value) on the bound builder.
 */
public final class BoundReferenceLambda extends FunctionReferenceImpl {
    public final int kind;

    public BoundReferenceLambda(int arity, Object receiver, Class owner, String name, String signature,
                                int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Any kind other than 2 throws IllegalStateException. For kind 2, arguments that aren't
     * Strings fail with ClassCastException.
     */
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 2:
                return ((vs2) this.receiver).header((String) first, (String) second);
            default:
                throw new IllegalStateException("unknown bound reference " + this.kind);
        }
    }
}
