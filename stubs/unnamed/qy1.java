// Stand-in for the shrunk Compose snapshot observer state qy1, as DispatchLambda2 case 17 reads it: a its lock, b the
// states by reader, d the observers told after a change. Plain: no job runs that case.
package unnamed;

public final class qy1 {
    public final Object a = new Object();
    public final rz1 b = new rz1();
    public final sz1 d = new sz1();
}
