// Stand-in for androidx.activity's ActivityResult (not served): the result code of a launched activity or
// intent sender; plain.
package unnamed;

/**
 * There is no result Intent, unlike ActivityResult.
 */
public final class LaunchResult {
    public final int resultCode;

    public LaunchResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
