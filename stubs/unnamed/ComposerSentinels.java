// Stand-in for Composer.Empty (the marker that rememberedValue returns for a slot with nothing remembered yet),
// under the name the first commit's callers read it by.
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;


    private ComposerSentinels() {
    }
}
