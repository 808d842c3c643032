/*
 * Runs one of nine reactions against a shared ViewModelScope, chosen by kind. The reactions build
 * a binding, clear selection state for an id, map coordinates through the stored bounds, store new
 * coordinates, follow an active state, set the enabled flag, set the selection, or mark an id
 * dirty. The argument's type depends on kind and is cast without checks, so the caller must pass
 * the matching type.
 */
package unnamed;

public final class ModelCallbacks implements CoroutineCallback {
  public final int kind;
  public final ViewModelScope owner;

  public ModelCallbacks(ViewModelScope owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object value) {
    switch (this.kind) {
      case 0: {
        Trigger trigger = (Trigger) value;
        return new ModelBinding(15, this.owner);
      }
      case 1: {
        long offset = ((Long) value).longValue();
        ViewModelScope scope = this.owner;
        // Anchors are reset and the selection cleared only when the store's id set contains this
        // id.
        if (scope.store.idSet().contains(offset)) {
          scope.resetAnchors();
          scope.setSelection(null);
        }
        return uo3.a;
      }
      case 2: {
        long offset2 = ((Long) value).longValue();
        ViewModelScope scope2 = this.owner;
        Selection selection = scope2.getSelection();
        if (selection != null) {
          AnchorInfo start = selection.start;
          // Start and end are checked separately. For a selection whose anchors have different
          // ids, only the handle whose anchor matches this id is cleared.
          if (start != null && offset2 == start.selectableId) {
            scope2.startHandle.setValue(null);
          }
        }
        Selection selection2 = scope2.getSelection();
        if (selection2 != null) {
          AnchorInfo end = selection2.end;
          if (end != null && offset2 == end.selectableId) {
            scope2.endHandle.setValue(null);
          }
        }
        if (scope2.store.idSet().contains(offset2)) {
          scope2.refresh();
        }
        return uo3.a;
      }
      case 3: {
        Coordinates coordinates = (Coordinates) value;
        ViewModelScope scope3 = this.owner;
        Rect2 bounds = (Rect2) scope3.bounds.getValue();
        Object mapped = null;
        // With no bounds the result is null. With bounds but no stored coordinates, the failure
        // path runs and null is still returned.
        if (bounds != null) {
          Coordinates sourceCoordinates = scope3.coordinates;
          if (sourceCoordinates != null) {
            mapped = StreamUtils.mapPosition(bounds, sourceCoordinates, coordinates);
          } else {
            Preconditions.fail("Required value was null.");
            Logger2.logFailure();
          }
        }
        return mapped;
      }
      case 4: {
        Coordinates coordinates2 = (Coordinates) value;
        ViewModelScope scope4 = this.owner;
        // Coordinates are stored before any check, so they update even while disabled or with no
        // selection.
        scope4.coordinates = coordinates2;
        if (((Boolean) scope4.enabled.getValue()).booleanValue() && scope4.getSelection() != null) {
          PackedOffset offset3 = coordinates2 != null ? new PackedOffset(coordinates2.offsetOf(0L)) : null;
          // Commit and refresh run only when the new packed offset differs from the stored one.
          // Passing null coordinates stores a null offset.
          if (!ColorFactory.areEqual(scope4.offset, offset3)) {
            scope4.offset = offset3;
            scope4.commitOffset();
            scope4.refresh();
          }
        }
        return uo3.a;
      }
      case 5: {
        ActiveState state = (ActiveState) value;
        ViewModelScope scope5 = this.owner;
        mc2 enabled = scope5.enabled;
        // Anchors are reset only on a change from enabled to inactive. After that check, enabled
        // simply follows isActive.
        if (!state.isActive() && ((Boolean) enabled.getValue()).booleanValue()) {
          scope5.resetAnchors();
        }
        enabled.setValue(state.isActive());
        return uo3.a;
      }
      case 6: {
        Boolean enabled = (Boolean) value;
        ViewModelScope scope6 = this.owner;
        scope6.setEnabled(enabled);
        return uo3.a;
      }
      case 7: {
        Selection selection3 = (Selection) value;
        ViewModelScope scope7 = this.owner;
        scope7.setSelection(selection3);
        return uo3.a;
      }
      // Every kind above 7 lands here. For an id in the store's set, it sets dirty, commits the
      // offset and refreshes.
      default: {
        long offset4 = ((Long) value).longValue();
        ViewModelScope scope8 = this.owner;
        if (scope8.store.idSet().contains(offset4)) {
          scope8.dirty.setValue(uo3.a);
          scope8.commitOffset();
          scope8.refresh();
        }
        return uo3.a;
      }
    }
  }
}
