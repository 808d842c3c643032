/*
 * A one-method interface whose pending query comes back as an untyped Object, so callers must cast
 * it themselves.
 */
package unnamed;

/**
 * A device observation as the recording statechart receives it (the event of
 * RecordingCoroutine.kt's renderStatusLayers): the status query it answers, null for a report the
 * card sent on its own.
 */
public interface RenderState {
    Object getPendingTransition();
}
