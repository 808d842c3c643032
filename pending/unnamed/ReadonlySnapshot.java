/*
 * Read-only snapshot that reports reads to its observer, has no write observer and throws on any
 * modification. nestingCount starts at 1 for the snapshot itself and rises with each active nested
 * snapshot. The snapshot closes when the count falls to 0, whether through dispose or when the
 * last nested snapshot ends.
 */
package unnamed;

import androidx.compose.runtime.snapshots.NestedReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.StateObject;

public final class ReadonlySnapshot extends Scope {
   public final Consumer2 readObserver;
   public int nestingCount;

   public ReadonlySnapshot(long id, SnapshotIdSet invalid, Consumer2 readObserver) {
      super(id, invalid);
      this.readObserver = readObserver;
      this.nestingCount = 1;
   }

   @Override
   public final Consumer2 getReadObserver() {
      return this.readObserver;
   }

   @Override
   public final void recordModified(StateObject state) {
      ThemeResourceFlag errorTuple = SnapshotRegistry.defaultFlag;
      throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
   }

   @Override
   public final boolean isReadOnly() {
      return true;
   }

   @Override
   public final void onInitialized() {
   }

   @Override
   public final Scope takeNestedSnapshot(Consumer2 readObserver) {
      SnapshotRegistry.validateOpen(this);
      // The nested snapshot shares this id and invalid set, merges the new read observer with this
      // one, and keeps this snapshot as its parent.
      return new NestedReadonlySnapshot(this.id, this.invalid, SnapshotRegistry.mergedReadObserver(readObserver, this.readObserver, true), this);
   }

   @Override
   public final void dispose() {
      // Repeated dispose calls do nothing, and the release runs under the registry lock.
      if (!this.disposed) {
         this.onNestedDeactivated();
         this.disposed = true;
         synchronized(SnapshotRegistry.lock) {
            this.releaseLocked();
         }
      }

   }

   @Override
   public final void onNestedActivated() {
      ++this.nestingCount;
   }

   @Override
   public final void onNestedDeactivated() {
      --this.nestingCount;
      if (this.nestingCount == 0) {
         this.closeSnapshot();
      }

   }

   @Override
   public final Consumer2 getWriteObserver() {
      return null;
   }
}
