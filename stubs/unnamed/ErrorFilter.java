// Stand-in for RxJava 2's Predicate under the name MultiPurposeHandler's predicate kinds implement (Functions'
// always-true predicate, and an error filter): extends io.reactivex.functions.Predicate.
package unnamed;

import io.reactivex.functions.Predicate;

public interface ErrorFilter extends Predicate {
}
