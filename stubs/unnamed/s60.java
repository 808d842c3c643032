// Stand-in for the Predicate RxAndroidBle 2's ConnectOperation filters the connection
// state with under the shrunk name RecorderAdapter.kt uses (kind 10: the state is connected).
package unnamed;

import io.reactivex.functions.Predicate;

public final class s60 implements Predicate<Object> {
    public final int a;

    public s60(int kind) {
        this.a = kind;
    }

    @Override
    public boolean test(Object state) {
        return state == uv2.CONNECTED;
    }
}
