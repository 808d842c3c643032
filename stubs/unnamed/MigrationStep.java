// Stand-in for Room's Migration, plain: its start and end versions (the androidx.work stand-in keeps its records in
// memory, so no WorkManager schema is migrated here and the migrations carry no SQL).
package unnamed;

public class MigrationStep {
    public final int startVersion;
    public final int endVersion;

    public MigrationStep(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }
}
