// Stand-in for kotlinx.coroutines' Waiter (internal there): a suspended waiter whose cancellation cleans its cell in a segment.
package unnamed;

public interface CancellationWaiter {
    void invokeOnCancellation(SegmentNode segment, int index);
}
