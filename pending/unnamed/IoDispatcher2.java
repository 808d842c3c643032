package unnamed;

public final class IoDispatcher2 extends TaskDispatcher {
    public static final IoDispatcher2 INSTANCE = new IoDispatcher2();

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        // Both paths use the shared IO scheduler; dispatchYield differs only in the last flag.
        IoDispatcher.INSTANCE.scheduler.dispatch(block, true, false);
    }

    @Override
    public void dispatchYield(ExecutionContext context, Runnable block) {
        IoDispatcher.INSTANCE.scheduler.dispatch(block, true, true);
    }

    @Override
    public TaskDispatcher limitedParallelism(int parallelism) {
        Parallelism.check(parallelism);
        // A limit at or above the pool maximum adds no restriction, so this dispatcher is
        // returned.
        return parallelism >= SchedulerConfig.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

}
