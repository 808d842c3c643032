/*
 * Holds only a kind number chosen at construction; none of its own code reads the kind or acts on
 * it.
 */
package unnamed;

/**
 * A shrunk merged lambda class, selected by kind: DensityUtil keeps kind 5 in defaultFactoryC, which
 * no line reads. Only the constructor is called; the kinds' bodies come in with callers that use
 * them.
 */
public final class CapacityHolder {
    public final int kind;

    public CapacityHolder(int kind) {
        this.kind = kind;
    }
}
