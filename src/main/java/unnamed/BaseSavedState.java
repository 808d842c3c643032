/*
 * Base for parcelable saved state that chains a parent Parcelable, with EMPTY_STATE marking the
 * absence of a parent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(1);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A missing parent in the parcel becomes EMPTY_STATE, so superState is never null on this
        // path.
        this.superState = superState == null ? EMPTY_STATE : superState;
    }

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            ErrorReporter.throwIllegalArgument("superState must not be null");
            throw null;
        }
        // A passed-in EMPTY_STATE is stored as null, the reverse of the parcel constructor, while
        // null itself is rejected.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }
}
