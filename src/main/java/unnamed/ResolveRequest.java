package unnamed;

/**
 * What a Resolver is asked to resolve. Named only by Resolver.resolve's signature: no line makes or
 * reads one yet, so it holds nothing.
 */
public final class ResolveRequest {
}
