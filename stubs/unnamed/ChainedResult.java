// Stand-in for RxJava 2's SingleDoOnSuccess under the renamed name GattWriteOperation uses (the int is the
// shrinker's merged-class kind; only kind 4, doOnSuccess, is used): hands on to Single.doOnSuccess. The
// service discovery passes PermissionResultCallback, whose ValueConsumer branch logs the services found.
package unnamed;

public final class ChainedResult extends SingleResult {
    public ChainedResult(int kind, SingleResult source, ValueConsumer onSuccess) {
        super(source.source.doOnSuccess(onSuccess));
    }
}
