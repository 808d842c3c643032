// Stand-in for the shrunk Compose runtime helper jb0: b is composeImmediateRuntimeError (throws with the message).
package unnamed;

public final class jb0 {
    private jb0() {
    }

    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
