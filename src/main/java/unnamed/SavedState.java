/*
 * Saved view state carrying a position and an expanded flag after the superclass's state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
        public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) { return new SavedState(parcel, classLoader); }
        // Without a supplied loader, null is passed on to the superclass.
        public SavedState createFromParcel(Parcel parcel) { return new SavedState(parcel, null); }
        public SavedState[] newArray(int size) { return new SavedState[size]; }
    };
    public boolean expanded;
    public int position;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.position = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass state is written first, then position, then expanded as 1 or 0; the parcel
        // constructor reads them back in that same order, so both must change together.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
