// Stand-in for the shrunk suspend-lambda class l, as far as the build's callers use it: DispatchHolder's kind 1 takes
// one as the block it runs; plain, as no job runs through it.
package unnamed;

public class l {
}
