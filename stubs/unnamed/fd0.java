// Stand-in for the RxAndroidBle 2 callable under this name (variant 0) that opens a connection
// through the device's connector with the setup.
package unnamed;

import java.util.concurrent.Callable;

public final class fd0 implements Callable<Object> {
    private final xv2.Connector connector;
    private final e92 setup;

    public fd0(int variant, xv2.Connector connector, e92 setup) {
        this.connector = connector;
        this.setup = setup;
    }

    @Override
    public Object call() {
        return connector.a(setup);
    }
}
