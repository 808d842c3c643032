/*
 * Iterates a SimpleArrayMap by position and returns itself from next, acting as the Map.Entry for
 * the current index. The valid flag is set by next and cleared by remove, and each entry accessor
 * checks it. Entries are live views: one kept after advancing reads the new position.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {
    public boolean valid;
    public final SimpleArrayMap map;
    public int end;
    public int index;

    public MapEntryIterator(SimpleArrayMap map) {
        this.map = map;
        // end is the last index and index starts before the first, so the first next lands on 0.
        this.end = map.size() - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this.valid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                Object key = entry.getKey();
                if (ObjectsUtil.areEqual(key, this.map.keyAt(this.index)) && ObjectsUtil.areEqual(entry.getValue(), this.map.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        // Without a current entry this goes to Logger2.fail instead of comparing.
        Logger2.fail("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (this.valid) {
            return this.map.keyAt(this.index);
        }
        Logger2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.valid) {
            return this.map.valueAt(this.index);
        }
        Logger2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public int hashCode() {
        if (this.valid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // Follows the Map.Entry hash rule: key hash XOR value hash, with 0 for null.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }
        Logger2.fail("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            ++this.index;
            this.valid = true;
            return this;
        } else {
            Logger2.failNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        if (this.valid) {
            this.map.removeAt(this.index);
            // Stepping index and end back makes the next call return the element that shifted into
            // the removed slot; e.g. with three entries, removing at 0 leaves index -1 and end 1.
            --this.index;
            --this.end;
            this.valid = false;
        } else {
            // A second remove without a new next is rejected.
            throw new IllegalStateException();
        }
    }

    @Override
    public Object setValue(Object value) {
        if (this.valid) {
            return this.map.setValueAt(this.index, value);
        }
        Logger2.fail("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
