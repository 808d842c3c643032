/*
 * Mutable holder for a sync session, primary and secondary recorders, active and paused flags, and
 * three insertion-ordered entry sets.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SyncState {
    public SyncSession session;
    public Recorder primary;
    public boolean active;
    public boolean paused;
    public Recorder secondary;
    public final LinkedHashSet primaryEntries = new LinkedHashSet();
    public final LinkedHashSet secondaryEntries = new LinkedHashSet();
    public final LinkedHashSet extraEntries = new LinkedHashSet();
}
