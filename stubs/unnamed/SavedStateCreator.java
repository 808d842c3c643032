// Stand-in for the merged Parcelable creator that BaseSavedState (androidx.customview's AbsSavedState copy) builds
// with kind 1, the only kind any line builds: AbsSavedState.CREATOR, which reads back the empty state (customview
// isn't served). Raw, as the callers assign it to creators of their own types.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("rawtypes")
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Never read: every kind acts as AbsSavedState.CREATOR.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    /** A parcelled empty state holds no parent state: anything else there is refused. */
    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
