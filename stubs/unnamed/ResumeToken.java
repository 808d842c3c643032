// Stand-in for the token kotlinx.coroutines.CancellableContinuation.tryResume returns (a Symbol, internal there): the real token, handed back to completeResume.
package unnamed;

public final class ResumeToken {
    public final Object token;

    public ResumeToken(Object token) {
        this.token = token;
    }
}
