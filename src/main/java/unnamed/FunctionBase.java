/*
 * An abstract base for callable references. The constructor fixes the receiver, owner, name,
 * signature and top-level flag. Subclasses compute the reflected form through getReflected, and
 * getOwner turns the owner Class into a class-like handle.
 */
package unnamed;

import java.io.Serializable;

/**
 * Copy of kotlin.jvm.internal.CallableReference as function references use it: the receiver,
 * the owner class, the name and JVM signature, and the reflected form once computed.
 */
public abstract class FunctionBase implements Serializable {
    /**
     * Transient, so it is not carried through serialization.
     */
    public transient FunctionReflection reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    /**
     * Nothing is checked, so a null owner is allowed; getOwner then returns null.
     */
    public FunctionBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract FunctionReflection getReflected();

    /**
     * The declaration container: a package holder for top-level functions, else the class; null
     * without an owner.
     */
    public KClassLike getOwner() {
        // Read once into a local; with no owner there is nothing to wrap.
        Class owner = this.owner;
        if (owner == null) {
            return null;
        }
        // isTopLevel picks the wrapper: true gives a JavaClassHolder over owner, false a
        // ReflectClassReference made by classOf. A new object is created on every call.
        return this.isTopLevel ? new JavaClassHolder(owner) : GlobalChannelBufferTransaction.classOf(owner);
    }
}
