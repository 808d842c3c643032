// Stand-in for RxJava 2's ObservableOnSubscribe under the shrunk name DispatchHolder implements (RxAndroidBle 2's
// queued operations): i is subscribe(emitter); plain, as no job runs through it.
package unnamed;

public interface z42 {
    void i(m32 emitter);
}
