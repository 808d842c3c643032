// Stand-in for the shrunk Compose interface am that DispatchHolder's owner/session kind implements (a handle on one
// slot of a subcomposition owner: apply, b hands an event to the slot's session, cancel, e whether it is done, and f,
// which the shrunk copy overrides with nothing); plain, as no job runs through it.
package unnamed;

public interface am {
    jc3 apply();

    boolean b(ag event);

    void cancel();

    boolean e();

    void f(int n10, float f10);
}
