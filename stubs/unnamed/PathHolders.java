// Stand-in for Compose Android's Path() factory (AndroidPath_androidKt; the desktop build has no AndroidPath) under
// the name PathMeasureState uses: a new PathHolder (the AndroidPath stand-in) over an empty android.graphics.Path.
package unnamed;

public final class PathHolders {
    private PathHolders() {
    }

    public static PathHolder create() {
        return new PathHolder();
    }
}
