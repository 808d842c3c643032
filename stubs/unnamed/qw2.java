// Stand-in for the shrunk Compose SaverScope copy qw2 (the saveable holder's scope): g is its registry, or null.
// Plain: no job runs DispatchLambda2 cases 5 and 12.
package unnamed;

public final class qw2 {
    public tw2 g;
}
