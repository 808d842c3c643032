// Stands in for kotlin.jvm.KotlinReflectionNotSupportedError, on the real one.
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public class zf1 extends KotlinReflectionNotSupportedError {
    public zf1(String message) {
        super(message);
    }
}
