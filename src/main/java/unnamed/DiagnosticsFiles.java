/*
 * Hands out one shared DiagnosticsRecorder per log file, creating it and registering it on the
 * first request for that path.
 */
package unnamed;

import java.io.File;

/**
 * One DiagnosticsRecorder per log file in the process, so that every dispatcher writing to the
 * same file shares its queue, sequence and writer thread.
 */
public final class DiagnosticsFiles {
    private DiagnosticsFiles() {
    }

    public static DiagnosticsRecorder recorderFor(File file) {
        // The key is the absolute path, not the canonical one, so two paths that resolve to the
        // same file through links or ".." parts get separate recorders.
        String key = file.getAbsolutePath();
        // Locking the registry makes the lookup and the insertion one step, so two threads asking
        // for a new file at once still get the same recorder.
        synchronized (DiagnosticsRecorder.registry) {
            DiagnosticsRecorder recorder = (DiagnosticsRecorder) DiagnosticsRecorder.registry.get(key);
            if (recorder == null) {
                recorder = new DiagnosticsRecorder(file);
                DiagnosticsRecorder.registry.put(key, recorder);
            }
            return recorder;
        }
    }
}
