package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RxUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final Modifier subscribeWith(Modifier modifier, boolean z, Consumer2 consumer2) {
        // Appends an ObserverWrapper holding the consumer and flag to the modifier chain.
        return modifier.then(new ObserverWrapper(consumer2, z));
    }
}
