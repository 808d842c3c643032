/*
 * Keeps the inbox shown on the main screen in Compose state and writes every change through to
 * MessageStore. Each change loads the stored list, builds a new one, saves it and then sets items,
 * so the screen and the store agree after every call. open marks a message read and swaps the
 * center for its detail, remembering in pending whether the center was open. clearNotices cancels
 * the bar notice of each stored message.
 */
package unnamed;

import android.app.NotificationManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

/**
 * The message center as the main screen shows it (the view model's messages: DensityUtil's
 * MESSAGE_CENTER and MESSAGE_DETAIL sections, MainContentLambda case 25's list): whether the
 * center is open, the message whose detail is open, and the inbox's messages as MessageStore keeps
 * them, read again whenever the center changes them.
 */
public final class TaskOwner {
    /**
     * Both states use structural equality, so setting a value equal to the current one triggers no
     * recomposition.
     */
    public final MutableState<Boolean> centerVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<AppNotification> selectedMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    private final MessageStore store;
    /**
     * The cached inbox, loaded once in the constructor and then replaced as a whole list on every
     * change or refresh.
     */
    private final MutableState<List> items;

    public TaskOwner(MessageStore store, NotificationManager notices) {
        this.store = store;
        this.notices = notices;
        this.items = SnapshotStateKt.mutableStateOf(store.loadMessages(), SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The inbox's messages in the store's order. */
    public final List getItems() {
        return items.getValue();
    }

    /** Opens the message's detail and marks it read in the store. */
    public final void open(AppNotification message) {
        // An already-read message is kept as is, so its first read time survives. An unread one is
        // rebuilt with readAt set to now and every other field copied.
        AppNotification read = message.readAt != null ? message
                : new AppNotification(message.id, message.type, message.title, message.body, message.createdAt, Instant.now(),
                        message.recordingId, message.taskIntentId, message.versionCode);
        // replace saves to the store before the detail opens, so the read mark persists even if
        // the screen goes away.
        replace(message.id, read);
        // A detail opened from the center takes its place; closing the detail shows the center again.
        pending = centerVisible.getValue();
        // pending has to be read before this call, because afterwards centerVisible would always
        // read false.
        update(false);
        selectedMessage.setValue(read);
    }

    /** Takes the message out of the inbox, and closes its detail if it is open. */
    public final void remove(AppNotification message) {
        replace(message.id, null);
        AppNotification open = selectedMessage.getValue();
        // Ids are compared rather than objects, so the detail still closes when it holds the read
        // copy that open made.
        if (open != null && open.id.equals(message.id)) {
            selectedMessage.setValue(null);
        }
    }

    /**
     * Puts a message at the top of the inbox (CacheCommandRunner's kind 13: an update's notice keyed
     * "update-" + its id). A message whose id the inbox already holds is not added again, so a
     * version is announced once and its read state is kept.
     */
    public final void add(AppNotification message) {
        // Duplicates are looked for in the store, not in the cached list, so a message saved since
        // the last refresh still counts.
        List stored = store.loadMessages();
        for (Object held : stored) {
            if (((AppNotification) held).id.equals(message.id)) {
                return;
            }
        }
        // The new message goes first, followed by the stored ones in their order: adding C to [A,
        // B] gives [C, A, B].
        List kept = new ArrayList();
        kept.add(message);
        kept.addAll(stored);
        store.saveMessages(kept);
        items.setValue(kept);
    }

    private void replace(String id, AppNotification replacement) {
        List kept = new ArrayList();
        // Each stored message with the id is replaced, or dropped when replacement is null.
        // Replacing B in [A, B, C] with B' gives [A, B', C], and null gives [A, C]. An unknown id
        // leaves the list as it was, but it is still saved.
        for (Object stored : store.loadMessages()) {
            if (((AppNotification) stored).id.equals(id)) {
                if (replacement != null) {
                    kept.add(replacement);
                }
            } else {
                kept.add(stored);
            }
        }
        store.saveMessages(kept);
        items.setValue(kept);
    }

    // The center's opening and closing, the return to it from a detail, the inbox read again
    // from the store, and the messages' notices in the notification bar.

    /** The notification bar, where MeetingSettings posts a notice per message. */
    private final NotificationManager notices;

    /**
     * True while a detail opened from the center is shown: closing the detail, or deleting its
     * message, shows the center again (ActionSuspendLambda kinds 8 and 9); opening its target doesn't.
     */
    public boolean pending;

    /** Counts the openings of the center (ActionSuspendLambda kind 24); nothing reads it yet. */
    public long requestToken;

    /** Shows or closes the message center. */
    public final void update(boolean visible) {
        // Only the visibility changes. pending and the selection are left for callers to set.
        centerVisible.setValue(visible);
    }

    /**
     * Reads the inbox again from the store, where the workers' messages arrive through
     * MeetingSettings (SyncSuspendLambda kind 1 compares the messages before and after).
     */
    public final void refresh() {
        // Takes in whatever the workers stored since the last read. With structural equality, an
        // unchanged inbox causes no recomposition.
        items.setValue(store.loadMessages());
    }

    /** The inbox's messages as last read from the store. */
    public final List rawItems() {
        return items.getValue();
    }

    /** Takes the message with this id out of the inbox (its detail's delete, ActionSuspendLambda kind 9). */
    public final void remove(String id) {
        // Unlike the overload taking a message, this leaves selectedMessage alone, so an open
        // detail stays until a caller clears it.
        replace(id, null);
    }

    /**
     * Takes the inbox's notices off the notification bar (the center shows the messages now): each
     * was posted under its id's hash without the sign bit, as MeetingSettings.postNotification does.
     */
    public final void clearNotices() {
        for (Object stored : store.loadMessages()) {
            // Masking the sign bit turns the hash into a non-negative id: a hash of -5
            // (0xFFFFFFFB) becomes 2147483643. The id must match the one the notice was posted
            // under, or cancel finds nothing.
            notices.cancel(((AppNotification) stored).id.hashCode() & 0x7fffffff);
        }
    }
}
