// Stand-in for the boxed int that two Compose no-op lambdas (WorkSpecReader kinds 8 and 10) unbox and drop; no
// first-commit file identifies the type. Plain.
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
