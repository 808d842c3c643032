/*
 * Carries two lists across a Parcel. The constructor must read them in the same order that
 * writeToParcel writes them: strings first, then typed entries.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcelable holding a list of strings and a list of {@link BackStackState} entries.
 */
public final class StringAndItemList implements Parcelable {
    public static final Parcelable.Creator<StringAndItemList> CREATOR = new BackStackStateCreator(3);
    public final ArrayList stringValues;
    public final ArrayList typedValues;

    public StringAndItemList(final Parcel parcel) {
        // If this read order drifts from writeToParcel, the typed entries are decoded from the
        // wrong bytes. A null list that was written comes back as null.
        this.stringValues = parcel.createStringArrayList();
        this.typedValues = parcel.createTypedArrayList(BackStackState.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Neither list holds file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeStringList(this.stringValues);
        // Each BackStackState writes itself through its own writeToParcel, and
        // BackStackState.CREATOR reads it back.
        parcel.writeTypedList(this.typedValues);
    }
}
