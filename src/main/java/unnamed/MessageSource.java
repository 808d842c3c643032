package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * The identity screen's voice source (VoiceRecordComposables.RecordScreen remembers one per Context): the
 * microphone's recorded PCM (buffer), read also for the recorded time (timer), and the callback that gets each
 * read's level for the screen's bars.
 */
public final class MessageSource {
    public final Context context;
    /** Gets each microphone read's level, 0 to 1 (the screen's level bars). */
    public final Function1<Float, ?> onLevel;
    /** The recorded segments. */
    public final ChunkBuffer buffer = new ChunkBuffer();
    /** The recorded time (the same buffer: the length of what it holds). */
    public final ChunkBuffer timer = buffer;

    public MessageSource(Context context, Function1<Float, ?> onLevel) {
        this.context = context;
        this.onLevel = onLevel;
    }
}
