// Stand-in for RxJava 2's ObservableElementAtSingle (Observable.firstOrError) under the renamed name
// GattWriteOperation uses: hands on to firstOrError.
package unnamed;

public final class FirstOrError extends SingleResult {
    public FirstOrError(EventStream source) {
        super(source.source.firstOrError());
    }
}
