/*
 * Pairs an s33 dispatcher with a FlowStage built from the client builder. start calls the
 * dispatcher's b; stop registers a CallbackFlow for this emitter on the flow and passes it, with
 * the dispatcher's f, to em0.e.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedEmitter implements Startable, ErrorConsumer {
    public final s33 dispatcher;
    public final FlowStage flow;

    public TimedEmitter(ClientBuilder builder) {
        this.dispatcher = new s33();

        r32 r = builder.b(builder.m).g(0L, TimeUnit.SECONDS, builder.a);
        MultiPurposeHandler h = new MultiPurposeHandler(26);
        this.flow = new FlowStage(r, h, 5);
    }

    @Override
    public final void start() {
        this.dispatcher.b();
    }

    @Override
    public final void accept(Object obj) {
        // Each value is cast to Integer, so a value of any other type raises ClassCastException.
        Integer value = (Integer) obj;
    }

    @Override
    public final void stop() {
        MultiPurposeHandler t = DensityUtil.t;
        f32 f = this.flow;
        CallbackFlow cg = new CallbackFlow(this, t);
        f.d(cg);
        em0.e(this.dispatcher.f, cg);
    }
}
