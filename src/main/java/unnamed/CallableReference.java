/*
 * Base for callable references that carry their receiver, owner class, name and JVM signature as
 * final fields. Subclasses build the reflected form through computeReflected, and getOwner turns
 * the owner class into a declaration container.
 */
package unnamed;

import java.io.Serializable;

/**
 * Copy of kotlin.jvm.internal.CallableReference as property references use it: the receiver, the
 * owner class, the name and JVM signature, and the reflected form once computed.
 */
public abstract class CallableReference implements ReflectedCallable, Serializable {
    /**
     * Transient, so it is not carried through serialization.
     */
    public transient ReflectedCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract ReflectedCallable computeReflected();

    /**
     * The declaration container: a package holder for top-level declarations, else the class;
     * null without an owner.
     */
    public KClassLike getOwner() {
        Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        // A reference without an owner class yields null. Top-level declarations get a
        // JavaClassHolder around the owner, and members go through
        // GlobalChannelBufferTransaction.classOf.
        return this.isTopLevel ? new JavaClassHolder(owner) : GlobalChannelBufferTransaction.classOf(owner);
    }
}
