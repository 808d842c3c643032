// Stand-in for RxJava 2's Function under the shrunk name GroupingObserver (ObservableGroupBy's observer copy) selects
// its keys and values with: apply.
package unnamed;

public interface iv {
    Object apply(Object value) throws Exception;
}
