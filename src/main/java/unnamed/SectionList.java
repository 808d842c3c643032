/*
 * An ArrayList created with a starting capacity, used as a list that is still being filled.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A list being built: it stands for Kotlin's ListBuilder, which is final; ActiveScreenResolver builds it.
 */
public class SectionList extends ArrayList {
    public SectionList(int capacity) {
        super(capacity);
    }
}
