/*
 * Serializable class with no state, exposing one shared INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySingleton implements Serializable {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
