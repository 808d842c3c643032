// Stand-in for a class that the shrinker merged from library code: its callers (all pending but
// MessageStore) use it as Compose's window insets holder (current(composer) with its insets), the
// composed modifier's materialize, Material's divider, a state machine's blocking launch, WorkManager
// configuration's clock, and as instances picked by kind. Holds only the kinded constructor that
// MessageStore's no-argument constructor (a merged library constructor that no line calls) and
// RecordingStateMachine call; no line reads the instance yet, so it keeps nothing.
package unnamed;

public final class CardSession {
    public CardSession(int kind) {
    }
}
