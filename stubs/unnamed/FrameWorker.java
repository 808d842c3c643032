// Stand-in for foundation's AndroidPrefetchScheduler (Android's frame-timed prefetch runner, which the desktop build
// hasn't) as the first commit's MultiStore uses it: a queue of prefetch tasks, posted to its handler once until it runs.
// Plain: running takes the queued tasks off; no item is composed ahead here.
package unnamed;

import android.os.Handler;
import java.util.concurrent.PriorityBlockingQueue;

public class FrameWorker implements Runnable {
    public final PriorityBlockingQueue<PrefetchTask> queue = new PriorityBlockingQueue<>();
    public boolean scheduled;
    public Handler handler;

    @Override
    public void run() {
        scheduled = false;
        queue.clear();
    }
}
