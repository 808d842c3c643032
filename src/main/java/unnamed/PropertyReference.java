/*
 * Base for property references whose equality is based on owner, name, signature and bound
 * receiver. The reflected form is computed lazily and cached in the inherited reflected field.
 * When compared with a ReflectedProperty that is not a PropertyReference, equals defers to that
 * reflected form, and toString prints the reflected form unless it is this object.
 */
package unnamed;

public abstract class PropertyReference extends CallableReference implements ReflectedProperty {
    // When set, this reference serves as its own reflected form
    public final boolean isTopLevel;

    public PropertyReference(
            Object receiver,
            Class owner,
            String name,
            String signature,
            int flags
    ) {
        super(
                receiver,
                owner,
                name,
                signature,
                (flags & 1) == 1
        );
        // Always false from this constructor, so getReflected calls computeReflected on first use
        // and reuses the cached result afterwards.
        this.isTopLevel = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReference) {
            PropertyReference propertyReference = (PropertyReference) obj;
            return getOwner().equals(propertyReference.getOwner()) && name.equals(propertyReference.name) && signature.equals(propertyReference.signature) && ColorFactory.areEqual(
                    receiver,
                    propertyReference.receiver
            );
        } else if (obj instanceof ReflectedProperty) {
            return obj.equals(getReflected());
        } else {
            return false;
        }
    }

    public final ReflectedCallable getReflected() {
        if (isTopLevel) {
            return this;
        }
        ReflectedCallable reflectedCallable = this.reflected;
        if (reflectedCallable == null) {
            reflectedCallable = computeReflected();
            this.reflected = reflectedCallable;
        }
        return reflectedCallable;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, so references that differ only in receiver share a
        // hash but are unequal, which the equals and hashCode contract allows.
        return signature.hashCode() + HashCombiner.hashWith(
                        name,
                        getOwner().hashCode() * 31,
                        31
                );
    }

    @Override
    public final String toString() {
        ReflectedCallable reflectedCallable = getReflected();
        if (reflectedCallable != this) {
            return reflectedCallable.toString();
        }
        return StringHelper.appendAll(
                new StringBuilder("property "),
                name,
                " (Kotlin reflection is not available)"
        );
    }
}
