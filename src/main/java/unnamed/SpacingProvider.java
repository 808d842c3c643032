/*
 * Holds only the kind passed to its constructor and has no other state or behaviour.
 */
package unnamed;

/**
 * A shrunk merged lambda class, selected by kind: DensityUtil keeps kind 6 in defaultSpacingA, which
 * no line reads. Only the constructor is called; the kinds' bodies come in with callers that use
 * them.
 */
public final class SpacingProvider {
    public final int kind;

    public SpacingProvider(int kind) {
        this.kind = kind;
    }
}
