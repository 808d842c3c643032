/*
 * Serves two roles depending on which constructor built it. Built from actions, it is an installer
 * screen model: it keeps snapshot state holders for step, busy, cancel, progress, error and
 * result, and runs an APK install through the dispatcher action. Built from fifteen providers, it
 * acts as an InstanceFactory whose get() resolves those providers and assembles a service. Field
 * names follow the screen-model role, so in the provider role they hold providers unrelated to
 * those names.
 */
package unnamed;

import java.io.File;
import kotlin.Result;

public final class InstallerViewModel implements InstanceFactory {
    public final Object factory;
    public final Object repository;
    public final Object provider;
    public final Object dispatcher;
    public final Object session;
    public final Object logger;
    public final Object locale;
    public final Object policy;
    public final Object messenger;
    public final Object stepState;
    public final Object busyState;
    public final Object cancelState;
    public final Object progressState;
    public final Object errorState;
    public final Object resultState;

    /**
     * Provider-role constructor; it stores each argument as-is for get() to resolve later.
     */
    public InstallerViewModel(RecordingManager factory, SnapshotAnchor repository, ValueProvider provider, LazyProvider dispatcher, Renderer session, DurationSource logger, ValueProvider locale, ValueProvider policy, KeyedItems messenger, LazyProvider stepState, ValueProvider busyState, BluetoothFactory cancelState, DurationSource progressState, ValueProvider errorState, ValueProvider resultState) {
        this.factory = factory;
        this.repository = repository;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.session = session;
        this.logger = logger;
        this.locale = locale;
        this.policy = policy;
        this.messenger = messenger;
        this.stepState = stepState;
        this.busyState = busyState;
        this.cancelState = cancelState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    /**
     * Screen-model constructor. Step, progress, error and result start at null, while busy and
     * cancel start at false.
     */
    public InstallerViewModel(LaunchScope factory, PackageRepository repository, RecorderCallContinuation provider, ActionLambda dispatcher, ActionLambda session, ActionLambda logger, ActionDispatcher2 locale, CacheCommandRunner policy, CacheCommandRunner messenger) {
        // Calling getClass() here only makes a null factory throw NullPointerException before
        // anything is stored.
        factory.getClass();
        this.factory = factory;
        this.repository = repository;
        this.provider = provider;
        this.dispatcher = dispatcher;
        this.session = session;
        this.logger = logger;
        this.locale = locale;
        this.policy = policy;
        this.messenger = messenger;
        this.stepState = RuntimeHelpers.createStateHolder(null);
        Boolean bool = Boolean.FALSE;
        this.busyState = RuntimeHelpers.createStateHolder(bool);
        this.cancelState = RuntimeHelpers.createStateHolder(bool);
        this.progressState = RuntimeHelpers.createStateHolder(null);
        this.errorState = RuntimeHelpers.createStateHolder(null);
        this.resultState = RuntimeHelpers.createStateHolder(null);
    }

    public InstallStep getStep() {
        // The cast requires stepState to hold a state holder from the screen-model constructor.
        // The value is null until a step is stored.
        return (InstallStep) ((MessageIdState) this.stepState).getValue();
    }

    public Float getProgress() {
        return (Float) ((MessageIdState) this.progressState).getValue();
    }

    public void install(File apkFile) {
        Object result;
        try {
            // Any Throwable from the install action is captured as a Result.Failure instead of
            // propagating. result therefore holds either an InstallOutcome or a failure.
            result = (InstallOutcome) ((ActionLambda) this.dispatcher).invoke(apkFile);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // The system asks for install permission first; tell the user how to continue.
        if (!(result instanceof Result.Failure) && ((InstallOutcome) result).equals(InstallPermissionNeeded.INSTANCE)) {
            ((CacheCommandRunner) this.messenger).invoke("请允许示例应用安装应用，返回后点击“继续安装”");
        }
        // Only a captured failure changes the error state, using its message or a fixed fallback
        // text when the message is null. A successful outcome leaves any earlier error in place.
        Throwable failure = ResultUtils.exceptionOrNull(result);
        if (failure != null) {
            String message = failure.getMessage();
            if (message == null) {
                message = "无法打开系统安装器";
            }
            setError(message);
        }
    }

    public void setProgress(Float progress) {
        ((MessageIdState) this.progressState).setValue(progress);
    }

    public void setError(String msg) {
        ((MessageIdState) this.errorState).setValue(msg);
    }

    @Override
    public Object get() {
        // Needs the provider-role constructor, whose argument types match these casts. Each call
        // resolves the providers again and returns a new AssembledService.
        SharedState sharedState = (SharedState) ((ValueProvider) this.factory).get();
        PreferenceStore preferenceStore = (PreferenceStore) ((ValueProvider) this.repository).get();
        Resolver resolver = (Resolver) ((ValueProvider) this.provider).get();
        BaseTask task = (BaseTask) ((ValueProvider) this.dispatcher).get();
        Object encoder = EncoderRegistry.DEFAULT;
        NameResolver nameResolver = (NameResolver) ((ValueProvider) this.session).get();
        ValueProvider loggerProvider = (ValueProvider) this.logger;
        // The logger provider is not resolved. A LazyHandle is accepted as-is, and anything else
        // only has to be non-null, or getClass() throws.
        if (loggerProvider instanceof LazyHandle) {
            LazyHandle lazyHandle = (LazyHandle) loggerProvider;
        } else {
            loggerProvider.getClass();
        }
        ViewStateStore viewStateStore = (ViewStateStore) ((ValueProvider) this.locale).get();
        Launcher launcher = (Launcher) ((ValueProvider) this.policy).get();
        EventRouter eventRouter = (EventRouter) ((ValueProvider) this.messenger).get();
        FormatHelper formatHelper = (FormatHelper) ((ValueProvider) this.stepState).get();
        Scheduler2 scheduler = (Scheduler2) ((ValueProvider) this.busyState).get();
        RuntimeConfig runtimeConfig = (RuntimeConfig) ((ValueProvider) this.cancelState).get();
        JobPool jobPool = (JobPool) ((ValueProvider) this.progressState).get();
        SyncCoordinator syncCoordinator = (SyncCoordinator) ((ValueProvider) this.errorState).get();
        OutputChannel outputChannel = (OutputChannel) ((ValueProvider) this.resultState).get();
        return new AssembledService(resolver, task, launcher, eventRouter, formatHelper, scheduler, runtimeConfig);
    }
}
