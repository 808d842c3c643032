/*
 * Relays items and errors to downstream through DensityUtil's serialized helpers and resubscribes
 * innerSource to itself from drain. upstream holds the current subscription; a() clears it and
 * calls mapper.e(0), and b() disposes upstream and the inner observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapObserver extends AtomicInteger implements h62, yl0 {
	public final h62 downstream;
	public final w33 mapper;
	public final w52 innerSource;
	public final AtomicInteger wip;
	public final jo errors;
	public final k52 innerObserver;
	public volatile boolean done;
	public final AtomicReference upstream;

	public ConcatMapObserver(h62 downstream, w33 function, w52 source) {
		this.downstream = downstream;
		this.mapper = function;
		this.innerSource = source;
		this.wip = new AtomicInteger();
		this.errors = new jo();
		this.innerObserver = new k52(this, 0);
		this.upstream = new AtomicReference();
	}

	@Override
	public void a() {
		em0.d(this.upstream, null);
		this.done = false;
		this.mapper.e(0);
	}

	@Override 
	public void b() {
		em0.a(this.upstream);
		em0.a(this.innerObserver);
	}

	@Override 
	public void c(yl0 d) {
		em0.g(this.upstream, d);
	}

	public void drain() {
		// Only the caller that moves wip from 0 runs the loop; overlapping calls just raise wip,
		// and the loop repeats until it falls back to 0.
		if (this.wip.getAndIncrement() == 0) {
			do {
				if (f()) {
					return;
				}
				if (!this.done) {
					// done is set before subscribing, so each reset by a() allows one
					// subscription.
					this.done = true;
					this.innerSource.d(this);
				}
			} while (this.wip.decrementAndGet() != 0);
		}
	}

	@Override 
	public void e(Object obj) {
		DensityUtil.onNextSerialized(this.downstream, obj, this, this.errors);
	}

	@Override 
	public boolean f() {
		return em0.c((yl0) this.upstream.get());
	}

	@Override 
	public void onError(Throwable th) {
		em0.a(this.innerObserver);
		DensityUtil.onErrorSerialized(this.downstream, th, this, this.errors);
	}
}
