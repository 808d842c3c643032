package unnamed;

/**
 * The recording list's navigator, as RecordingsViewModel holds it. No line calls it, so it has no
 * members.
 */
public interface CleanupLog {
}
