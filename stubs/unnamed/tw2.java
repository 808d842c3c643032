// Stand-in for the shrunk Compose SaveableStateRegistry copy tw2: b is canBeSaved. Plain: no job runs DispatchLambda2
// case 12.
package unnamed;

public interface tw2 {
    boolean b(Object value);
}
