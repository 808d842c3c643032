/*
 * Contract that maps a ResolveRequest to a ResolvedResult.
 */
package unnamed;

public interface Resolver {
    ResolvedResult resolve(ResolveRequest request);
}
