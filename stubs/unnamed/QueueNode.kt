// Stand-in for RxJava 2's MpscLinkedQueue.LinkedQueueNode (the merged TaggedWrapper's kind 10): a node holding its
// value and, as an AtomicReference, the next node.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class QueueNode : AtomicReference<QueueNode?>() {
    var value: Any? = null
}
