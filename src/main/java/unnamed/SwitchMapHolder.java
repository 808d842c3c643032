/*
 * A lookup table from Handle ordinal to a case number: ordinal 1 maps to 1, ordinal 2 to 2,
 * ordinal 0 to 3, and any other ordinal stays 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$k21;

    static {
        int[] mapping = new int[Handle.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$k21 = mapping;
    }
}
