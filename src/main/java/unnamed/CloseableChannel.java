/*
 * Holds an event source and an event channel. close does not shut the channel; it offers a Unit
 * signal to it through trySend.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class CloseableChannel implements ChannelHandle {
    public final Channel events;
    public final EventSource source;

    public CloseableChannel(EventSource eventSource) {
        this.source = eventSource;
        this.events = ActiveScreenResolver.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        ValueClassCalls.trySend(this.events, Unit.INSTANCE);
    }
}
