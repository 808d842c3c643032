package unnamed;

/**
 * An outcome of the recording card's rolling-cache cleanup pass (ChatRoomRepository's
 * resolveRecordingState), which the screen turns into a status message.
 */
public interface ClearedResultType {
}
