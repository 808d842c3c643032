// Stand-in for an unidentified type of a local that LoaderContinuation saves across a suspension of Loader.load
// (unidentified: no file shows any member).
package unnamed;

public interface LoadChannel {
}
