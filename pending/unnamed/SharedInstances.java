package unnamed;

/**
 * One scheduler instance shared by every user in the process.
 */
public abstract class SharedInstances {
   public static final MutationScheduler shared = new MutationScheduler();
}
