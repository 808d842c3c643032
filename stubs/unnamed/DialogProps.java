/*
 * Compares by identity, unlike Compose's DialogProperties, whose equals compares its fields.
 */
package unnamed;

/**
 * Stands in for Compose ui's Android DialogProperties under the shrunk constructor the first
 * commit calls: the default-argument mask (kept as policy, which Alignments.dialog keys its window
 * on) and the flags given. The flags' names are chosen; nothing reads them.
 */
public final class DialogProps {
    public final int policy;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogProps(int policy, boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        this.policy = policy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    public DialogProps(int policy, boolean dismissOnBackPress) {
        this(policy, dismissOnBackPress, true, true);
    }
}
