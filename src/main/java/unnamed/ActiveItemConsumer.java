/*
 * Routes GestureEvent objects to an EventSource held by an ItemOwner, and $class$id chooses one of
 * two behaviours. With id 0 it picks the newest active source in owner.items, releases any source
 * already recorded in owner.active, records the new one and calls its onSubscribe. Any other id
 * forwards the event through onItem to owner.active. When no source is recorded, it uses the
 * newest active source found by the same backward scan, without recording it. Both paths return
 * Unit, and neither calls a source when no active one exists.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;

public final class ActiveItemConsumer implements Consumer2 {
    public final ItemOwner other;
    public final int $class$id;

    /**
     * Only id 0 gets its own branch; every other value takes the default branch in accept.
     */
    public ActiveItemConsumer(ItemOwner other, int id) {
        this.$class$id = id;
    	this.other = other;
    }

    @Override
    public final Object accept(Object obj) {
        Unit unitObject = Unit.INSTANCE;
        ItemOwner owner = this.other;
        Object found = null;

        switch ($class$id) {
	    	case 0: {
	            GestureEvent event = (GestureEvent) obj;
	            // A null event throws here, before the owner is touched.
	            event.getClass();
	            ArrayDeque items = owner.items;
	            // Starting the iterator at getSize() walks the deque from its last element
	            // backwards, so the most recently added active source wins. For example, items [A
	            // active, B inactive, C active] yield C.
	            ListIterator iterator = items.listIterator(items.getSize());
	            while (true) {
	                if (iterator.hasPrevious()) {
	                    Object candidate = iterator.previous();
	                    if (((EventSource) candidate).active) {
	                        found = candidate;
	                        break;
	                    }
	                } else {
	                    break;
	                }
	            }
	            EventSource source = (EventSource) found;
	            // release runs before owner.active is overwritten, even when the scan found
	            // nothing. In that case owner.active ends up null.
	            if (owner.active != null) {
	                owner.release();
	            }
	            
	            owner.active = source;
	            if (source != null) {
	                source.onSubscribe(event);
	            }
	            
	            return unitObject;
	        }	        
            default: {
	            GestureEvent event = (GestureEvent) obj;
	            event.getClass();
	            // A recorded source takes priority over the scan. A scanned source serves only
	            // this one event and is not stored in owner.active.
	            EventSource source = owner.active;	            
	            if (source == null) {
	                ArrayDeque items = owner.items;
	                ListIterator iterator = items.listIterator(items.getSize());
	                while (true) {
	                    if (iterator.hasPrevious()) {
	                        Object candidate = iterator.previous();
	                        if (((EventSource) candidate).active) {
	                            found = candidate;
	                            break;
	                        }
	                    } else {
	                        break;
	                    }
	                }
	                
	                source = (EventSource) found;
	            }
	            
	            // With neither a recorded nor an active source, the event is dropped.
	            if (source != null) {
	            	source.onItem(event);
	            }
	            
	            return unitObject;
	        }
        }
    }
}
