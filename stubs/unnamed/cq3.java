// Stand-in for the shrunk library class cq3 that DispatchHolder's default kind builds twice (cq3(0)); plain, as no
// job runs through it.
package unnamed;

public final class cq3 {
    public final int a;

    public cq3(int value) {
        this.a = value;
    }
}
