/*
 * Base for callable references; it stores the receiver, owner class, name, JVM signature and
 * top-level flag. Subclasses supply computeReflected. getReflected wraps the owner class in a
 * class handle, choosing how by the top-level flag.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractCallableReference implements CallableLike, Serializable {
    /**
     * Marked transient, so Java serialization leaves it out.
     */
    public transient CallableLike reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public AbstractCallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract CallableLike computeReflected();

    public final KClassLike getReflected() {
        boolean isTopLevel = this.isTopLevel;
        Class owner = this.owner;
        if (isTopLevel) {
            // Calling getClass() on FACTORY is only a null check before the owner is wrapped
            // directly in a JavaClassHolder.
            GlobalChannelBufferTransaction.FACTORY.getClass();
            return new JavaClassHolder(owner);
        }
        return GlobalChannelBufferTransaction.classOf(owner);
    }
}
