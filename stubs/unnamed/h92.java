// Stand-in for the parts RxAndroidBle 2 builds a connection's operations from, under this name:
// a the GATT link, b its callback side, d the MTU a request asks for (the platform's largest).
package unnamed;

import standin.card.StandInCard;

public final class h92 {
    public final Object a;
    public final Object b;
    public final int d;

    h92(StandInCard.Link link) {
        this.a = link;
        this.b = link;
        this.d = 517;
    }
}
