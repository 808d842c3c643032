/*
 * Function reference that adds an arity to the receiver, owner, name and signature kept by
 * FunctionBase. Equality and hashing go by name, signature, receiver and owner. Because
 * getReflected returns the object itself, toString normally gives a fixed text naming the function
 * or constructor.
 */
package unnamed;

public class FunctionReference2 extends FunctionBase implements ResultTyped, FunctionReflection, FunctionMarker {
    public final int arity;

    public FunctionReference2(int i, Class cls, String str, String str2, int i2) {
        // The short form supplies EmptySingleton as the receiver.
        this(i, EmptySingleton.INSTANCE, cls, str, str2, i2, 0);
    }

    @Override
    public final int count() {
        return this.arity;
    }

    public FunctionReference2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        // Only bit 0 of the flags reaches the base, as a boolean: flags 3 give true, flags 2 give
        // false.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        this.arity = i;
    }

    @Override
    public final FunctionReflection getReflected() {
        // getClass serves as a null check on the factory; the reference then stands in for its own
        // reflection.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FunctionReference2) {
                FunctionReference2 functionReference2 = (FunctionReference2) obj;
                // Arity is not part of the comparison, so references that differ only in arity
                // compare equal.
                return this.name.equals(functionReference2.name) && this.signature.equals(functionReference2.signature) && Page.areEqual(this.receiver, functionReference2.receiver) && getOwner().equals(functionReference2.getOwner());
            }
            if (!(obj instanceof FunctionReference2)) {
                return false;
            }
            FunctionReflection functionReflection = this.reflected;
            if (functionReflection == null) {
                functionReflection = getReflected();
                this.reflected = functionReflection;
            }
            return obj.equals(functionReflection);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        getOwner();
        int iHashCode = getOwner().hashCode() * 31;
        int iCombined = DataClassHelpers.combineString(this.name, iHashCode, 31);
        return this.signature.hashCode() + iCombined;
    }

    @Override
    public final String toString() {
        FunctionReflection functionReflection = this.reflected;
        if (functionReflection == null) {
            functionReflection = getReflected();
            this.reflected = functionReflection;
        }
        if (functionReflection != this) {
            return functionReflection.toString();
        }
        // A name of <init> marks a constructor reference; any other name is quoted after the word
        // function.
        return "<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)" : JsonPartBuilder.joinThree("function ", this.name, " (Kotlin reflection is not available)");
    }
}
