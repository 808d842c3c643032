package unnamed;

/**
 * The app's merged lambda/helper class that the shrinker named by kind (audio conversion, state
 * machine visitors and others); here only the shape ServiceContainer builds (new AudioConverter(4)).
 * Its kinds and their bodies are written with their callers.
 */
public final class AudioConverter {
    public final int kind;

    public AudioConverter(int kind) {
        this.kind = kind;
    }
}
