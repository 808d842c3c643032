/*
 * Splits upstream values into groups by keySelector: the first value for a key creates an m42
 * group and emits it downstream, and every value is offered to its group's queue and drained. The
 * inherited counter tracks this observer plus each open group. Completion and errors copy and
 * clear the group map, finish each group, then notify downstream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroupingObserver extends AtomicInteger implements h62, yl0 {
	// Stands in for null keys in the group map.
	public static final Object NULL_KEY = new Object();
	public final h62 downstream;
	public final iv keySelector;
	public final iv valueSelector;
	public final int bufferSize;
	public final ConcurrentHashMap groups;
	public yl0 upstream;
	public final AtomicBoolean cancelled = new AtomicBoolean();

	public GroupingObserver(h62 downstream, iv keySelector, int bufferSize) {
		this.downstream = downstream;
		this.keySelector = keySelector;
		this.valueSelector = DensityUtil.identity;
		this.bufferSize = bufferSize;
		this.groups = new ConcurrentHashMap();
		// Starts at 1 for this observer; each new group adds one.
		lazySet(1);
	}

	@Override
	public void a() {
		ArrayList arrayList = new ArrayList(this.groups.values());
		this.groups.clear();
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			n42 state = ((m42) it.next()).g;
			state.i = true;
			state.a();
		}
		this.downstream.a();
	}

	@Override
	public final void b() {
		// Cancellation runs once; upstream is disposed here only if this decrement reaches zero,
		// so open groups keep it alive.
		if (this.cancelled.compareAndSet(false, true) && decrementAndGet() == 0) {
			this.upstream.b();
		}
	}

	@Override
	public void c(yl0 d) {
		if (em0.h(this.upstream, d)) {
			this.upstream = d;
			this.downstream.c(this);
		}
	}

	@Override
	public void e(Object value) {
		Object key;
		try {
			key = this.keySelector.apply(value);
		} catch (Throwable error) {
			Alignments.throwIfFatal(error);
			this.upstream.b();
			onError(error);
			return;
		}
		// ConcurrentHashMap rejects null keys, so the map uses NULL_KEY while the group keeps the
		// real null key.
		Object mapKey = key != null ? key : NULL_KEY;
		ConcurrentHashMap concurrentHashMap = this.groups;
		m42 group = (m42) concurrentHashMap.get(mapKey);
		if (group == null) {
			// Once cancelled, values with an unseen key are dropped rather than opening a group.
			if (this.cancelled.get()) {
				return;
			}
			n42 state = new n42(this.bufferSize, this, key);
			group = new m42(key, state);
			concurrentHashMap.put(mapKey, group);
			getAndIncrement();
			this.downstream.e(group);
		}
		try {
			this.valueSelector.getClass();
			// The identity selector leaves values unchanged; a null value disposes upstream and is
			// reported through onError.
			ColorFactory.requireNonNull(value, "The value supplied is null");
		} catch (Throwable error) {
			Alignments.throwIfFatal(error);
			this.upstream.b();
			onError(error);
			return;
		}
		n42 groupState = group.g;
		groupState.g.offer(value);
		groupState.a();
	}

	@Override 
	public boolean f() {
		return this.cancelled.get();
	}

	@Override
	public void onError(Throwable error) {
		ArrayList arrayList = new ArrayList(this.groups.values());
		this.groups.clear();
		Iterator it = arrayList.iterator();
		while (it.hasNext()) {
			n42 state = ((m42) it.next()).g;
			// Each group records the error and is marked done before draining, then downstream
			// gets the error.
			state.j = error;
			state.i = true;
			state.a();
		}
		this.downstream.onError(error);
	}
}
