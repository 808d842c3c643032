// Stand-in for an unidentified internal: the receiver of both child coroutines that SuspendActionLambda variant 1 launches; nothing constructs variant 1. No line calls a member: plain.
package unnamed;

public final class TaskHost {
}
