/*
 * Collects constants and static helpers used across the app: window-inset side masks, a forward to
 * the recording-detail section, continuation interception, the tracked-work runner for session
 * uploads, a streaming SHA-256 file digest, sp conversion under three names, and a lazily built
 * microphone icon that three getters share. The cached icon is the only mutable state. The digest
 * reads the file from start to end and either returns hex or rethrows the failure as it came.
 */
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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Kotlin runtime helpers that the shrinker merged into this class; each hands on to kotlin-stdlib or
 * kotlinx-coroutines. It also holds WindowInsetsSides' side masks (Compose keeps them in a private value), and the
 * app's file digest that phone recording segments are listed with, and Compose's Int.sp (sp), and
 * material-icons' Icons.Filled.Mic (idleIcon).
 */
public final class CoroutineWorkRunner {
    /**
     * As bit masks, LEFT and RIGHT share no bit, and neither do START and END. START overlaps LEFT
     * in bit 8 and RIGHT in bit 1, and END overlaps LEFT in bit 2 and RIGHT in bit 4.
     */
    public static final int START = 9;
    public static final int LEFT = 10;
    public static final int END = 6;
    public static final int RIGHT = 5;

    private CoroutineWorkRunner() {
    }

    /** A recording's details overlay (DensityUtil's RECORDING_DETAIL section) (MainScreenSections.kt's recordingDetailSection). */
    public static void recordingDetailSection(RecordingViewModel viewModel, RecordingFile recording, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenSectionsKt.recordingDetailSection(viewModel, recording, composer, changed);
    }

    /** The continuation wrapped by its context's dispatcher: {@code IntrinsicsKt.intercepted}. */
    public static <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // Gives the continuation to resume through, wrapped by the context's dispatcher when one
        // is present.
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * RecordingSessionUploadWorker's doWork: its step (a bound reference to its upload step) run as the app's
     * tracked work, runTrackedWork, for the subject kind and id.
     */
    public static Object runSessionWork(CoroutineWorker worker, String subjectKind, String subjectId,
            Function1<? super Continuation<? super ListenableWorker.Result>, ?> step,
            Continuation<? super ListenableWorker.Result> continuation) {
        // As with any suspend call made from Java, the result is either the worker's Result or the
        // suspension marker.
        return TrackedWorkKt.runTrackedWork(worker, subjectKind, subjectId, step, continuation);
    }

    /** WindowInsetsSides' toString step: a "+" before every side but the first. */
    public static void appendSide(StringBuilder builder, String side) {
        // Example: adding sides a then b to an empty builder gives a+b. The first side gets no
        // separator because the builder is still empty.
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
            // Every Java platform must support SHA-256, so in practice the failures caught below
            // come from reading the file.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // try-with-resources closes the stream whether hashing finishes or reading throws.
            try (InputStream input = new FileInputStream(file)) {
                byte[] buffer = new byte[65536];
                int read;
                // Only the bytes read on each pass are hashed, so a short last chunk adds no stale
                // bytes; a read of -1 ends the loop.
                while ((read = input.read(buffer)) >= 0) {
                    digest.update(buffer, 0, read);
                }
            }
            StringBuilder hex = new StringBuilder(64);
            for (byte b : digest.digest()) {
                // Two digits per byte, high half first. For example, byte -93 (0xA3) gives (b >>
                // 4) & 0xF = 10, written as a, and b & 0xF = 3. The masks undo the sign extension
                // of negative bytes.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any exception, checked ones included, leaves as itself even though the method
            // declares none.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so the erased cast lets the original Throwable be
        // thrown. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /** The value in sp, packed as a TextUnit: Compose's {@code Int.sp}. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** The same {@code Int.sp}, under the name the recording panels call it by. */
    public static long textSize(int value) {
        // All three names give the same packed TextUnit for the same input.
        return sp(value);
    }

    /** The same {@code Int.sp}, under the name the identity screen's button labels (SlotRenderer) call it by. */
    public static long getDuration(int value) {
        return sp(value);
    }

    /** material-icons' cache of Icons.Filled.Mic. */
    private static ImageVector idleIconCache;

    /**
     * material-icons' Icons.Filled.Mic (the record button while no recording runs: its description
     * is 录音), built once on Compose's ImageVector.Builder from the icon's path.
     */
    public static ImageVector idleIcon() {
        // The first call builds the microphone icon. Later calls return the cached one, including
        // the calls made through recordingIcon and defaultImage.
        if (idleIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11L5,11c0,3.41 2.72,6.23 6,6.72L11,21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z").toNodes(),
                    new SolidFill(ColorValues.black));
            idleIconCache = builder.build();
        }
        return idleIconCache;
    }

    /** The 消息通知 row's icon: material-icons' Icons.Filled.Notifications (CoroutineSupport's bell). */
    public static ImageVector notificationsIcon() {
        return CoroutineSupport.bellIcon();
    }

    /** The running recording card's icon: material-icons' Icons.Filled.Mic (the record button's idle icon). */
    public static ImageVector recordingIcon() {
        return idleIcon();
    }

    // DensityUtil's PROFILE_INFO section.
    /** The profile information overlay (OverlaySections.kt's profileInfoSection). */
    public static void profileInfoSection(RecordingViewModel viewModel, IdentityProfile profile, androidx.compose.runtime.Composer composer, int changed) {
        OverlaySectionsKt.profileInfoSection(viewModel, profile, composer, changed);
    }

    //
    /** The record button's icon (Icons.Filled.Mic), under the name the start-recording label (SlotRenderer case 3) reads. */
    public static ImageVector defaultImage() {
        return idleIcon();
    }
}
