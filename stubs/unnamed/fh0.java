// Stand-in for RxAndroidBle 2's Dagger client component under this name: E provides the client.
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class fh0 {
    public final Supplier<Object> E;

    public fh0(Context context) {
        sv2 client = new sv2(context);
        this.E = () -> client;
    }
}
