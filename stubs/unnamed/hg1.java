// Stand-in for the shrunk Compose LayoutCoordinates copy hg1, as DispatchLambda2 case 26 reads it: r is
// localPositionOf (a packed offset), K the size (packed ints). Plain: no job runs that case.
package unnamed;

public interface hg1 {
    long r(hg1 source, long relativeToSource);

    long K();
}
