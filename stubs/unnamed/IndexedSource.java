// Stand-in, unidentified: what StreamTask's kind 3 reads an entry from (source.parent.entries at an index); no file
// shows more than a parent with a list of entries, and nothing makes a kind 3 task: plain.
package unnamed;

import java.util.List;

public final class IndexedSource {
    public final IndexedSource parent;
    public final List entries;

    public IndexedSource(IndexedSource parent, List entries) {
        this.parent = parent;
        this.entries = entries;
    }
}
