package unnamed;

/**
 * The heap of delayed tasks of an event loop, earliest first.
 */
public class DelayedTaskHeap extends PriorityHeap {
}
