/*
 * Implemented by LogSinks and LogConfig; logError's throwable may be null, and both
 * implementations handle that.
 */
package unnamed;

/**
 * Where the app's diagnostic log lines go: a tag (the area, e.g. "recording_playback") and a
 * message, with or without a throwable.
 */
public interface LogSink {
    void log(String tag, String message);

    void logError(String tag, String message, Throwable throwable);
}
