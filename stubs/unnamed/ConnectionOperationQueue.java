// Stand-in for RxAndroidBle 2's ConnectionOperationQueueImpl (the library is an AAR that isn't served), as
// CommandRunnable's kind 0 (its queue loop) reads it: the running flag, the operation queue and the error that
// fails the operations still waiting when the queue terminates. Plain: nothing in the build makes one (the card
// SDK reaches RxAndroidBle through the stand-ins in stubs/).
package unnamed;

public class ConnectionOperationQueue {
    public volatile boolean running = true;
    public final OperationQueueHolder operations = new OperationQueueHolder();
    public Throwable terminationError;
}
