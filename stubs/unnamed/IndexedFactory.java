// Stand-in, unidentified: a kinded factory (DefaultHolder makes kind 14 and hands it to a kind 12 MultiStore as its
// delegate); no line calls a member of it: plain, holds its kind.
package unnamed;

public final class IndexedFactory {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }
}
