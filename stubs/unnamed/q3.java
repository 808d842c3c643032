// Stand-in for the shrunk merged class q3 in its androidx.activity role (androidx.activity is not served): kind 2 is
// ActivityResultContracts.RequestPermission, the contract that the identity screen's microphone request is launched with
// (lt1.Y). It holds only its kind: no line reads more of it.
package unnamed;

public final class q3 {
    public final int kind;

    public q3(int kind) {
        this.kind = kind;
    }
}
