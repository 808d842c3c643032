// Stand-in for the Parcelable.Creator that the shrinker merged by kind (AndroidX fragment's
// BackStackRecordState.CREATOR is kind 2, BackStackState's; fragment's BackStackState, StringAndItemList here, is
// kind 3); no other kind is made in any file.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BackStackStateCreator implements Parcelable.Creator {
    public final int kind;

    public BackStackStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 3) {
            return new StringAndItemList(parcel);
        }
        return new BackStackState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 3) {
            return new StringAndItemList[size];
        }
        return new BackStackState[size];
    }
}
