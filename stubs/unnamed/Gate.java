// Stand-in for RxJava 2's ObservableAmb.AmbCoordinator (package-private in the library, renamed here): the race's
// gate that GatedObserver asks whether its source won. Plain: the first index to ask wins, later ones lose (the
// coordinator's disposal of the losers isn't read by any file).
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Gate {
    private final AtomicInteger winner = new AtomicInteger();

    /** AmbCoordinator.win: true for the winning index (indices count from 1; 0 is no winner yet). */
    public boolean e(int index) {
        int current = winner.get();
        if (current == 0) {
            // RxJava's AmbCoordinator returns false on a lost compareAndSet; this re-reads the
            // winner.
            return winner.compareAndSet(0, index) || winner.get() == index;
        }
        return current == index;
    }
}
