/*
 * Resumption frame for VoiceEnrollmentViewModel.uploadVoiceSample. It stores result, sets the sign
 * bit of state, and calls uploadVoiceSample again with null arguments and this frame.
 */
package unnamed;

public final class UploadVoiceContinuation extends Continuation2 {
    public String tag;
    public String label;
    public Object result;
    public int state;
    public final VoiceEnrollmentViewModel target;

    public UploadVoiceContinuation(VoiceEnrollmentViewModel viewModel, Continuation2 continuation) {
        super(continuation);
        target = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return target.uploadVoiceSample(null, null, this);
    }
}
