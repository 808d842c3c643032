/*
 * Parcelable snapshot of a back stack record. The record constructor flattens each op into six
 * ints of opData, adds the ordinals of the op's current and old states, and copies the record's
 * scalar fields. writeToParcel writes these fields in one fixed sequence, and the Parcel
 * constructor reads them back in the same sequence. A field added on one side must go at the same
 * position on the other side, or every later read is shifted.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {

   public static final Creator<BackStackState> CREATOR = new BackStackStateCreator(2);
   public final int[] opData;
   public final ArrayList fragmentTags;
   public final int[] commandCurrentStates;
   public final int[] commandOldStates;
   public final int id;
   public final String name;
   public final int transition;
   public final int transitionStyle;
   public final CharSequence breadCrumbTitle;
   public final int breadCrumbTitleRes;
   public final CharSequence breadCrumbShortTitle;
   public final ArrayList sharedElementSourceNames;
   public final ArrayList sharedElementTargetNames;
   public final boolean reorderingAllowed;

   public BackStackState(Parcel parcel) {
      this.opData = parcel.createIntArray();
      this.fragmentTags = parcel.createStringArrayList();
      this.commandCurrentStates = parcel.createIntArray();
      this.commandOldStates = parcel.createIntArray();
      this.id = parcel.readInt();
      this.name = parcel.readString();
      this.transition = parcel.readInt();
      this.transitionStyle = parcel.readInt();
      // TextUtils' CharSequence creator pairs with TextUtils.writeToParcel below, so styled titles
      // keep their spans.
      Creator charSequenceCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
      this.breadCrumbTitle = (CharSequence)charSequenceCreator.createFromParcel(parcel);
      this.breadCrumbTitleRes = parcel.readInt();
      this.breadCrumbShortTitle = (CharSequence)charSequenceCreator.createFromParcel(parcel);
      this.sharedElementSourceNames = parcel.createStringArrayList();
      this.sharedElementTargetNames = parcel.createStringArrayList();
      boolean allowed;
      if (parcel.readInt() != 0) {
         allowed = true;
      } else {
         allowed = false;
      }

      this.reorderingAllowed = allowed;
   }

   public BackStackState(BackStackRecord record) {
      int opCount = record.ops.size();
      this.opData = new int[opCount * 6];
      // A record not on the back stack is refused; if fail returns, throw null raises a
      // NullPointerException, so no partly built state escapes.
      if (!record.addToBackStack) {
         ErrorReporter.fail("Not on back stack");
         throw null;
      }

      this.fragmentTags = new ArrayList(opCount);
      this.commandCurrentStates = new int[opCount];
      this.commandOldStates = new int[opCount];
      int dataIndex = 0;

      // each op takes six consecutive ints in opData
      for(int opIndex = 0; opIndex < opCount; ++opIndex) {
         BackStackOp op = (BackStackOp)record.ops.get(opIndex);
         this.opData[dataIndex] = op.cmd;
         // One null tag per op keeps fragmentTags index-aligned with the ops.
         this.fragmentTags.add(null);
         int[] data = this.opData;
         data[dataIndex + 1] = op.fromExpandedOp ? 1 : 0;
         data[dataIndex + 2] = op.enterAnim;
         data[dataIndex + 3] = op.exitAnim;
         // The op at index 2 fills opData[12] through [17]: cmd, fromExpandedOp as 1 or 0,
         // enterAnim, exitAnim, popEnterAnim, popExitAnim.
         int lastIndex = dataIndex + 5;
         data[dataIndex + 4] = op.popEnterAnim;
         dataIndex += 6;
         data[lastIndex] = op.popExitAnim;
         // States are stored as enum ordinals, so reordering those enums changes the meaning of
         // saved data.
         this.commandCurrentStates[opIndex] = op.currentState.ordinal();
         this.commandOldStates[opIndex] = op.oldState.ordinal();
      }

      this.id = record.id;
      this.name = record.name;
      this.transition = record.transition;
      this.transitionStyle = record.transitionStyle;
      this.breadCrumbTitle = record.breadCrumbTitle;
      this.breadCrumbTitleRes = record.breadCrumbTitleRes;
      this.breadCrumbShortTitle = record.breadCrumbShortTitle;
      this.sharedElementSourceNames = record.sharedElementSourceNames;
      this.sharedElementTargetNames = record.sharedElementTargetNames;
      this.reorderingAllowed = record.reorderingAllowed;
   }

   @Override
   public final int describeContents() {
      // 0 declares that no file descriptors are written.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeIntArray(this.opData);
      parcel.writeStringList(this.fragmentTags);
      parcel.writeIntArray(this.commandCurrentStates);
      parcel.writeIntArray(this.commandOldStates);
      parcel.writeInt(this.id);
      parcel.writeString(this.name);
      parcel.writeInt(this.transition);
      parcel.writeInt(this.transitionStyle);
      TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
      parcel.writeInt(this.breadCrumbTitleRes);
      TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
      parcel.writeStringList(this.sharedElementSourceNames);
      parcel.writeStringList(this.sharedElementTargetNames);
      parcel.writeInt(this.reorderingAllowed ? 1 : 0);
   }
}
