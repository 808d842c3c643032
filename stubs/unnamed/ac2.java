// Stand-in for kotlin.Pair (final in kotlin-stdlib) under its shrunk name: f is first, g second.
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ac2 implements Serializable {
    public final Object f;
    public final Object g;

    public ac2(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ac2 && Objects.equals(f, ((ac2) other).f) && Objects.equals(g, ((ac2) other).g);
    }

    @Override
    public int hashCode() {
        return (f == null ? 0 : f.hashCode()) * 31 + (g == null ? 0 : g.hashCode());
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ")";
    }
}
