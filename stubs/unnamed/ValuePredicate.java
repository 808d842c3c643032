// Stand-in for RxJava 2's Predicate under the renamed name that the first commit's RxAndroidBle copies use;
// it is io.reactivex.functions.Predicate, so its objects can be handed to RxJava.
package unnamed;

import io.reactivex.functions.Predicate;

public interface ValuePredicate extends Predicate<Object> {
    @Override
    boolean test(Object value);
}
