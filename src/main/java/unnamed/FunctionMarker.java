package unnamed;

/**
 * Marks a function reference (FunctionReference2), so that adapters can tell a reference from a
 * lambda.
 */
public interface FunctionMarker {
}
