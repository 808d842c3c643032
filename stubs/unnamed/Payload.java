// Stand-in for RxAndroidBle 2's IllegalOperationHandler, the handler that MultiStore's kind 7 (IllegalOperationChecker)
// holds and that CharacteristicPropertyCheck reads back. Plain: no member of it is called yet.
package unnamed;

public abstract class Payload {
}
