package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class SharedHolder {

    /**
     * One instance shared by every user of this holder.
     */
    public static final ContentScale sharedInstance = ContentScale.Companion.getFit();
}
