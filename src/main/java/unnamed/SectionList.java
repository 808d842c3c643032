package unnamed;

import java.util.ArrayList;

/**
 * A list being built (Kotlin's ListBuilder); ActiveScreenResolver.finish makes it read-only.
 */
public class SectionList extends ArrayList {
    public SectionList(int capacity) {
        super(capacity);
    }
}
