/*
 * Collects small one-argument updates selected by variant, each using the single stored string
 * value. Variants 0 to 3 return a copied ShareTarget with value in one field and the current time
 * in another, written by Instant.now().toString() in ISO-8601 UTC form. Variants 4, 5 and 7 to 10
 * set accessibility semantics on a SemanticsPropertyReceiver, and 6 removes value from a
 * SetHolder. Variant 11 and the default return a copied ProgressState with value in one of two
 * fields.
 */
package unnamed;

import java.time.Instant;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class TimestampUpdater implements Consumer2 {
    public final int variant;
    public final String value;

    public TimestampUpdater(String value, int i) {
        this.variant = i;
        this.value = value;
    }

    @Override // unnamed.Consumer2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ShareTarget task = (ShareTarget) obj;
                // getClass() here only forces a NullPointerException on a null task. The copy
                // keeps an existing monitorStartedAt and uses value only when it is null, so the
                // first start time survives later calls.
                task.getClass();
                String str2 = task.monitorStartedAt;
                return ShareTarget.copy$default(task, null, null, null, str2 == null ? this.value : str2, Instant.now().toString(), null, 13823);
            case 1:
                ShareTarget task2 = (ShareTarget) obj;
                task2.getClass();
                // Unlike variant 0, value is written unconditionally into the third field, so each
                // call replaces it.
                return ShareTarget.copy$default(task2, null, null, this.value, null, Instant.now().toString(), null, 14079);
            case 2:
                ShareTarget task3 = (ShareTarget) obj;
                task3.getClass();
                return ShareTarget.copy$default(task3, this.value, null, null, null, Instant.now().toString(), null, 14333);
            case 3:
                ShareTarget task4 = (ShareTarget) obj;
                task4.getClass();
                return ShareTarget.copy$default(task4, null, null, null, null, Instant.now().toString(), this.value, 10239);
            case 4:
                SemanticsPropertyReceiver prefsEditor = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey modeKey = SemanticsProperties.INSTANCE.getLiveRegion();
                // Variant 4 marks the node as a live region, using the value from
                // ValueClassCalls.politeLiveRegion, and sets value as the pane title.
                prefsEditor.set(modeKey, ValueClassCalls.politeLiveRegion());
                SemanticsPropertyKey valueKey = SemanticsProperties.INSTANCE.getPaneTitle();
                prefsEditor.set(valueKey, this.value);
                return unit;
            case 5:
                SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.value);
                return unit;
            case 6:
                SetHolder setHolder = (SetHolder) obj;
                setHolder.getClass();
                // changed is set only when value was actually present, so removing an absent or
                // already removed string leaves the flag as it was.
                if (setHolder.items.remove(this.value)) {
                    setHolder.changed = true;
                }
                return unit;
            case 7:
                SemanticsPropertyReceiver prefsEditor1 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey valueKey1 = SemanticsProperties.INSTANCE.getPaneTitle();
                prefsEditor1.set(valueKey1, this.value);
                return unit;
            case 8:
                SemanticsPropertyReceiver prefsEditor2 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(prefsEditor2, this.value);
                // Variants 8 and 9 do the same thing: they set the content description and then
                // set role 5 through ValueClassCalls.setRole.
                ValueClassCalls.setRole(prefsEditor2, 5);
                return unit;
            case 9:
                SemanticsPropertyReceiver prefsEditor3 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertiesKt.setContentDescription(prefsEditor3, this.value);
                ValueClassCalls.setRole(prefsEditor3, 5);
                return unit;
            case 10:
                SemanticsPropertyReceiver prefsEditor4 = (SemanticsPropertyReceiver) obj;
                SemanticsPropertyKey valueKey4 = SemanticsProperties.INSTANCE.getPaneTitle();
                prefsEditor4.set(valueKey4, this.value);
                SemanticsPropertyKey levelKey = SemanticsProperties.INSTANCE.getTraversalIndex();
                prefsEditor4.set(levelKey, Float.valueOf(0.0f));
                return unit;
            case 11:
                ProgressState progressState = (ProgressState) obj;
                // Unlike the ShareTarget variants, a null ProgressState does not throw a
                // NullPointerException here; it is reported through Logger2.failArgument, and if
                // that returns, null is returned.
                if (progressState != null) {
                    return ProgressState.copy(progressState, null, null, null, null, this.value, null, null, null, null, 32703);
                }
                Logger2.failArgument("Required value was null.");
                return null;
            default:
                ProgressState progressState2 = (ProgressState) obj;
                if (progressState2 != null) {
                    // The default variant differs from 11 only in which field of the copy receives
                    // value.
                    return ProgressState.copy(progressState2, null, null, null, null, null, this.value, null, null, null, 32255);
                }
                Logger2.failArgument("Required value was null.");
                return null;
        }
    }
}
