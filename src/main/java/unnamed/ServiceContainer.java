/*
 * Process-wide service locator: each service sits in a LazyHolder whose factory is a
 * ServiceFactory case given this container, or a StandaloneFactory for the clock. The named fields
 * alias the generic holders, so each pair yields one object; companionDeviceHelper and
 * recordingCardCompanionManager both alias configLazy. Companion.getInstance creates the single
 * container with double-checked locking on the volatile instance field. ensureStarted registers
 * the RecordingConfig from configStoreLazy as RecordingCardManager's app graph and rejects a
 * different graph.
 */
package unnamed;

import android.content.Context;

public final class ServiceContainer {
public static final AudioConverter cache;
/**
 * Volatile so a thread that reads a non-null instance without the lock sees a fully constructed
 * container.
 */
public static volatile ServiceContainer instance;
public final LazyHolder analyzerLazy;
public final LazyHolder bufferLazy;
public final LazyHolder clockLazy;
public final LazyHolder codecLazy;
public final LazyHolder configLazy;
public final LazyHolder configStoreLazy;
public final Context context;
public final LazyHolder controllerLazy;
public final LazyHolder decoderLazy;
public final LazyHolder encoderLazy;
public final LazyHolder fileLazy;
public final LazyHolder listenerLazy;
public final LazyHolder mixerLazy;
public final LazyHolder monitorLazy;
public final LazyHolder pipelineLazy;
public final LazyHolder playerLazy;
public final LazyHolder processorLazy;
public final LazyHolder queueLazy;
public final LazyHolder readerLazy;
public final LazyHolder sessionLazy;
public final LazyHolder sinkLazy;
public final LazyHolder stateLazy;
public final LazyHolder timerLazy;
public final LazyHolder trackerLazy;
public final LazyHolder writerLazy;
public static final Companion Companion = new Companion();
// The services under the names of what they are, each the holder its factory case builds.
public final LazyHolder companionDeviceHelper;
public final LazyHolder recordingUploadScheduler;
public final LazyHolder agentTaskStore;
public final LazyHolder agentAnalysisScheduler;
public final LazyHolder audioSettings;
public final LazyHolder meetingSettings;
public final LazyHolder secureTokenStore;
public final LazyHolder clientId;
public final LazyHolder workQueue;
public final LazyHolder audioExporter;
public final LazyHolder recordingSource;
public final LazyHolder chatRoomRepository;
public final LazyHolder bindingStateStore;
public final LazyHolder uploadSettings;
public final LazyHolder recordingCardCompanionManager;
// The card sync (MainActivity reads both): the sync manager that downloads, packages and uploads the
// card's files, and the coordinator that decides when and which.
public final LazyHolder cardSyncManager;
public final LazyHolder cardSyncCoordinator;

public ServiceContainer(Context context) {
    this.context = context;
    // Each ServiceFactory gets this container and a case number that picks what its holder's
    // getValue returns.
    this.configLazy = new LazyHolder(new ServiceFactory(this, 0));
    this.sessionLazy = new LazyHolder(new ServiceFactory(this, 2));
    this.processorLazy = new LazyHolder(new ServiceFactory(this, 7));
    this.bufferLazy = new LazyHolder(new ServiceFactory(this, 8));
    this.fileLazy = new LazyHolder(new ServiceFactory(this, 9));
    this.configStoreLazy = new LazyHolder(new ServiceFactory(this, 10));
    this.stateLazy = new LazyHolder(new ServiceFactory(this, 12));
    this.controllerLazy = new LazyHolder(new ServiceFactory(this, 13));
    this.trackerLazy = new LazyHolder(new ServiceFactory(this, 14));
    // The clock's factory is given no container.
    this.clockLazy = new LazyHolder(new StandaloneFactory(6));
    this.listenerLazy = new LazyHolder(new ServiceFactory(this, 11));
    this.pipelineLazy = new LazyHolder(new ServiceFactory(this, 16));
    this.timerLazy = new LazyHolder(new ServiceFactory(this, 17));
    this.queueLazy = new LazyHolder(new ServiceFactory(this, 18));
    this.decoderLazy = new LazyHolder(new ServiceFactory(this, 19));
    this.encoderLazy = new LazyHolder(new ServiceFactory(this, 20));
    this.writerLazy = new LazyHolder(new ServiceFactory(this, 21));
    this.readerLazy = new LazyHolder(new ServiceFactory(this, 22));
    this.sinkLazy = new LazyHolder(new ServiceFactory(this, 23));
    this.monitorLazy = new LazyHolder(new ServiceFactory(this, 1));
    this.analyzerLazy = new LazyHolder(new ServiceFactory(this, 3));
    this.mixerLazy = new LazyHolder(new ServiceFactory(this, 4));
    this.codecLazy = new LazyHolder(new ServiceFactory(this, 5));
    this.playerLazy = new LazyHolder(new ServiceFactory(this, 6));
    // These are aliases, not new holders: each named field and its generic field return the same
    // object, so editing one factory case changes both.
    this.companionDeviceHelper = this.configLazy;
    this.recordingUploadScheduler = this.monitorLazy;
    this.agentTaskStore = this.analyzerLazy;
    this.agentAnalysisScheduler = this.mixerLazy;
    this.audioSettings = this.codecLazy;
    this.meetingSettings = this.playerLazy;
    this.secureTokenStore = this.processorLazy;
    this.clientId = this.bufferLazy;
    this.workQueue = this.fileLazy;
    this.audioExporter = this.pipelineLazy;
    this.recordingSource = this.queueLazy;
    this.chatRoomRepository = this.decoderLazy;
    this.bindingStateStore = this.encoderLazy;
    this.uploadSettings = this.readerLazy;
    // Same holder as companionDeviceHelper, so both names share one object.
    this.recordingCardCompanionManager = this.configLazy;
    // Card sync has holders of its own, cases 24 and 25, not shared with any generic field.
    this.cardSyncManager = new LazyHolder(new ServiceFactory(this, 24));
    this.cardSyncCoordinator = new LazyHolder(new ServiceFactory(this, 25));
}

/** The process-wide container: one per process, built on first use from the application context. */
public static final class Companion {
    private Companion() {
    }

