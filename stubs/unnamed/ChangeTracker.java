// Stand-in for Room's InvalidationTracker, plain: only the type is named here.
package unnamed;

public final class ChangeTracker {
    private ChangeTracker() {
    }
}
