// Stand-in for a class into which the shrinker merged androidx.activity's ActivityResultContracts
// (androidx.activity is not served); kind picks the contract: 1 and 2 the permission requests that the
// main screen remembers launchers for, 4 StartIntentSenderForResult (the companion association dialog
// that MainActivity registers). answer gives a permission request's result as the contract would hand it back, from
// what the context already has granted (no system prompt is shown here; a test grants through Robolectric).
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecordAudioPermissionContract {
    public final int kind;

    public RecordAudioPermissionContract(int kind) {
        this.kind = kind;
    }

    /**
     * The result of a permission request: kind 2 (RequestPermission) whether the one permission is
     * granted; kind 1 (RequestMultiplePermissions) each permission with whether it is granted.
     */
    public Object answer(Context context, Object input) {
        if (kind == 1) {
            Map<String, Boolean> results = new LinkedHashMap<>();
            for (String permission : (String[]) input) {
                results.put(permission, context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
            return results;
        }
        return context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED;
    }
}
