/*
 * Represents one link in a per-pointer chain of hit targets; it delivers pointer data to a
 * listener and can detach itself from that chain. emitPointerEvent builds a PointerEventData from
 * packed positions and hands it to listener. When the coordinator resolved for the entry is not
 * the layout node's outer coordinator, it first remaps those positions into the outer
 * coordinator's space. removeFromHitChain first looks for the chain in the owner's buffer map,
 * keyed by pointerId, and otherwise searches the singly linked list that starts at owner.target.
 * Entries link through the mutable nextInChain field, and each path that unlinks an entry clears
 * it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class HitPathEntry {
    public final ImeTextState owner;
    public final int pointerId;
    public final PointerTarget coordinator;
    public final PointerListener listener;
    public HitPathEntry nextInChain;
    public long firstSeenTime;
    public long lastUpdate;
    public long lastSeenTime;

    public HitPathEntry(ImeTextState owner, int pointerId, PointerTarget coordinator, PointerListener listener) {
        this.owner = owner;
        this.pointerId = pointerId;
        this.coordinator = coordinator;
        this.listener = listener;
        // Starts at the smallest long, so any real value stored later compares greater.
        this.lastUpdate = Long.MIN_VALUE;
    }

    public final void emitPointerEvent(long positionX, long positionY, long pressure, long orientation, float[] raw1) {
        PointerEventData event;
        long positionPromo = this.owner.packedRange;
        PointerTarget coordinator = this.coordinator;
        NodeCoordinator coordinator2 = Defaults4.coordinatorOf(coordinator, 2);
        LayoutNode parent = Defaults4.layoutNodeOf(coordinator);
        // When parent.K() is false, no event is built and the listener is not called.
        if (!parent.K()) {
            event = null;
        } else {
            NodeCoordinator outer = parent.getOuterCoordinator$ui();
            // Only a coordinator other than the node's outer one needs remapping; the outer
            // coordinator gets both positions unchanged.
            if (outer != coordinator2) {
                // The packed integer position is converted to a float offset before being mapped
                int sx = (int) (positionX >> 32);
                int sy = (int) (positionX & 0xFFFFFFFFL);
                float xf = sx;
                float yf = sy;
                long pack1 = (long) Float.floatToRawIntBits(xf) << 32;
                long pack2 = (long) Float.floatToRawIntBits(yf) & 0xFFFFFFFFL;
                long process = pack1 | pack2;
                // positionX packs two ints, with x in the high half and y in the low half. For
                // example, (3,4) becomes the float offset (3.0,4.0), which is then mapped into the
                // outer coordinator's space and rounded.
                long lookAheadOffset = coordinator2.position;
                NodeCoordinator rootCoord = parent.getOuterCoordinator$ui();
                long localPos = rootCoord.mapFromCoordinator(coordinator2, process);
                long rounded = OffsetMath.round(localPos);
                int subA = (int) (rounded & 0xFFFFFFFFL);
                int subB = (int) (rounded >> 32);
                int loA2 = (int) (lookAheadOffset & 0xFFFFFFFFL);
                int loB2 = (int) (lookAheadOffset >> 32);
                // Each half is added separately. Masking the low sum keeps a negative y from
                // sign-extending over the high half, and the shift drops any carry out of the high
                // sum. For example, if the rounded result is (10,21) and coordinator2.position is
                // (5,7), the second position packs as (15,28).
                long sumA = (subA + loA2) & 0xFFFFFFFFL;
                long sumB = subB + loB2;
                event = new PointerEventData(rounded, sumA | (sumB << 32), pressure, orientation, positionPromo, raw1, coordinator);
            } else {
                event = new PointerEventData(positionX, positionY, pressure, orientation, positionPromo, raw1, coordinator);
            }
        }
        if (event == null) {
            return;
        }
        this.listener.onPointerEvent(event);
    }

    public final void removeFromHitChain() {
        ImeTextState owner = this.owner;
        PointerKeyMap buffer = owner.buffer;
        int key = this.pointerId;
        // The map holds the head of this pointer's chain; a null head sends the search to
        // owner.target below.
        HitPathEntry head = (HitPathEntry) buffer.get(key);
        mapChain:
        {
            if (head != null) {
                // Not the head: the head is written back under the key, and the chain is walked to
                // find this entry's predecessor. If this entry is not in the map chain, control
                // breaks out to the owner.target search.
                if (head != this) {
                    int slot = buffer.findSlot(key);
                    Object[] values = buffer.values;
                    Object prevValue = values[slot];
                    buffer.keys[slot] = key;
                    values[slot] = head;
                    HitPathEntry prev = head;
                    while (true) {
                        HitPathEntry cur = prev.nextInChain;
                        if (cur == null) {
                            break mapChain;
                        }
                        if (cur == this) {
                            prev.nextInChain = this.nextInChain;
                            this.nextInChain = null;
                            return;
                        }
                        prev = cur;
                    }
                }
                // This entry is the head, so its successor, if any, becomes the new head stored
                // under the key.
                HitPathEntry next = this.nextInChain;
                this.nextInChain = null;
                if (next != null) {
                    int slot = buffer.findSlot(key);
                    Object[] values = buffer.values;
                    Object prevValue = values[slot];
                    buffer.keys[slot] = key;
                    values[slot] = next;
                    return;
                }
                // With no successor, the rect-manager call for the entry's layout node is made
                // only when basis.l is set.
                LayoutNode basis = Defaults4.layoutNodeOf(this.coordinator.node);
                if (basis.l) {
                    RectManagerLookup.ownerOf(basis).getRectManager().b.m(basis.g, false);
                }
                return;
            }
        }
        // Not found through the map: unlink from the owner's own chain
        HitPathEntry target = owner.target;
        // Removing the first entry just advances owner.target. A null target reaches the loop with
        // cur null and returns without change.
        if (target == this) {
            owner.target = target.nextInChain;
            this.nextInChain = null;
            return;
        }
        HitPathEntry prev = target;
        HitPathEntry cur = prev != null ? prev.nextInChain : null;
        while (true) {
            if (cur == null) {
                return;
            }
            // Unlinking clears this.nextInChain, so the detached entry no longer references the
            // rest of the chain.
            if (cur == this) {
                if (prev != null) prev.nextInChain = cur.nextInChain;
                this.nextInChain = null;
                return;
            }
            prev = cur;
            cur = cur.nextInChain;
        }
    }
}
