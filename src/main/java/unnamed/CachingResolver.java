/*
 * Wraps a RecorderAdapter so that a resolve call with the same two long keys and LayoutDirection
 * as the previous call returns the stored result instead of calling the delegate again. The last
 * inputs and result live in mutable fields. Those fields are written only after the delegate
 * returns, so a delegate that throws leaves the earlier cache in place.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class CachingResolver implements ResolverSource {
    public final RecorderAdapter delegate;
    public TimeKey lastFirstKey;
    public LayoutDirection lastSource;
    public TimeKey lastSecondKey;
    public ResolvedValue lastValue;

    public CachingResolver(RecorderAdapter recorderAdapter) {
        this.delegate = recorderAdapter;
    }

    // Reuses the previous result while all inputs match the last call.
    @Override
    public final long resolve(IntRect resolveContext, long firstKey, LayoutDirection source, long secondKey) {
        TimeKey lastFirstKeyVal;
        ResolvedValue resolvedValue2 = this.lastValue;
        // A non-null lastValue shows that an earlier miss stored all four fields. Both keys are
        // compared with TimeKey.equal on their raw long values.
        if (resolvedValue2 != null && (lastFirstKeyVal = this.lastFirstKey) != null && TimeKey.equal(lastFirstKeyVal.value, firstKey) && this.lastSource == source) {
            TimeKey lastSecondKeyVal = this.lastSecondKey;
            if (lastSecondKeyVal == null ? false : TimeKey.equal(lastSecondKeyVal.value, secondKey)) {
                return resolvedValue2.value;
            }
        }
        // On a miss the delegate computes the value first, and only then are the keys and the
        // result replaced.
        long resolved = this.delegate.d(resolveContext, firstKey, source, secondKey);
        this.lastFirstKey = new TimeKey(firstKey);
        this.lastSource = source;
        this.lastSecondKey = new TimeKey(secondKey);
        this.lastValue = new ResolvedValue(resolved);
        return resolved;
    }
}
