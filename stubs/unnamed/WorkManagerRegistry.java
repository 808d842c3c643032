// Stand-in for the WorkManager holder object that the shrunk set-up reads and does not use, plain.
package unnamed;

public final class WorkManagerRegistry {
    public static final WorkManagerRegistry INSTANCE = new WorkManagerRegistry();

    private WorkManagerRegistry() {
    }
}
