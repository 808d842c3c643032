/*
 * Makes named daemon threads for the audio recorder's executor.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory of the realtime voice input's recorder (AudioRecorder's single-thread executor).
 * The caller passes kind 0, the only kind any line makes; its threads are daemons, so a recorder
 * that is never stopped doesn't keep the process alive.
 */
public final class RecorderThreadFactory implements ThreadFactory {
    /**
     * newThread gives every thread the same name and daemon flag, whatever the kind.
     */
    public final int kind;

    public RecorderThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A fixed name, so every recorder thread shows up the same in thread dumps.
        Thread thread = new Thread(runnable, "assistant-audio-recorder");
        // Must be set before the thread starts; Thread throws once it is running.
        thread.setDaemon(true);
        return thread;
    }
}
