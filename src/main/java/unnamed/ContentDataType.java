/*
 * Value wrapper for an Android autofill type int. Its equality, hash and text depend on that int
 * alone, so two wrappers of the same type compare equal.
 */
package unnamed;

public final class ContentDataType {
    public final int androidAutofillType;

    public ContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ContentDataType) {
            ContentDataType other = (ContentDataType)obj;
            return this.androidAutofillType == other.androidAutofillType;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.androidAutofillType + ")";
    }
}
