package unnamed;

/**
 * A change of a device's state as a value (RecordingTime, SerialNumberChanged). No member of it
 * is called. ActionDispatcher's StateChange(state, capture, now), whose state TaskDispatcher reads,
 * is another class under the same name.
 */
public interface StateChange {
}
