/*
 * Supplies a float scale factor from an Android context wrapper.
 */
package unnamed;

import android.content.ContextWrapper;

public interface ScaleProvider {
    float getScale(ContextWrapper context);
}
