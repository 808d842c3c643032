/*
 * Starts the app-wide service container when the process is created, then, when a feature-flag
 * check passes, runs a telemetry setup block whose failures are caught and only logged, so a
 * broken setup never stops launch. It also acts as WorkManager's configuration provider, building
 * a worker factory from five services taken from the same container.
 */
package cn.braledex.minutes;

import android.app.Application;
import android.util.Log;

import androidx.work.Configuration;

import io.sentry.android.core.u1;
import io.sentry.android.core.v;

import unnamed.ErrorReporter;
import kotlin.Result;
import unnamed.FeatureFlags;
import unnamed.LogConfig;
import unnamed.AgentApiClient;
import unnamed.AgentTaskStore;
import unnamed.AudioExporter;
import unnamed.MeetingSettings;
import unnamed.MinutesWorkerFactory;
import unnamed.SecureTokenStore;
import unnamed.WorkerDependencies;
import unnamed.ResultUtils;
import unnamed.ServiceContainer;
import unnamed.ServiceRegistry;
import unnamed.ServiceHost;
import kotlin.Unit;

public final class BraledexMinutesApplication extends Application implements ServiceHost, Configuration.Provider {
    public static final int INITIAL_STATE = 0;
    
    public BraledexMinutesApplication() {
        super();
    }
    
    @java.lang.Override()
    public final void onCreate() {
        super.onCreate();
        // The container is started before the guarded setup, so its services are running even when
        // that setup throws.
        ServiceContainer.Companion.getInstance(this).ensureStarted();
        if (!FeatureFlags.isBlank("")) {
            Object result;
            // All setup steps share one try: a throw at any step skips the steps after it and
            // becomes a Result.Failure instead of a crash in onCreate.
            try {
                ErrorReporter configuration = new ErrorReporter(9);
                u1.b(this, new v(3), configuration);
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                ServiceRegistry.delegate = new LogConfig(23);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            // exceptionOrNull gives null for the Unit success value and the throwable for a
            // failure, so the warning is written only when setup threw.
            Throwable error = ResultUtils.exceptionOrNull(result);
            if (error != null) {
                Log.w("AppTelemetry", "Sentry init failed; telemetry stays disabled", error);
            }
        }
    }

    /** WorkManager's configuration: the app's workers are made by its own factory, from the container's services. */
    @java.lang.Override()
    public final Configuration getWorkManagerConfiguration() {
        // WorkManager asks its configuration provider for this when it initializes on demand, so
        // the five services are read from the container at that moment and handed to the worker
        // factory.
        ServiceContainer services = ServiceContainer.Companion.getInstance(this);
        return new Configuration.Builder().setWorkerFactory(new MinutesWorkerFactory(new WorkerDependencies(
                (AgentApiClient) services.stateLazy.getValue(), (AgentTaskStore) services.agentTaskStore.getValue(),
                (SecureTokenStore) services.secureTokenStore.getValue(), (AudioExporter) services.audioExporter.getValue(),
                (MeetingSettings) services.meetingSettings.getValue()))).build();
    }
}
