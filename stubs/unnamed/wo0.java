// Stand-in for the shrunk library interface wo0 that DispatchHolder's kind 1 implements (a drag/scroll state's
// run-a-block entry: a runs the block under the state's user-input priority); plain, as no job runs through it.
package unnamed;

public interface wo0 {
    Object a(l block, ko0 continuation);
}
