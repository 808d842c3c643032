// Stand-in for the first part of the selection's current pair that DispatchLambda2 case 25 hands to the context menu
// (SelectionMenu). Plain: no job runs that case.
package unnamed;

public final class Profile {
}
