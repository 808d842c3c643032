/*
 * Packages a raw Opus file into Ogg and hashes the output in the same pass, as one blocking call.
 * The packager writes through a DigestOutputStream, then invoke checks for cancellation and fsyncs
 * before returning the packager's result. Any failure leaves invoke as the original throwable.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The worker step of RecordingCoroutine.kt's packageOggOpus, which ItemFactory.kt's
 * runWithStallWatchdog runs on its own thread: the card's raw Opus file goes through
 * OggOpusPackager into the temporary output, whose bytes are fed through the hasher on the way
 * (the packaged file's SHA-256, as the M4A packaging takes its output's digest), and the output is
 * synced to disk before the result is returned. The caller passes 2, the kind of the merged task
 * class it names; no other kind is in the first commit.
 */
public final class OggCopyTask implements Function0 {
    public final File source;
    public final File pendingFile;
    public final MessageDigest hasher;
    public final OggOpusPackager packager;
    public final Function1 progressCallback;
    public final HttpRequest tracker;

    public OggCopyTask(File source, File pendingFile, MessageDigest hasher, OggOpusPackager packager,
            Function1 progressCallback, HttpRequest tracker, int kind) {
        this.source = source;
        this.pendingFile = pendingFile;
        this.hasher = hasher;
        this.packager = packager;
        this.progressCallback = progressCallback;
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        try {
            Function1 callback = this.progressCallback;
            // Adapts the progress callback to Consumer2, passing each value on and returning Unit.
            Consumer2 progress = new Consumer2() {
                @Override
                public Object invoke(Object value) {
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            };
            try (FileInputStream input = new FileInputStream(this.source);
                 FileOutputStream output = new FileOutputStream(this.pendingFile)) {
                DigestOutputStream digestOutput = new DigestOutputStream(output, this.hasher);
                // The source length is read before encoding and given to the packager along with
                // the input.
                EncodeResult result = this.packager.encode(input, this.source.length(), digestOutput, progress);
                // Pushes any buffered bytes through to the file before the cancellation check and
                // the sync.
                digestOutput.flush();
                // A run the watchdog has given up on stops before its output is committed.
                this.tracker.throwIfCancelled();
                // The fsync comes after the cancellation check, so a cancelled run skips it, and
                // before the return, so the result only describes bytes already on disk.
                output.getFD().sync();
                return result;
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave unchanged, even though Function0
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Throws any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as itself; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
