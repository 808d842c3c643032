/*
 * Kotlin no-argument lambda whose work depends on the kind fixed at construction, reading up to
 * six captured objects. Kind 0 clears a busy flag and either shows a message or launches an export
 * job. Kind 1 checks a display name before it starts an upload. Kind 2 encodes a file into another
 * through a digest stream, syncs it to disk and reports progress stages. Other kinds update a
 * saveable value holder and re-register it when its key or registry changes. Checked exceptions
 * from any kind escape invoke unwrapped.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import kotlinx.coroutines.CoroutineScope;

public final class CaptureTask implements Function0 {
    public final int kind;
    /**
     * What each slot holds depends on kind; see the casts in each branch.
     */
    public final Object arg0, arg1, arg2, arg3, arg4, arg5;

    public CaptureTask(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, int kind) {
        this.kind = kind; this.arg0 = a0; this.arg1 = a1; this.arg2 = a2; this.arg3 = a3; this.arg4 = a4; this.arg5 = a5;
    }
    /**
     * Builds a kind 1 task, placing each state in the slot its branch reads back: the file state
     * in arg0 and the token scope in arg4.
     */
    public CaptureTask(CoroutineScope tokenState, VoiceEnrollmentViewModel nameState, MutableState fileState, MutableState descState, MutableState uploadState, MessageSource targetState) {
        this(fileState, descState, nameState, uploadState, tokenState, targetState, 1);
    }
    @Override public Object invoke() { try { switch (kind) {
        case 0: {
            MutableState busy = (MutableState) arg0;
            AnalysisResult result = (AnalysisResult) arg1;
            ExportController controller = (ExportController) arg2;
            ExportOptions options = (ExportOptions) arg3;
            CoroutineScope scope = (CoroutineScope) arg4;
            ExportTarget target = (ExportTarget) arg5;
            // The busy flag is cleared before the result is checked, so it is reset on both paths.
            busy.setValue(Boolean.FALSE);
            if (result == null) {
                controller.showMessage("分析完成后即可导出");
            } else {
                String fileName = controller.exportFileName(options);
                CoroutineHelpers.launch(scope, null, null, new ExportJob(target, fileName, result, options, controller, null, 0), 3);
            }
            return Unit.INSTANCE;
        }
        case 1: {
            MutableState fileState = (MutableState) arg0;
            MutableState descState = (MutableState) arg1;
            VoiceEnrollmentViewModel nameState = (VoiceEnrollmentViewModel) arg2;
            CoroutineScope tokenState = (CoroutineScope) arg4;
            MutableState uploadState = (MutableState) arg3;
            MessageSource targetState = (MessageSource) arg5;
            // A blank display name writes a message into the description state instead of starting
            // the upload.
            if (TextUtil.isBlank(((IdentityProfile) fileState.getValue()).displayName)) {
                descState.setValue("请先填写姓名；姓名为空时不生成“（本人）”标签");
            } else {
                VoiceRecordComposables.startUpload(tokenState, nameState, uploadState, descState, fileState, targetState);
            }
            return Unit.INSTANCE;
        }
        case 2: {
            File source = (File) arg0;
            File target = (File) arg1;
            MessageDigest digest = (MessageDigest) arg2;
            OggOpusPackager copier = (OggOpusPackager) arg3;
            Consumer2 onProgress = (Consumer2) arg4;
            HttpRequest progress = (HttpRequest) arg5;
            // Every byte the encoder writes passes through a 64 KiB buffer and the digest, so the
            // digest covers the whole output file.
            FileInputStream input = new FileInputStream(source);
            EncodeResult result;
            try {
                FileOutputStream output = new FileOutputStream(target);
                try {
                    BufferedOutputStream buffered = new BufferedOutputStream(output, 65536);
                    DigestOutputStream digestStream = new DigestOutputStream(buffered, digest);
                    result = copier.encode(input, source.length(), digestStream, onProgress);
                    long totalBytes = result.byteCount;
                    long bytesWritten = result.frameCount;
                    // The progress object shares its current stage through an AtomicReference,
                    // which moves through FLUSH, FSYNC and COMPLETE in that order.
                    AtomicReference stage = (AtomicReference) progress.secondaryValue;
                    stage.set(PackagingStage.FLUSH);
                    // Flushing first pushes the buffered bytes into the file, so the fsync below
                    // covers all of them.
                    digestStream.flush();
                    HttpRequest.updateProgress(progress, 0L, 3);
                    progress.resetCounters(bytesWritten, totalBytes);
                    stage.set(PackagingStage.FSYNC);
                    output.getFD().sync();
                    HttpRequest.updateProgress(progress, 0L, 3);
                    progress.resetCounters(bytesWritten, totalBytes);
                    stage.set(PackagingStage.COMPLETE);
                } catch (Throwable e) {
                    StreamUtil.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                StreamUtil.closeFinally(input, e);
                throw e;
            }
            input.close();
            return result;
        }
        default: {
            SavedValueHolder holder = (SavedValueHolder) arg0;
            Saver saver = (Saver) arg1;
            SaveableStateRegistry registry = (SaveableStateRegistry) arg2;
            String key = (String) arg3;
            Object[] inputs = (Object[]) arg5;
            boolean registryChanged;
            // The holder is marked changed if either its key or its registry differs. Example:
            // same key with a new registry gives changed true, and same key with the same registry
            // gives false.
            if (holder.registry != registry) {
                holder.registry = registry;
                registryChanged = true;
            } else {
                registryChanged = false;
            }
            boolean changed = true;
            if (!ColorFactory.areEqual(holder.key, key)) {
                holder.key = key;
            } else {
                changed = registryChanged;
            }
            holder.saver = saver;
            holder.value = arg4;
            holder.inputs = inputs;
            SaveableStateRegistry.Entry entry = holder.entry;
            // Re-registration happens only when the holder is already registered; an unregistered
            // holder just keeps the new values.
            if (entry != null && changed) {
                entry.unregister();
                holder.entry = null;
                holder.register();
            }
            return Unit.INSTANCE;
        }
    } } catch (Throwable thrown) { throw rethrowUnchecked(thrown); } }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
