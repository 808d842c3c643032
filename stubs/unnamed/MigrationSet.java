// Stand-in for WorkManager's fixed migrations (Migration_1_2, 3_4, 4_5, 6_7, 7_8, 8_9, 11_12, 12_13, 15_16, 16_17),
// plain: versions only (see MigrationStep).
package unnamed;

public final class MigrationSet {
    /**
     * Unlike WorkManager's Migration_1_2, whose migrate runs schema SQL, each step here holds only
     * its start and end version.
     */
    public static final MigrationStep firstStep = new MigrationStep(1, 2);
    public static final MigrationStep secondStep = new MigrationStep(3, 4);
    public static final MigrationStep thirdStep = new MigrationStep(4, 5);
    public static final MigrationStep fourthStep = new MigrationStep(6, 7);
    public static final MigrationStep fifthStep = new MigrationStep(7, 8);
    public static final MigrationStep sixthStep = new MigrationStep(8, 9);
    public static final MigrationStep seventhStep = new MigrationStep(11, 12);
    public static final MigrationStep eighthStep = new MigrationStep(12, 13);
    public static final MigrationStep ninthStep = new MigrationStep(15, 16);
    public static final MigrationStep tenthStep = new MigrationStep(16, 17);

    private MigrationSet() {
    }
}
