// Stand-in for a library constant that the SDK passes into its MTU request under this name;
// nothing reads it here.
package unnamed;

public final class is {
    public static final Object o = new Object();

    private is() {
    }
}
