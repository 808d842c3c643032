/*
 * Builds the app's workers by class name and hands each one the dependencies it needs. The checks
 * run in order on the fully qualified name that WorkManager passes. The first match builds a fresh
 * worker with fresh dependency holders, and an unmatched name returns null.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import cn.braledex.minutes.data.maki.AgentAnalysisWorker;
import cn.braledex.minutes.data.maki.RecordingSessionUploadWorker;
import cn.braledex.minutes.data.maki.RecordingUploadWorker;
import cn.braledex.minutes.data.maki.TranscriptionMonitorWorker;

/**
 * The app's WorkerFactory: its workers take a third constructor argument, which WorkManager's
 * default factory can't give them. RecordingSessionUploadWorker gets a WorkerFactoryParams,
 * AgentAnalysisWorker the WorkerDependencies made from the app's services, RecordingUploadWorker
 * (which RecordingUploadScheduler enqueues) and TranscriptionMonitorWorker (which RecordingUploadWorker
 * enqueues once an upload is accepted) the same services as their UploadDependencies and
 * TranscriptionDependencies. Any other worker class is left to the default factory (null).
 */
public final class MinutesWorkerFactory extends WorkerFactory {
    /**
     * The one service set that the analysis, upload and monitor workers draw on.
     */
    public final WorkerDependencies agentDependencies;

    public MinutesWorkerFactory(WorkerDependencies agentDependencies) {
        this.agentDependencies = agentDependencies;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Names are compared exactly, so a worker class that is renamed or moved stops matching
        // and falls through to null.
        if (workerClassName.equals(RecordingSessionUploadWorker.class.getName())) {
            // Takes a new WorkerFactoryParams each time and none of the shared services.
            return new RecordingSessionUploadWorker(appContext, workerParameters, new WorkerFactoryParams());
        }
        if (workerClassName.equals(AgentAnalysisWorker.class.getName())) {
            return new AgentAnalysisWorker(appContext, workerParameters, this.agentDependencies);
        }
        if (workerClassName.equals(RecordingUploadWorker.class.getName())) {
            WorkerDependencies services = this.agentDependencies;
            // The repository is wrapped in a new RecordingRepository for each worker, while the
            // account binding, client and notifier are the shared instances.
            return new RecordingUploadWorker(appContext, workerParameters, new UploadDependencies(
                    new RecordingRepository(services.getRecordingRepository()), services.getAccountBinding(),
                    services.getClient(), services.getNotifier()));
        }
        if (workerClassName.equals(TranscriptionMonitorWorker.class.getName())) {
            WorkerDependencies services = this.agentDependencies;
            return new TranscriptionMonitorWorker(appContext, workerParameters, new TranscriptionDependencies(
                    services.getClient(), services.getAccountBinding(), services.getNotifier(),
                    services.getRecordingRepository()));
        }
        // WorkManager treats null as declining and then builds the worker with its default
        // factory, which needs a two-argument constructor.
        return null;
    }
}
