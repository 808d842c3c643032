// Stand-in for RxAndroidBle 2's ServiceDiscoveryManager under this name: d the services once
// discovered, f whether discovery has run (yn2 starts it).
package unnamed;

import io.reactivex.subjects.SingleSubject;
import standin.card.StandInCard;

public final class y33 {
    public final r53 d;
    public volatile boolean f;
    private final SingleSubject<Object> services = SingleSubject.create();
    private final StandInCard.Link link;

    y33(StandInCard.Link link) {
        this.link = link;
        this.d = new r53(services);
    }

    synchronized void discover() {
        if (!f) {
            f = true;
            services.onSuccess(new zv2(link.services()));
        }
    }
}
