// Stand-in for RxJava 2's ObservableFilter under the renamed name GattWriteOperation uses (the int is the
// shrinker's merged-class kind; only kind 2, filter, is used): hands on to Observable.filter. The write
// operations filter with RecorderAdapter's kinds 8 and 9 (its test, RxJava's Predicate as ch2).
package unnamed;

import io.reactivex.functions.Predicate;

public final class FilteredStream extends EventStream {
    public FilteredStream(EventStream source, Predicate<Object> predicate, int kind) {
        super(source.source.filter(predicate));
    }
}
