// Stand-in for RxJava 2's Single.doOnSubscribe under this name (the variant the SDK builds, 3):
// runs the consumer when subscribed, then subscribes the source.
package unnamed;

public final class tt1 extends r53 {
    public tt1(int variant, r53 source, yn2 onSubscribe) {
        super(source.source.doOnSubscribe(onSubscribe));
    }

    /** Variant 1, delaySubscription until the other stream emits (RecorderAdapter.kt's connect). */
    public tt1(int variant, r53 source, w52 other) {
        super(source.source.delaySubscription(w52.of(other)));
    }
}
