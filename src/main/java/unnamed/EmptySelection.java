/*
 * Singleton marker. With no equals override, comparison is by identity with INSTANCE.
 */
package unnamed;

/** No recording selected in the records list (the value the account's unbinding leaves). */
public final class EmptySelection {
    public static final EmptySelection INSTANCE = new EmptySelection();

    private EmptySelection() {
    }
}
