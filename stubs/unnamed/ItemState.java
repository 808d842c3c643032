// Stand-in for Compose ui's PointerInputEventData (one pointer of a platform pointer event) under the name the first
// commit's MultiStore (the PointerInputChangeEventProducer copy, reconcileItems) reads it by: the fields it reads. Its
// positions and deltas are packed Offsets, its type a PointerType value.
package unnamed;

import java.util.List;

/**
 * The fields are mutable and start at defaults, whereas PointerInputEventData takes them all in
 * its constructor.
 */
public final class ItemState {
    public long id;
    public long uptime;
    public long positionOnScreen;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;
    public long originalEventPosition;
    public long panOffset;
    public float scaleFactor;
}
