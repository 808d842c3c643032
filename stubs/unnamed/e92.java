// Stand-in for RxAndroidBle 2's ConnectionSetup under this name (the SDK passes 24 and a ck3).
package unnamed;

public final class e92 {
    public final int flags;
    public final ck3 timeout;

    public e92(int flags, ck3 timeout) {
        this.flags = flags;
        this.timeout = timeout;
    }
}
