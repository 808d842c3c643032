// Stand-in for the shrunk library class on1 that DispatchHolder's provider kind builds below SDK 23 (the legacy nn1);
// plain, as no job runs through it.
package unnamed;

public final class on1 implements nn1 {
    @Override
    public boolean a() {
        return false;
    }
}
