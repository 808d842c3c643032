// Stand-in for RxJava 2's Predicate under the shrunk name RecorderAdapter.kt uses: it is io.reactivex's Predicate (the write
// operations hand RecorderAdapter's kinds 8 and 9 to FilteredStream as one).
package unnamed;

import io.reactivex.functions.Predicate;

public interface ch2<T> extends Predicate<T> {
}
