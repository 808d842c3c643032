// Stand-in for an unidentified internal: the value SuspendActionLambda variant 1 hands to SuspendingTask kind 7; nothing constructs variant 1. No line calls a member: plain.
package unnamed;

public final class TaskConfig {
}
