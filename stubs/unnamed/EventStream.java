// Stand-in for RxJava 2's Observable under the renamed name that the first commit's RxAndroidBle copies use
// (GattWriteOperation): wraps an io.reactivex.Observable; delay hands on to it.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;

public class EventStream {
    public final Observable<Object> source;

    @SuppressWarnings("unchecked")
    public EventStream(Observable<?> source) {
        this.source = (Observable<Object>) source;
    }

    public final EventStream delay(long time, TimeUnit unit, Scheduler scheduler) {
        return new EventStream(source.delay(time, unit, scheduler));
    }
}
