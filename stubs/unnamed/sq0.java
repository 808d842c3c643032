// Stand-in for emoji2's helper that EmojiInputHelper keeps for its TextView (z its enabled flag); plain,
// as emoji2 isn't served and no job runs through it.
package unnamed;

import android.widget.TextView;

public final class sq0 {
    public final TextView a;
    public boolean z;

    public sq0(TextView view) {
        this.a = view;
    }
}
