// Stand-in for the RxAndroidBle 2 consumer under this name (variant 6) that starts a service
// discovery when the services are asked for.
package unnamed;

import io.reactivex.functions.Consumer;

public final class yn2 implements Consumer<Object> {
    private final y33 manager;

    public yn2(int variant, y33 manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object disposable) {
        manager.discover();
    }
}
