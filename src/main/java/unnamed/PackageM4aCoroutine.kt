/*
 * Packages a raw recording file into an M4A output through the AudioConverter taken from settings.
 * The result is committed by writing to a hidden temp file and moving it onto the final name. The
 * first run validates the source, reserves storage, reports zero progress and starts the
 * conversion. If the conversion suspends, the output file, temp file, reserved sink and frame
 * count are saved in fields for the label 1 resume. After conversion both paths share the verify,
 * sync, hash, move and final-progress steps, and any failure goes through cleanUp.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.Closeable as OutputSink
import unnamed.ArtifactKind as RecordingFormat
import unnamed.Consumer2 as ProgressReporter
import unnamed.HttpRequest as PackagingSettings
import unnamed.OggPackagingInput as OggPackagingRequest
import unnamed.ProgressUpdate as PackagingProgress

class PackageM4aCoroutine(
        val request: OggPackagingRequest,
        val settings: PackagingSettings,
        val progress: ProgressReporter,
        continuation: Continuation<*>?
) : AbstractTypedContinuation(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var outputFile: File? = null
    private var tempFile: File? = null
    private var outputSink: OutputSink? = null
    private var frameCount: Long = 0
    private var label: Int = 0

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(continuation, coroutineScope) as PackageM4aCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return PackageM4aCoroutine(request, settings, progress, completion)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val invalidOutput = PackagingError.OUTPUT_INVALID
        val file2: File
        val file3: File
        val instance: OutputSink
        val frameCount: Long
        if (label == 0) {
            result.getOrThrow()
            val solo = this.request.source
            val fragment = this.request.outputDirectory
            if (!solo.isFile()) {
                throw PackagingException(PackagingError.SOURCE_MISSING, "录音卡原始音频不存在")
            }
            if (solo.length() <= 0L) {
                throw PackagingException(PackagingError.SOURCE_EMPTY, "录音卡原始音频为空")
            }
            // The source is a sequence of 40-byte packets: 4000 bytes gives 100 frames, while 4010
            // bytes is rejected.
            if (solo.length() % 40L != 0L) {
                throw PackagingException(PackagingError.FRAME_ALIGNMENT_INVALID, "录音卡原始音频未按 40 字节包对齐")
            }
            fragment.mkdirs()
            file2 = File(fragment, StringHelper.join(this.request.baseName, ".", this.settings.subtitle as String))
            // The temp file sits beside the target with a leading dot and a suffix; a leftover one
            // from an earlier run must be removable, or packaging stops.
            file3 = File(fragment, StringHelper.join(".", file2.getName(), ".packaging.tmp"))
            if (file3.exists() && !file3.delete()) {
                throw PackagingException(PackagingError.ATOMIC_COMMIT_FAILED, "无法清理上次未完成的 M4A 临时文件")
            }
            val factory = this.settings.secondaryValue as TempFileFactory
            val length = solo.length()
            val duration = this.request.duration
            val durationOrNull: Long? = if (!(duration > 0L)) null else duration
            // Reserved size is duration times 108000 when duration is positive, otherwise source
            // length times 54; multiplyExact throws ArithmeticException on overflow. For example,
            // duration 10 reserves 1080000, and length 4000 with no duration reserves 216000.
            instance = factory.reserveStorage(durationOrNull?.let { Math.multiplyExact(it, 108000L) } ?: Math.multiplyExact(length, 54L), fragment, "m4a_temporary_output")
            frameCount = solo.length() / 40L
            try {
                progress.invoke(PackagingProgress(0L, frameCount, 0.0, null, 0L, Instant.now()))
                var converter = this.settings.primaryValue as AudioConverter
                this.outputFile = file2
                this.tempFile = file3
                this.outputSink = instance
                this.frameCount = frameCount
                // Fields and label are set before the call so a suspended convert resumes in the
                // label 1 branch with the same files and sink.
                label = 1
                if (converter.convert(solo, file3, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } catch (throwable: Throwable) {
                cleanUp(throwable, file3, instance)
            }
        } else if (label == 1) {
            file2 = this.outputFile!!
            file3 = this.tempFile!!
            instance = this.outputSink!!
            frameCount = this.frameCount
            try {
                result.getOrThrow()
            } catch (throwable: Throwable) {
                cleanUp(throwable, file3, instance)
            }
        } else {
            ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val packaged = try {
            // Checks for cancellation before touching the temp file, so a cancelled job reaches
            // cleanUp rather than being committed.
            context.ensureActive()
            if (!file3.isFile() || file3.length() <= 0L) {
                throw PackagingException(invalidOutput, "旧版 M4A 转码没有生成有效文件")
            }
            // Append mode leaves the converted bytes intact, and sync forces them to storage
            // before the hash and the move.
            FileOutputStream(file3, true).use { stream ->
                stream.getFD().sync()
            }
            val digest = PackagingSettings.sha256Hex(settings, file3)
            atomicMoveFile(file3, file2)
            progress.invoke(PackagingProgress(frameCount, frameCount, 0.0, 0L, file2.length(), Instant.now()))
            // The last value is frameCount times 20; for example, 100 frames give 2000.
            PackagingResult(file2, this.settings.tertiaryValue as RecordingFormat, this.settings.title as String, this.settings.subtitle as String, this.settings.name as String, digest, frameCount, Math.multiplyExact(frameCount, 20L))
        } catch (throwable: Throwable) {
            cleanUp(throwable, file3, instance)
        }
        // On this success path the sink is closed here; every failure path closes it inside
        // cleanUp instead.
        instance.close()
        return packaged
    }

    // Drops the partial temp file and releases the reserved output before rethrowing;
    // unexpected failures are reported as an invalid output.
    private fun cleanUp(error: Throwable, tempFile: File, outputSink: OutputSink): Nothing {
        // Cancellation and PackagingException pass through unchanged so callers see the original
        // kind; the finally block closes the sink on every branch.
        try {
            tempFile.delete()
            when (error) {
                is CancellationException -> throw error
                is PackagingException -> throw error
                else -> throw PackagingException(PackagingError.OUTPUT_INVALID, "旧版 M4A 转码失败", error)
            }
        } finally {
            outputSink.close()
        }
    }
}
