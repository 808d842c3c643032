// Stand-in, unidentified: what SessionListener.onErrorEvent receives (the audio session modifier's listener,
// AudioSessions.kt); no file shows a member of it: plain.
package unnamed;

public interface ErrorEvent {
}
