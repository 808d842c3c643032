// Stand-in for KStateMachine's NoTransition direction (the transition does not match; renamed library code).
package unnamed;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
