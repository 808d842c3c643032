// Stand-in for the key of a text-processing item in Compose's text context menu (renamed library code). Plain.
package unnamed;

public final class ChevronStub {
    public final int index;

    public ChevronStub(int index) {
        this.index = index;
    }
}
