package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines. It also holds WindowInsetsSides' side masks (Compose keeps them in a private value), and the
 * app's file digest that phone recording segments are listed with, and Compose's Int.sp (sp).
 */
public final class CoroutineWorkRunner {
    public static final int START = 9;
    public static final int LEFT = 10;
    public static final int END = 6;
    public static final int RIGHT = 5;

    private CoroutineWorkRunner() {
    }

    /** The continuation wrapped by its context's dispatcher: {@code IntrinsicsKt.intercepted}. */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * RecordingSessionUploadWorker's doWork: its step (a bound reference to its upload step) run as the app's
     * tracked work, runTrackedWork, for the subject kind and id.
     */
    public static Object runSessionWork(CoroutineWorker worker, String subjectKind, String subjectId,
            Function1<? super Continuation<? super ListenableWorker.Result>, ?> step,
            Continuation<? super ListenableWorker.Result> continuation) {
        return TrackedWorkKt.runTrackedWork(worker, subjectKind, subjectId, step, continuation);
    }

    /** WindowInsetsSides' toString step: a "+" before every side but the first. */
    public static void appendSide(StringBuilder builder, String side) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(side);
    }

    /**
     * SHA-256 of the file's whole content as 64 lowercase hex characters, read in 64 KiB steps so a
     * large segment is never held in memory at once.
     */
    public static String sha256Hex(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            try (InputStream input = new FileInputStream(file)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = input.read(buffer)) >= 0) {
                    digest.update(buffer, 0, read);
                }
            }
            StringBuilder hex = new StringBuilder(64);
            for (byte b : digest.digest()) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The value in sp, packed as a TextUnit: Compose's {@code Int.sp}. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
