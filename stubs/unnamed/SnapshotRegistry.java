// Stand-in for the global state of Compose's snapshot system (SnapshotKt's lock and apply observers) under
// the renamed name that the first commit's snapshot copies use; plain: the app's snapshot state is the real
// Compose runtime's, whose own registry is internal.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotRegistry {
    public static final Object lock = new Object();
    public static List<Object> observers = new ArrayList<>();

    private SnapshotRegistry() {
    }
}
