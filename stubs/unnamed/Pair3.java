// Stand-in for kotlin.Pair under a copy's name with its fields public (first, second), for the Java and Kotlin callers that read them as fields.
package unnamed;

import java.io.Serializable;

public final class Pair3 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
