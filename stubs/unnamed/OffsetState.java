// Stand-in for an unidentified library internal: the second value SuspendBlock case 2 hands to CoroutineStep kind 23;
// nothing constructs case 2. No line calls a member: plain.
package unnamed;

public final class OffsetState {
}
