package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The card recording controller (RecordControlTask's and LogForwarder's owner). Only its event
 * stream is here: the session events (ServiceEvent) it reports, which BitmapSaveTask's case 1
 * sends an SDK error signal into without waiting.
 */
public final class RecordingProcessor {
    public final MutableSharedFlow<ServiceEvent> events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
}
