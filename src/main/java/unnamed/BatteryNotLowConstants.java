/*
 * Holds the log tag for the battery-not-low tracker, built once when the class loads.
 */
package unnamed;

public abstract class BatteryNotLowConstants {
    public static final String TAG;

    static {
        TAG = LogFactory.makeTag("BatteryNotLowTracker");
    }
}
