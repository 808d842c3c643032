/*
 * A key pairing a Uri with a boolean flag. Two keys are equal only when their classes match
 * exactly and both uri and flag are equal.
 */
package unnamed;

import android.net.Uri;

public final class UriFlagKey {
    public final Uri uri;
    public final boolean flagValue;

    public UriFlagKey(boolean flagValue, Uri uri) {
        this.uri = uri;
        this.flagValue = flagValue;
    }

    public final boolean equals(Object object) {
        if (this != object) {
            Class<?> clazz = object != null ? object.getClass() : null;
            if (UriFlagKey.class.equals(clazz)) {
                object.getClass();
                UriFlagKey uriFlagKey = (UriFlagKey)object;
                return this.uri.equals(uriFlagKey.uri) && this.flagValue == uriFlagKey.flagValue;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int n = this.uri.hashCode();
        // The hash is the uri hash times 31 plus Boolean.hashCode, which is 1231 for true. A uri
        // hash of 10 with true gives 1541.
        return (n *= 31) + Boolean.hashCode(this.flagValue);
    }
}
