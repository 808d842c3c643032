package unnamed;

/**
 * An event of a streamed assistant reply; SuspendBlock case 0 applies a TextDelta to the part it names.
 */
public interface StreamEvent {
}
