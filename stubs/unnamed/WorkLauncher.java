// Stand-in for WorkManager's WorkLauncherImpl, plain: the processor and executors it starts work through.
package unnamed;

public final class WorkLauncher {
    public final ProcessorHelper processor;
    public final ExecutorProvider executors;

    public WorkLauncher(ProcessorHelper processor, ExecutorProvider executors) {
        this.processor = processor;
        this.executors = executors;
    }
}
