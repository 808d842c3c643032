package unnamed;

/**
 * The value ActionLambda kind 1 is given (it only checks it isn't null, then clears the agents' state).
 * No line builds one or reads its fields, so it holds nothing.
 */
public final class UpdateProgress {
}
