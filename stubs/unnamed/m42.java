// Stand-in for RxJava 2's ObservableGroupBy.GroupedUnicast (a GroupedObservable) under the shrunk name
// GroupingObserver emits its groups as: the key and the group's state (g). Plain: no line subscribes to a group.
package unnamed;

public final class m42 {
    public final Object key;
    public final n42 g;

    public m42(Object key, n42 state) {
        this.key = key;
        this.g = state;
    }
}
