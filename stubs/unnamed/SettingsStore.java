// Stand-in for an unidentified library internal: the state that SuspendBlock case 2 (with an Offset and an
// OffsetState) and BitmapSaveTask case 3 (with a SettingsTarget) each launch two undispatched child coroutines on;
// nothing constructs either case. No line calls a member: plain.
package unnamed;

public final class SettingsStore {
}
