// Stand-in for kotlinx.coroutines' LockFreeLinkedList ListClosed marker (private there): the node that closes a list to the nodes whose permission bit it forbids.
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class ListClosed extends LockFreeLinkedListNode {
    public final int forbiddenElementsBitmask;

    public ListClosed(int forbiddenElementsBitmask) {
        this.forbiddenElementsBitmask = forbiddenElementsBitmask;
    }
}
