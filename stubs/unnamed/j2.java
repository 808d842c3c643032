// Stand-in for RxJava 2's Action (io.reactivex.functions.Action) under the shrunk name that
// CharacteristicPropertyCheck implements; it extends the served interface.
package unnamed;

import io.reactivex.functions.Action;

public interface j2 extends Action {
}
