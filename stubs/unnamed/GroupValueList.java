// Stand-in for a regex match's group values (kotlin's MatchResult.groupValues under the copies' name): get(i).
package unnamed;

import java.util.List;

public final class GroupValueList {
    public final List<String> values;

    public GroupValueList(List<String> values) {
        this.values = values;
    }

    public final Object get(int index) {
        return values.get(index);
    }
}
