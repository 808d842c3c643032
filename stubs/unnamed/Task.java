// Stand-in for RxJava 2's Action as the copies call it (MultiStore's consumer kind, SourceObservable,
// QueuedTaskRemover): run, without Action's checked exception, which the callers don't catch.
package unnamed;

public interface Task {
    void run();
}
