// Stand-in for Room's RoomDatabase.MigrationContainer: migrations by start version, then end version; a later
// migration with the same versions replaces the earlier one.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap<Integer, Map<Integer, MigrationStep>> migrations = new LinkedHashMap<>();

    public void add(MigrationStep migration) {
        Map<Integer, MigrationStep> targets = migrations.get(migration.startVersion);
        if (targets == null) {
            targets = new TreeMap<>();
            migrations.put(migration.startVersion, targets);
        }
        targets.put(migration.endVersion, migration);
    }
}
