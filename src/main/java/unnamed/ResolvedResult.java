package unnamed;

/**
 * What a Resolver gives for a request. Named only by Resolver.resolve's signature: no line makes or
 * reads one yet, so it holds nothing.
 */
public final class ResolvedResult {
}
