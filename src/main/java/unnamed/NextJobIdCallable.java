/*
 * Hands out a job id from the next_job_scheduler_id preference in the WorkManager database. It
 * returns the stored value, with a missing preference counting as 0, and saves the next one,
 * wrapping Integer.MAX_VALUE to 0. A stored value outside 0..maxId yields 0 and resets the
 * preference to 1. With maxId 10, a stored 5 returns 5 and saves 6, while a stored 11 returns 0
 * and saves 1.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final DatabaseHolder value;
    public final int val$maxId;

    public NextJobIdCallable(DatabaseHolder databaseHolder, int i) {
        this.value = databaseHolder;
        this.val$maxId = i;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.value.database;
        Long lastId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        int result = 0;
        int i = lastId != null ? (int) lastId.longValue() : 0;
        int i2 = i == Integer.MAX_VALUE ? 0 : i + 1;
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) i2));
        int i3 = this.val$maxId;
        if (i >= 0 && i <= i3) {
            result = i;
        } else {
            workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
        }
        return Integer.valueOf(result);
    }
}
