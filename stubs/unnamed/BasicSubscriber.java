// Stand-in for RxJava 2's BasicFuseableObserver as the copies name it (renamed library code): the served base, its
// fused upstream queue also under the name `queue` that the copies read (a java.util.Queue, as the copies poll it
// without a checked exception), and requestFusion as the library's operators implement it (transitive boundary
// fusion), which the copies don't declare.
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.internal.util.ExceptionHelper;
import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.Queue;

public abstract class BasicSubscriber extends BasicFuseableObserver {
    protected Queue<Object> queue;

    public BasicSubscriber(Observer downstream) {
        super(downstream);
    }

    @Override
    protected boolean beforeDownstream() {
        final QueueDisposable fused = this.qd;
        if (fused != null) {
            this.queue = new AbstractQueue<Object>() {
                @Override
                public Object poll() {
                    try {
                        return fused.poll();
                    } catch (Exception e) {
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                }

                @Override
                public boolean offer(Object value) {
                    return fused.offer(value);
                }

                /** A fused queue has no peek, size or iteration. */
                @Override
                public Object peek() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public Iterator<Object> iterator() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public int size() {
                    throw new UnsupportedOperationException();
                }
            };
        }
        return true;
    }

    @Override
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }
}
