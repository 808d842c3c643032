// Stand-in for RxJava 2's SingleMap under the renamed name GattWriteOperation uses (the int is the
// shrinker's merged-class kind; only kind 1, map, is used): hands on to Single.map.
package unnamed;

public final class MappedResult extends SingleResult {
    public MappedResult(SingleResult source, ValueExtractor mapper, int kind) {
        super(source.source.map(mapper));
    }
}
