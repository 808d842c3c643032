// Stand-in for the object that Sentry Android's shrunk merged class (ThrottleGate) keeps in its lastTick slot when built without arguments; no call names its role, so it stays plain.
package unnamed;

public final class TickState {
}
