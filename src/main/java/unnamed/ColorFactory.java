package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

/**
 * Static helpers merged from several libraries and the app (areEqual and others belong here too,
 * added by their callers). Holds only the members the card SDK's files call: the AndroidX
 * permission helpers, handing on to the platform calls they wrap.
 */
public final class ColorFactory {
    private ColorFactory() {
    }

    /** ContextCompat.checkSelfPermission: PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int checkGrant(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** ActivityCompat.requestPermissions: the result comes to onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
