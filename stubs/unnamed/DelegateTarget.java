// Stand-in for the unidentified type of DelegateHolder's delegate (unidentified: no file shows any member).
package unnamed;

public interface DelegateTarget {
}
