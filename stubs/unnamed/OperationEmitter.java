// Stand-in for the timeout scheduler that RxAndroidBle 2 passes to an operation's timeoutFallback, under the
// renamed name GattWriteOperation uses; plain, as no job runs through RxAndroidBle's operation classes.
package unnamed;

public final class OperationEmitter {
}
