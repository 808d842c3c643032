// Stand-in for WorkManager's CleanupCallback (the RoomDatabase.Callback that prunes finished work on open, with the
// configuration's clock), plain: DensityUtil.createWorkDatabase only adds it to the builder's callbacks, and the
// WorkDatabase stand-in opens no helper that would call it.
package unnamed;

public final class ForeignKeyHelper {
    public final CardSession clock;

    public ForeignKeyHelper(CardSession clock) {
        this.clock = clock;
    }
}
