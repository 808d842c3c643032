/*
 * Holds one log tag, created once when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackerTags {
    public static final String TAG;

    static {
        TAG = LogFactory.makeTag("BrdcstRcvrCnstrntTrckr");
    }
}
