// Stand-in for RxJava 2's Single.fromCallable under the shrunk name RecorderAdapter.kt uses (variant 3): hands on to io.reactivex.
package unnamed;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public final class v53 extends r53 {
    public v53(int variant, Callable<?> callable) {
        super(Single.fromCallable(callable));
    }
}
