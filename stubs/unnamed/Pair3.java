// Stand-in for kotlin.Pair under a copy's name with its fields public (first, second), for the Java and Kotlin callers that read them as fields.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class Pair3 implements Serializable {
    public final Object first;
    public final Object second;

    public Pair3(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Pair3 && Objects.equals(first, ((Pair3) other).first) && Objects.equals(second, ((Pair3) other).second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
