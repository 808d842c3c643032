// Stand-in for RxJava 2's Schedulers under this name: b computation, c io.
package unnamed;

import io.reactivex.schedulers.Schedulers;

public final class lz2 {
    public static final bz2 b = new bz2(Schedulers.computation());
    public static final bz2 c = new bz2(Schedulers.io());
    /** RecorderAdapter.kt's kind 17 reads d; which scheduler it is isn't shown, so it is the trampoline (plain). */
    public static final bz2 d = new bz2(Schedulers.trampoline());

    private lz2() {
    }
}
