/*
 * Holds playback items with a sort that is applied once, a set of pending ids, an id counter and a
 * flow whose value is the current id set. Seek requests are forwarded to the attached player's
 * scope. Removing a pending item passes its id to the onSeek callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ViewModelStore {
  public static final RetentionPolicy DEFAULT_POLICY;
  public final ArrayList items;
  public boolean sorted;
  public ModelCallbacks callbacks;
  public MediaSource source;
  public Player player;
  public ViewModelTask resource;
  public ModelCallbacks onPlayback;
  public ModelCallbacks onSeek;
  public final IdSet pending;
  public final AtomicLong nextId;
  public final mc2 playing;

  /**
   * The argument only seeds the counter. The playing flow starts from IdSets.EMPTY.
   */
  public ViewModelStore(long nextId) {
    this.items = new ArrayList();
    IdSet empty = IdSets.EMPTY;
    this.pending = new IdSet();
    this.nextId = new AtomicLong(nextId);

    IdSet emtpy = IdSets.EMPTY;
    this.playing = ResultUtils.toStateFlow(emtpy);
  }

  /**
   * Returns the value currently held by playing, cast to IdSet.
   */
  public final IdSet idSet() {
    return (IdSet) this.playing.getValue();
  }

  public final boolean seekRange(
      Coordinates coordinate,
      long sourceOffset,
      long resumeOffset,
      SeekMode media,
      boolean isHardEnabled) {

    // With no player attached, nothing is sought and true is returned.
    boolean handled = true;
    Player player = this.player;
    if (player != null) {
      ViewModelScope scope = player.scope;
      // Both offsets are mapped through the same coordinates before the enabled flag is set and
      // the seek runs.
      long start = scope.offsetAt(coordinate, sourceOffset);
      long end = scope.offsetAt(coordinate, resumeOffset);
      scope.setEnabled(isHardEnabled);
      handled = scope.seek(start, end, false, media);
    }

    return handled;
  }

  public final ArrayList getItems(Coordinates coordinates) {
    // Sorting runs once. Nothing in this class resets sorted, so items added later stay in
    // insertion order after the sorted part.
    if (!this.sorted) {
      SnapshotObserver sortBy = new SnapshotObserver(26, coordinates);
      ArrayList items = this.items;
      ListOps.sortInPlace(items, new ChainedComparator(1, sortBy));
      this.sorted = true;
    }

    return this.items;
  }

  public final void removeItem(PlaybackItem item) {
    long id = item.id;
    IdSet placeholder = this.pending;
    // Only ids found in pending are removed and reported, so a second call with the same item does
    // nothing.
    if (placeholder.contains(id)) {
      this.items.remove(item);
      placeholder.remove(id);
      ModelCallbacks callbacks = this.onSeek;
      if (callbacks != null) {
        callbacks.invoke(id);
      }
    }
  }

  static {
    SizeLimit sizeLimit = new SizeLimit(20);
    ThemeResourceFlag themeFlag = new ThemeResourceFlag(4);
    DEFAULT_POLICY = new RetentionPolicy(13, sizeLimit, themeFlag);
  }
}
