/*
 * Immutable holder of four action objects, with value-style equals, hashCode and toString over all
 * of them.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

public final class CollectionActions {
    public final ActionDispatcher2 visibleRecordings;
    public final FunctionReference deleteRecording;
    public final FailureMessage deletionFailureMessage;
    public final CoroutineAction onSelectedRecordingDeleted;

    public CollectionActions(ActionDispatcher2 visibleRecordings, FunctionReference deleteRecording, FailureMessage deletionFailureMessage, CoroutineAction onSelectedRecordingDeleted) {
        this.visibleRecordings = visibleRecordings;
        this.deleteRecording = deleteRecording;
        this.deletionFailureMessage = deletionFailureMessage;
        this.onSelectedRecordingDeleted = onSelectedRecordingDeleted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // visibleRecordings and deletionFailureMessage match only when they are the same
            // object, while deleteRecording and onSelectedRecordingDeleted are compared with
            // equals.
            return (other instanceof CollectionActions) && this.visibleRecordings == ((CollectionActions) other).visibleRecordings && this.deleteRecording.equals(((CollectionActions) other).deleteRecording) && this.deletionFailureMessage == ((CollectionActions) other).deletionFailureMessage && this.onSelectedRecordingDeleted.equals(((CollectionActions) other).onSelectedRecordingDeleted);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in field order as ((v·31 + d)·31 + f)·31 + s. Every field is
        // dereferenced, so none may be null.
        return this.onSelectedRecordingDeleted.hashCode() + ((this.deletionFailureMessage.hashCode() + ((this.deleteRecording.hashCode() + (this.visibleRecordings.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CollectionActions(visibleRecordings=" + this.visibleRecordings + ", deleteRecording=" + this.deleteRecording + ", deletionFailureMessage=" + this.deletionFailureMessage + ", onSelectedRecordingDeleted=" + this.onSelectedRecordingDeleted + ")";
    }
}
