/*
 * Holds the locals of RecordingProcessor.processRecording while it is suspended. Each field keeps
 * a value the processor needs after a suspension point, and invokeSuspend passes this object back
 * to the processor so it can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingContinuation extends ContinuationImpl {
    public ArtifactHandle artifact;
    public ProcessingState config;
    public long byteOffset;
    public ProcessingState firstStage;
    public final RecordingProcessor owner;
    public long packetOffset;
    public Object pendingResult;
    public RecordingFile session;
    public SessionHandle sessionRef;
    public SourceHandle source;
    public int stateBits;
    public int stepIndex;
    public int phase;
    public int retryCount;

    public RecordingContinuation(RecordingProcessor recordingProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordingProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value for processRecording to read. The processor is re-entered with
        // null and zero arguments plus this object, so what it resumes from has to come from these
        // fields.
        this.pendingResult = obj;
        // mark the continuation as resumed before re-entering the processor
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.processRecording(null, 0L, 0L, null, this);
    }
}
