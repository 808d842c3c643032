// Stand-in for RxJava 2's Flowable under the shrunk name RecorderAdapter.kt uses (a the buffer size, a(subscriber) subscribe);
// plain, as no job runs through it.
package unnamed;

public abstract class hv0 {
    public static final int a = 128;

    /**
     * Does nothing and never signals the subscriber, unlike Flowable's subscribe.
     */
    public void a(iv0 subscriber) {
    }
}
