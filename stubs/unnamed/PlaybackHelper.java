// Stand-in for foundation's SelectionRegistrar saver check under the name DispatchLambda2 case 5 calls it by: accepts
// is true when the registrar (PlaybackController) holds a subselection for the selectable id.
package unnamed;

public final class PlaybackHelper {
    private PlaybackHelper() {
    }

    public static boolean accepts(PlaybackController registrar, long selectableId) {
        return registrar.getState().containsKey(selectableId);
    }
}
