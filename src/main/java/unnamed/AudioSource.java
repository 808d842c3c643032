package unnamed;

/**
 * The source that ProviderWrapper wraps and that ObjectPair and SingleSnapshotManager keep; they
 * only store it and compare it with equals.
 */
public class AudioSource {
}
