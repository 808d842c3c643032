package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for a shrinker-merged lambda class (one class, a kind number picking the body). Kind 9
 * is OkHttp's peer-certificates supplier in Handshake.get(SSLSession): it hands back the list it was
 * made with. Only that kind is called.
 */
public final class ListSupplier implements Function0 {
    private final int kind;
    private final List list;

    public ListSupplier(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public List invoke() {
        return list;
    }
}
