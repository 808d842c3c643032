package unnamed;

import java.time.Instant;
import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * Single-argument updater whose behaviour depends on variant; it carries one string value into a
 * ReportTask, a preferences edit, a set or a ProgressState.
 */
public final class TimestampUpdater implements Consumer2 {
    public final int variant;
    public final String value;

    public TimestampUpdater(String value, int i) {
        this.variant = i;
        this.value = value;
    }

    @Override // unnamed.Consumer2
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ReportTask task = (ReportTask) obj;
                task.getClass();
                String str2 = task.j;
                // The existing field is kept when already set; the captured value is used only
                // when it is null. Every ReportTask variant also refreshes the timestamp.
                return ReportTask.copy(task, null, null, null, str2 == null ? this.value : str2, Instant.now().toString(), null, 13823);
            case 1:
                ReportTask task2 = (ReportTask) obj;
                task2.getClass();
                return ReportTask.copy(task2, null, null, this.value, null, Instant.now().toString(), null, 14079);
            case 2:
                ReportTask task3 = (ReportTask) obj;
                task3.getClass();
                return ReportTask.copy(task3, this.value, null, null, null, Instant.now().toString(), null, 14333);
            case 3:
                ReportTask task4 = (ReportTask) obj;
                task4.getClass();
                return ReportTask.copy(task4, null, null, null, null, Instant.now().toString(), this.value, 10239);
            case 4:
                PrefsEditor prefsEditor = (PrefsEditor) obj;
                PrefKey modeKey = PrefKeyRegistry.modeKey;
                KProperty modeRef = PrefKeys.properties[3];
                prefsEditor.set(modeKey, new ModeAccessor());
                PrefKey valueKey = PrefKeyRegistry.valueKey;
                KProperty valueRef = PrefKeys.properties[2];
                prefsEditor.set(valueKey, this.value);
                return unit;
            case 5:
                PrefKeys.putValue((PrefsEditor) obj, this.value);
                return unit;
            case 6:
                SetHolder setHolder = (SetHolder) obj;
                setHolder.getClass();
                // changed is set only when an item was actually removed, so removing an absent
                // value leaves the holder unmodified.
                if (setHolder.items.remove(this.value)) {
                    setHolder.changed = true;
                }
                return unit;
            case 7:
                PrefsEditor prefsEditor1 = (PrefsEditor) obj;
                PrefKey valueKey1 = PrefKeyRegistry.valueKey;
                KProperty valueRef1 = PrefKeys.properties[2];
                prefsEditor1.set(valueKey1, this.value);
                return unit;
            case 8:
                PrefsEditor prefsEditor2 = (PrefsEditor) obj;
                PrefKeys.putValue(prefsEditor2, this.value);
                PrefKeys.putState(prefsEditor2, 5);
                return unit;
            case 9:
                PrefsEditor prefsEditor3 = (PrefsEditor) obj;
                PrefKeys.putValue(prefsEditor3, this.value);
                PrefKeys.putState(prefsEditor3, 5);
                return unit;
            case 10:
                PrefsEditor prefsEditor4 = (PrefsEditor) obj;
                PrefKey valueKey4 = PrefKeyRegistry.valueKey;
                KProperty valueRef4 = PrefKeys.properties[2];
                prefsEditor4.set(valueKey4, this.value);
                PrefKey levelKey = PrefKeyRegistry.levelKey;
                KProperty levelRef = PrefKeys.properties[11];
                // Writing the value also resets the level to zero.
                prefsEditor4.set(levelKey, Float.valueOf(0.0f));
                return unit;
            case 11:
                ProgressState progressState = (ProgressState) obj;
                // A null state is a failed requirement rather than a default.
                if (progressState != null) {
                    return ProgressState.copy(progressState, null, null, null, null, this.value, null, null, null, null, 32703);
                }
                Logger2.requireFailed("Required value was null.");
                return null;
            default:
                ProgressState progressState2 = (ProgressState) obj;
                if (progressState2 != null) {
                    return ProgressState.copy(progressState2, null, null, null, null, null, this.value, null, null, null, 32255);
                }
                Logger2.requireFailed("Required value was null.");
                return null;
        }
    }
}
