// Stand-in for RxJava 2's ObservableOnSubscribe as MultiStore's location-mode kind implements it: subscribe named
// observeLocationMode, given the create-emitter copy (CallbackObserver), which is not an io.reactivex
// ObservableEmitter. BluetoothStateSource (pending) implements the same role under subscribe(Observer); it is to
// take this member's name and type when it comes in.
package unnamed;

public interface Receiver {
    void observeLocationMode(CallbackObserver emitter);
}
