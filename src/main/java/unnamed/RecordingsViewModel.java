/*
 * Holds the state of a recordings screen as Compose MutableState values, so composables that read
 * them recompose on change: the list, the selected recording, the set of selected ids, several
 * mode flags, two cleanup lists and a filter. The static onDeleteFinished and onLocalAudioCleared
 * apply the outcome of a delete or a local-audio clear to that state and report it through the
 * toaster. The derived lists are rebuilt on each call from the current recordings: the file-backed
 * ones first, then the cached subset of those. upsert and replaceAll let other screens edit the
 * list.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RecordingsViewModel {

   public final CoroutineScope scope;
   public final CloudAccessState repository;
   public final CollectionActions resources;
   public final CleanupLog navigator;
   public final Toaster toaster;
   public final MutableState recordings;
   public final MutableState selectedItem;
   public final MutableState deleting;
   public final MutableState selectedSet;
   public final MutableState cleanupItems;
   public final MutableState batchMode;
   public final MutableState clearing;
   public final MutableState cleanupSummary;
   public final MutableState selectAll;
   public ExceptionHandlingCoroutine deleteJob;
   public ExceptionHandlingCoroutine clearJob;
   /**
    * isLatestRequest compares a request id with this value, so the result of an older request can
    * be recognized.
    */
   public long lastRequestId;

   public RecordingsViewModel(List initialRecordings, CoroutineScope scope, CloudAccessState repository, CollectionActions resources, CleanupLog navigator, Toaster toaster) {
      this.scope = scope;
      this.repository = repository;
      this.resources = resources;
      this.navigator = navigator;
      this.toaster = toaster;
      // The initial list is wrapped as given.
      this.recordings = ComposeHelpers.mutableState(initialRecordings);
      this.selectedItem = ComposeHelpers.mutableState(null);
      // Every flag starts false, and both cleanup lists start empty.
      Boolean falseValue = Boolean.FALSE;
      this.deleting = ComposeHelpers.mutableState(falseValue);
      this.selectedSet = ComposeHelpers.mutableState(StateSets.EMPTY);
      EmptyList emptyList = EmptyList.INSTANCE;
      this.cleanupItems = ComposeHelpers.mutableState(emptyList);
      this.batchMode = ComposeHelpers.mutableState(falseValue);
      this.clearing = ComposeHelpers.mutableState(falseValue);
      this.cleanupSummary = ComposeHelpers.mutableState(emptyList);
      this.selectAll = ComposeHelpers.mutableState(falseValue);
   }

   /**
    * Removes deleted recordings from the list and from the selection, then empties cleanupItems
    * and shows one toast. Deleting [a, b] from [a, b, c] while a is selected leaves [c], drops a
    * and b from the selection, clears the selected item and calls onSelectedRecordingDeleted.
    */
   public static final void onDeleteFinished(RecordingsViewModel viewModel, List deleted, Throwable error) {
      Toaster toaster = viewModel.toaster;
      CollectionActions resources = viewModel.resources;
      if (!deleted.isEmpty()) {
         // Ids go into a LinkedHashSet, so a duplicate deleted entry counts once for filtering,
         // while deleted.size() below still counts every entry.
         LinkedHashSet deletedIds = new LinkedHashSet<>();
         Iterator iterator = deleted.iterator();

         while(iterator.hasNext()) {
            deletedIds.add(((RecordingFile)iterator.next()).id);
         }

         Iterable current = viewModel.getRecordings();
         ArrayList remaining = new ArrayList<>();

         // The remaining recordings keep their order, and the kept selection keeps its order as
         // well.
         for(Object item : current) {
            if (!deletedIds.contains(((RecordingFile)item).id)) {
               remaining.add(item);
            }
         }

         viewModel.setRecordings(remaining);
         Set selected = viewModel.getSelectedSet();
         Set newSelection;
         if (deletedIds.isEmpty()) {
            newSelection = CollectionOps.toSet((Iterable)selected);
         } else {
            LinkedHashSet kept;
            if (deletedIds instanceof Set) {
               Iterable selectedIds = (Iterable)selected;
               kept = new LinkedHashSet<>();

               for(Object id : selectedIds) {
                  if (!((Set)deletedIds).contains(id)) {
                     kept.add(id);
                  }
               }
            } else {
               kept = new LinkedHashSet<>((Collection)selected);
               kept.removeAll(deletedIds);
            }

            newSelection = kept;
         }

         viewModel.setSelectedSet(newSelection);
         RecordingFile selectedItem = viewModel.getSelectedItem();
         if (CollectionOps.contains(deletedIds, selectedItem != null ? selectedItem.id : null)) {
            viewModel.setSelectedItem(null);
            resources.onSelectedRecordingDeleted.invoke();
         }
      }

      EmptyList emptyList = EmptyList.INSTANCE;
      viewModel.cleanupItems.setValue(emptyList);
      if (error == null) {
         String message;
         // Exactly one deleted entry gives the singular message; any other count, including 0 with
         // no error, uses the count message.
         if (deleted.size() == 1) {
            message = "录音已删除";
         } else {
            message = TextJoiner.concatCount("已删除 ", deleted.size(), " 条录音");
         }

         toaster.show(message);
      } else {
         String suffix;
         // On error the text comes from deletionFailureMessage, and a success count is appended
         // only when some entries were deleted; for example, 2 deleted entries add the suffix with
         // 2.
         if (deleted.isEmpty()) {
            suffix = "";
         } else {
            suffix = TextJoiner.concatCount("，已成功 ", deleted.size(), " 条");
         }

         toaster.show(resources.deletionFailureMessage.invoke(error) + suffix);
      }

      // deleting is turned off only once nothing is selected; while a selection remains, it stays
      // on.
      if (viewModel.isDeleting() && viewModel.getSelectedSet().isEmpty()) {
         viewModel.deleting.setValue(Boolean.FALSE);
      }

   }

   /**
    * For each cleared entry, the listed recording that matches both its id and its localUri is
    * replaced by a copy of verifiedCloudRecording, and the selected item is replaced under the
    * same test. Entries are applied one after another, and each rebuilds the whole list from the
    * previous result.
    */
   public static final void onLocalAudioCleared(RecordingsViewModel viewModel, List cleared, Throwable error) {
      Toaster toaster = viewModel.toaster;

      for(ClearedLocalAudio entry : (List<ClearedLocalAudio>)cleared) {
         RecordingFile requested = entry.requested;
         RecordingFile verified = entry.verifiedCloudRecording;
         Iterable current = viewModel.getRecordings();
         ArrayList updated = new ArrayList<>(CollectionUtils.sizeOrDefault(current));

         for(RecordingFile item : (Iterable<RecordingFile>)current) {
            if (ColorFactory.areEqual(item.id, requested.id) && ColorFactory.areEqual(item.localUri, requested.localUri)) {
               item = RecordingFile.copy$default(verified, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -5, 2047);
            }

            updated.add(item);
         }

         viewModel.setRecordings(updated);
         RecordingFile selected = viewModel.getSelectedItem();
         String selectedUri = null;
         // The selected item is replaced only when both its id and its localUri match the
         // requested recording.
         if (ColorFactory.areEqual(selected != null ? selected.id : null, requested.id)) {
            RecordingFile selectedAgain = viewModel.getSelectedItem();
            if (selectedAgain != null) {
               selectedUri = selectedAgain.localUri;
            }

            if (ColorFactory.areEqual(selectedUri, requested.localUri)) {
               viewModel.setSelectedItem(RecordingFile.copy$default(verified, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, 0L, null, null, null, null, 0L, 0, null, null, null, null, false, 0L, false, false, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, null, -5, 2047));
            }
         }
      }

      // The summary is emptied whether or not an error occurred.
      viewModel.setCleanupSummary(EmptyList.INSTANCE);
      if (error == null) {
         Iterator iterator = cleared.iterator();
         long totalBytes = 0L;

         while(iterator.hasNext()) {
            // The total counts the requested sizes, not the sizes of the verified copies.
            totalBytes += ((ClearedLocalAudio)iterator.next()).requested.bytes;
         }

         int initToken = TaskUtils.NONE;
         // Units step by 1024: 1572864 bytes prints 1.5 MB, 2048 prints 2.0 KB, 1073741824 prints
         // 1.0 GB and 500 prints 500 B; String.format uses the default locale's decimal mark.
         toaster.show("已清除 " + (totalBytes >= 1073741824L
               ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1.073741824E09)}, 1))
               : totalBytes >= 1048576L
               ? String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1.048576E06)}, 1))
               : totalBytes >= 1024L ? String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(totalBytes / 1024.0)}, 1))
               : totalBytes + " B")
               + " 本机音频，云端音频和纪要已保留");
         return;
      }

      String suffix;
      if (cleared.isEmpty()) {
         suffix = "";
      } else {
         suffix = TextJoiner.concatCount("，已成功 ", cleared.size(), " 条");
      }

      String message = error.getMessage();
      // A null exception message falls back to the fixed failure text; the success suffix is
      // appended either way.
      toaster.show((message == null ? "本机音频清除失败" : message).concat(suffix));
   }

   /**
    * True only for the id currently held in lastRequestId.
    */
   public static final boolean isLatestRequest(RecordingsViewModel viewModel, long requestId) {
      boolean latest;
      if (requestId == viewModel.lastRequestId) {
         latest = true;
      } else {
         latest = false;
      }

      return latest;
   }

   public final ArrayList getPlayableRecordings() {
      // Only file-backed recordings that TaskUtils.isCachedFile accepts are returned, in list
      // order, in a new list each call.
      List fileRecordings = this.getFileRecordings();
      ArrayList playable = new ArrayList();
      Iterator iterator = fileRecordings.iterator();

      while(true) {
         Object item;
         do {
            if (!iterator.hasNext()) {
               return playable;
            }

            item = iterator.next();
         } while(!TaskUtils.isCachedFile((RecordingFile)item));

         playable.add(item);
      }
   }

   public final boolean isBatchMode() {
      return ((Boolean)this.batchMode.getValue()).booleanValue();
   }

   public final boolean isSelectAll() {
      return ((Boolean)this.selectAll.getValue()).booleanValue();
   }

   public final ArrayList getFileRecordings() {
      // Recordings with a null localUri, or one that does not begin with "file:", are skipped.
      Iterable all = this.getRecordings();
      ArrayList files = new ArrayList();
      Iterator iterator = all.iterator();

      while(true) {
         Object item;
         String uri;
         do {
            if (!iterator.hasNext()) {
               return files;
            }

            item = iterator.next();
            uri = ((RecordingFile)item).localUri;
         } while(uri == null || !DurationParser.startsWith(uri, "file:", false));

         files.add(item);
      }
   }

   public final List getCleanupItems() {
      return (List)this.cleanupItems.getValue();
   }

   public final List getCleanupSummary() {
      return (List)this.cleanupSummary.getValue();
   }

   public final boolean isDeleting() {
      return ((Boolean)this.deleting.getValue()).booleanValue();
   }

   public final List getRecordings() {
      return (List)this.recordings.getValue();
   }

   public final RecordingFile getSelectedItem() {
      return (RecordingFile)this.selectedItem.getValue();
   }

   public final Set getSelectedSet() {
      return (Set)this.selectedSet.getValue();
   }

   /**
    * When the current selection has the same id, the given recording replaces it as the selected
    * item; otherwise nothing changes.
    */
   public final void clearSelectionIfMatches(RecordingFile recording) {
      RecordingFile selected = this.getSelectedItem();
      if (!ColorFactory.areEqual(selected != null ? selected.id : null, recording.id)) {
         return;
      }

      this.setSelectedItem(recording);
   }

   public final void setBatchMode(boolean enabled) {
      this.batchMode.setValue(enabled);
   }

   public final void setSelectAll(boolean enabled) {
      this.selectAll.setValue(enabled);
   }

   public final void setCleanupSummary(List summary) {
      this.cleanupSummary.setValue(summary);
   }

   public final void setRecordings(List recordings) {
      this.recordings.setValue(recordings);
   }

   public final void setSelectedItem(RecordingFile recording) {
      this.selectedItem.setValue(recording);
   }

   public final void setSelectedSet(Set selection) {
      this.selectedSet.setValue(selection);
   }

   // The recording screens read this controller under other names (RecordingScreenLambda,
   // RecordingPanelContent): managing mode is delete mode (RecorderActionTask cases 10 and 12 toggle it),
   // the selection is the selected ids, and the audio that may be cleared is the playable subset (local
   // files with cloud minutes).

   public final boolean isManaging() {
      return this.isDeleting();
   }

   public final boolean isClearing() {
      return ((Boolean)this.clearing.getValue()).booleanValue();
   }

   public final Set selectedRecordings() {
      return this.getSelectedSet();
   }

   public final ArrayList clearableAudio() {
      return this.getPlayableRecordings();
   }

   /**
    * Returns the same derived list as clearableAudio.
    */
   public final ArrayList removableItems() {
      return this.getPlayableRecordings();
   }

   /** The records list's filter (EmptyFilter: nothing chosen). */
   public final MutableState filter = ComposeHelpers.mutableState(EmptyFilter.INSTANCE);
   /** Whether the records list's filter panel is shown. */
   public final MutableState filterVisible = ComposeHelpers.mutableState(Boolean.FALSE);

   /** Sets the records list's filter. */
   public final void applyFilter(EmptyFilter filter) {
      this.filter.setValue(filter);
   }

   // The members SpeakerLabelSaver.kt calls on the list.

   /** The listed recordings. */
   public final List<RecordingFile> items() {
      return (List<RecordingFile>)this.getRecordings();
   }

   /** Replaces the listed recording of the same id, or adds the recording at the top when none is listed. */
   public final void upsert(RecordingFile recording) {
      // Given [a, b], upserting a new b gives [a, new b], and upserting c gives [c, a, b]; every
      // listed entry that shares the id is replaced.
      ArrayList<RecordingFile> updated = new ArrayList<>();
      boolean found = false;
      for (RecordingFile current : this.items()) {
         found |= current.id.equals(recording.id);
         updated.add(current.id.equals(recording.id) ? recording : current);
      }
      if (!found) {
         updated.add(0, recording);
      }
      this.setRecordings(updated);
   }

   /** Sets the listed recordings. */
   public final void replaceAll(List<RecordingFile> recordings) {
      this.setRecordings(recordings);
   }
}
