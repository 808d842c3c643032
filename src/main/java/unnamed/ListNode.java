package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A node of kotlinx's lock-free doubly linked list (LockFreeLinkedListNode).
 */
public abstract class ListNode extends LockFreeLinkedListNode {
}
