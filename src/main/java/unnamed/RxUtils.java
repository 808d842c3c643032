package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class RxUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final Modifier subscribeWith(Modifier modifier, boolean z, Consumer2 consumer2) {
        // Appends a semantics element holding the properties block and the merge flag to the modifier chain.
        return modifier.then(new AppendedSemanticsElement(z, consumer2));
    }
}
