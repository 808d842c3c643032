// Stand-in for the shrunk Compose StateObjectImpl copy eb3: e(reader kind) tells whether it was read that way. Plain:
// no job runs DispatchLambda2 case 21.
package unnamed;

public interface eb3 {
    boolean e(int readerKind);
}
