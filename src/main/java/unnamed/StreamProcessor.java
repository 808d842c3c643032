/*
 * Layout callback taking a scope, width, direction and int arrays; gain defaults to 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface StreamProcessor {
default float getGain() {
    return 0.0F;
}

void process(LayoutScope layoutScope, int width, int[] extraSmall, LayoutDirection bounds, int[] heightSpec);
}
