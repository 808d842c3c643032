/*
 * Saves a TaskHolder's status, account name and last-four token fields in a private
 * SharedPreferences file and reads them back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.Result;

public final class BindingStateStore {
    public final SharedPreferences preferences;

    public BindingStateStore(Context context) {
        // Uses the application context, so the store does not keep a shorter-lived context alive.
        this.preferences = context.getApplicationContext().getSharedPreferences("braledex_binding_state", 0);
    }

    public final TaskHolder loadState() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("status", null);
        // A missing status, or one that is not the name of a ProcessState constant, yields null;
        // account_name and token_last_four may still be null in the returned holder.
        if (string != null) {
            Object parsed;
            try {
                parsed = ProcessState.valueOf(string);
            } catch (Throwable th) {
                parsed = new Result.Failure(th);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            ProcessState status = (ProcessState) parsed;
            if (status == null) {
                return null;
            }
            return new TaskHolder(status, sharedPreferences.getString("account_name", null), sharedPreferences.getString("token_last_four", null));
        }
        return null;
    }

    public final void saveState(TaskHolder bindingState) {
        // status must be non-null because its name() is stored; apply() updates memory at once and
        // writes to disk in the background.
        this.preferences.edit().putString("status", bindingState.status.name()).putString("account_name", bindingState.accountName).putString("token_last_four", bindingState.tokenLastFour).apply();
    }
}
