// Stand-in for kotlinx.coroutines' NodeList (a job's list of completion nodes) under the copy's names: add is addLast with permission bits, and a ListClosed marker closes the list.
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class HandlerList extends LockFreeLinkedListHead {
    public boolean add(LockFreeLinkedListNode node, int permissionsBitmask) {
        if (node instanceof ListClosed) {
            close(((ListClosed) node).forbiddenElementsBitmask);
            return true;
        }
        return addLast(node, permissionsBitmask);
    }
}