    public final ServiceContainer getInstance(Context context) {
        // Fast path: reads the volatile field without locking once the container exists.
        ServiceContainer current = instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            // Re-read under the lock so two callers racing past the first check build only one
            // container.
            current = instance;
            if (current == null) {
                // The application context is stored, never the caller's activity.
                current = new ServiceContainer(context.getApplicationContext());
                instance = current;
            }
            return current;
        }
    }
}

/**
 * Starts the container: registers its recording-card graph, whose first build runs the crash
 * recovery scan. Safe to call again (application, activity create/start/stop).
 */
public final void ensureStarted() {
    applyConfig();
}

/**
 * Each accessor casts its holder's value to the type the matching factory case builds.
 */
public final MakiCloudPorts meetingList() {
    return (MakiCloudPorts) this.trackerLazy.getValue();
}

public final RecordingManager recordingManager() {
    return (RecordingManager) this.listenerLazy.getValue();
}

public final AudioExporter getPipeline() {
    return (AudioExporter)this.pipelineLazy.getValue();
}

public final AgentApiClient getStateHolder() {
    return (AgentApiClient)this.stateLazy.getValue();
}

public final MinutesTaskRepository getController() {
    return (MinutesTaskRepository)this.controllerLazy.getValue();
}

public final void applyConfig() {
    RecordingCardManager lock = RecordingCardManager.INSTANCE;
    // Fetched before taking RecordingCardManager's lock, so the factory call happens outside it.
    RecordingConfig config = (RecordingConfig)this.configStoreLazy.getValue();
    // A null config throws NullPointerException here, before anything is registered.
    config.getClass();
    synchronized (lock) {
        RecordingConfig appGraph = RecordingCardManager.appGraph;
        // Identity check: passing the already registered object again is a no-op, so repeated
        // starts succeed; a different object throws IllegalStateException and leaves the first one
        // registered.
        if (appGraph != null && appGraph != config) {
            throw new IllegalStateException("录音卡运行时已由其他对象图配置");
        }
        RecordingCardManager.appGraph = config;
    }
}

static {
    AudioConverter audioConverter = new AudioConverter(4);
    cache = audioConverter;
}

/**
 * Same holder as secureTokenStore.
 */
public final SecureTokenStore getProcessor() {
    return (SecureTokenStore)processorLazy.getValue();
}

// The card's presence sync (CardSyncHelper.onCompanionDeviceAppeared): the running job, read and set
// under this container's lock, so two appearances of the card don't start two.
public kotlinx.coroutines.Job syncJob;
}
