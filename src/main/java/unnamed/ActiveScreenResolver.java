package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Shared collection helpers.
 */
public final class ActiveScreenResolver {
    private ActiveScreenResolver() {
    }

    /** Ends building list and returns it read-only (Kotlin's buildList result). */
    public static List finish(SectionList list) {
        return Collections.unmodifiableList(list);
    }
}
