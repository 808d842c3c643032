// Stand-in for RxAndroidBle 2's BleGattException (the library is an AAR, not served; the card SDK reaches it through
// the three-letter stand-ins) under the name MultiPurposeHandler's MTU retry predicate (MtuWatcher's, kind 26 through
// TimedEmitter) reads it by: code is its BleGattOperationType, held as the type's description, as TaskIdFactory holds
// those constants. Plain: nothing here emits it.
package unnamed;

public class ProcessException extends RuntimeException {
    public final String code;

    /**
     * No message reaches RuntimeException, so getMessage is null here, while RxAndroidBle's
     * exception carries one.
     */
    public ProcessException(String code) {
        this.code = code;
    }
}
