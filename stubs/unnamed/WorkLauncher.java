// Stand-in for WorkManager's WorkLauncherImpl, plain: built from the processor and executors it would start work
// through; nothing here starts work through it.
package unnamed;

public final class WorkLauncher {
    public WorkLauncher(ProcessorHelper processor, ExecutorProvider executors) {
    }
}
