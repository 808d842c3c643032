/*
 * Runs a foreground service that keeps the phone working while a recording card records or syncs
 * files. START, or an intent with no action, connects through RecordingCardManager and launches a
 * CardRuntimeObserver on the service scope. STOP tears down only when the manager is not busy, and
 * the notification buttons send REQUEST_STOP and CANCEL_SYNC back here. Card state is read from
 * the manager's connection StateFlow. Each notification change goes through refreshNotification
 * into showNotification, whose first call promotes the service to the foreground.
 */
package cn.braledex.minutes.platform.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import cn.braledex.minutes.MainActivity;

import java.util.Objects;

import unnamed.AppCoroutineContext;
import unnamed.CardSource;
import unnamed.ServiceFlags;
import unnamed.CardSnapshot;
import unnamed.LazyHolder;
import unnamed.StopRequestAction;
import unnamed.StatusRequest;
import unnamed.SyncCancellation;
import unnamed.CoroutineScopeHolder;
import unnamed.CoroutineScopes;
import unnamed.RecordingDuration;
import unnamed.ServiceEvent;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.RecordingState;
import unnamed.SessionEventType;
import unnamed.IoDispatcher;
import unnamed.CardRuntimeObserver;
import unnamed.EventDispatcher;
import unnamed.Alignments;
import unnamed.CardSyncCoordinator;
import unnamed.ConnectionState;
import unnamed.CardSettings;
import unnamed.MainDispatcherLoader;
import unnamed.CardError;
import kotlinx.coroutines.Job;
import unnamed.DeviceInfo;
import unnamed.CoroutineSupport;
import unnamed.ExceptionHandlingCoroutine;
import unnamed.IoContext;
import unnamed.RecordingCardManager;
import unnamed.NotificationHelper;

public final class RecordingCardRuntimeService extends Service {
   public static final int DEFAULT_STATE = 0;
   /**
    * Holds the CardRuntimeObserver coroutine. startRecording cancels the previous one before
    * launching a new one, so only one observer runs.
    */
   public ExceptionHandlingCoroutine syncJob;
   /**
    * Cancelled and cleared together with syncJob in stopRecording and onDestroy.
    */
   public ExceptionHandlingCoroutine cancelJob;
   /**
    * Cancelling this scope in stopRecording or onDestroy cancels the coroutines launched on it,
    * including StopRequestAction.
    */
   public final CoroutineScopeHolder scope;
   /**
    * Lazily creates one EventDispatcher bound to this service, so every releaseWakeLock call
    * reuses the same instance.
    */
   public final LazyHolder eventDispatcher$delegate;
   public Long startTimeMillis;
   /**
    * False until the first showNotification call starts the foreground. After that, calls only
    * re-post the notification.
    */
   public boolean foregroundStarted;
   /**
    * Set by the first REQUEST_STOP that reaches an active card, so repeated taps do not launch a
    * second StopRequestAction.
    */
   public boolean stopRequested;
   /**
    * Released by releaseWakeLock, which also resets wakeLockTime to 0.
    */
   public PowerManager.WakeLock wakeLock;
   public long wakeLockTime;

   public RecordingCardRuntimeService() {
      AppCoroutineContext rootJob = new AppCoroutineContext(null);
      IoDispatcher io = IoContext.dispatcher;
      // Combining a root job with the main dispatcher gives every launched coroutine one
      // cancellable parent and resumes it on the main thread.
      this.scope = Alignments.scopeOf(CoroutineScopes.combine(rootJob, MainDispatcherLoader.mainDispatcher.dispatcher));
      kotlin.jvm.functions.Function0 provider = () -> new EventDispatcher(this);
      this.eventDispatcher$delegate = new LazyHolder(provider);
   }

   /**
    * Measures recording time against the elapsedRealtime clock. A null flow, snapshot, duration or
    * elapsed value at any step yields 0.
    */
   public static final long elapsedRecordingMillis(RecordingCardRuntimeService service) {
      StateFlow holder = RecordingCardManager.INSTANCE.getConnectionState();
      if (holder != null) {
         CardSnapshot snapshot = (CardSnapshot)holder.getValue();
         if (snapshot != null) {
            RecordingDuration duration = snapshot.recordingDuration;
            if (duration != null) {
               Long elapsed = duration.elapsedMillis(SystemClock.elapsedRealtime());
               if (elapsed != null) {
                  return elapsed;
               }
            }
         }
      }
      return 0L;
   }

   /**
    * Packs the snapshot into a StatusRequest with the source fixed to CARD, then takes the text
    * from describeStatus. active is true when the state is not IDLE or work is pending, so an IDLE
    * card with pending work still counts as active.
    */
   public static String buildStatusText(CardSnapshot snapshot, long elapsed) {
      RecordingState state = snapshot.state;
      ConnectionState connection = snapshot.connection;
      boolean active = state != RecordingState.IDLE || snapshot.hasPendingWork;
      boolean syncing = snapshot.syncing;
      DeviceInfo deviceInfo = snapshot.deviceInfo;
      CardError error = snapshot.error;
      boolean transferIncomplete = snapshot.transferIncomplete;
      boolean hasPendingWork = snapshot.hasPendingWork;
      CardSettings settings = snapshot.settings;
      CardSource source = CardSource.CARD;
      return StatusRequest.describeStatus(new StatusRequest(state, source, connection, active, syncing, deviceInfo, error, elapsed, transferIncomplete, hasPendingWork, settings)).text;
   }

   /**
    * Either keeps the caller's stop flag or recomputes it from the card state. For example, mask 6
    * (binary 110) has the 2 bit, so showStop is derived; mask 4 (binary 100) lacks it, so the
    * passed value stands. The cancel-sync button follows the manager's isSyncCancellable flag.
    */
   public static void refreshNotification(RecordingCardRuntimeService service, String text, boolean showStop, int mask) {
      // Bit 2 of the mask: derive the stop action from the current card state.
      if ((mask & 2) != 0) {
         StateFlow holder = RecordingCardManager.INSTANCE.getConnectionState();
         CardSnapshot snapshot;
         if (holder != null) {
            snapshot = (CardSnapshot)holder.getValue();
         } else {
            snapshot = null;
         }

         // Stop is offered only for a CONNECTED card that is not IDLE or has pending work. A null
         // flow or snapshot hides it.
         if ((snapshot != null ? snapshot.connection : null) == ConnectionState.CONNECTED && snapshot != null && (snapshot.state != RecordingState.IDLE || snapshot.hasPendingWork)) {
            showStop = true;
         } else {
            showStop = false;
         }
      }

      service.showNotification(text, showStop, ((ServiceFlags)RecordingCardManager.stateFlow.getValue()).isSyncCancellable());
   }

   /**
    * Builds the ongoing notification on the card_recording_runtime channel; tapping it opens
    * MainActivity. The stop and cancel-sync actions are added only when requested, and each routes
    * back to this service.
    */
   public final void showNotification(String text, boolean showStop, boolean showCancelSync) {
      Notification.Builder builder = new Notification.Builder(this, "card_recording_runtime").setSmallIcon(2131165280)
              .setContentTitle("会议助手").setContentText(text)
              .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592))
              .setOngoing(true);
      if (showStop) {
         // Each button uses its own request code and intent action, so the two PendingIntents do
         // not overwrite each other.
         builder.addAction(new Notification.Action.Builder(Icon.createWithResource(this, 2131165280),
                 "停止录音",
                 Objects.requireNonNull(PendingIntent.getService(this, 520,
                 new Intent(this, RecordingCardRuntimeService.class)
                 .setAction("cn.braledex.minutes.card_runtime.REQUEST_STOP"), 201326592))).build());
      }

      if (showCancelSync) {
         builder.addAction(new Notification.Action.Builder(Icon.createWithResource(this, 2131165280),
                 "取消同步",
                 Objects.requireNonNull(PendingIntent.getService(this, 521,
                 new Intent(this, RecordingCardRuntimeService.class)
                 .setAction("cn.braledex.minutes.card_runtime.CANCEL_SYNC"), 201326592))).build());
      }

      // The first post must start the foreground. Later posts re-notify id 519, which replaces the
      // shown notification rather than adding a new one.
      Notification notification = builder.build();
      boolean started = this.foregroundStarted;
      // On API 29 and above the start is delegated to NotificationHelper.startForegroundWithType.
      // Older versions call startForeground directly. Both branches then call the manager's
      // setStopRequested(true), which onDestroy reverses with false.
      if (!started && Build.VERSION.SDK_INT >= 29) {
         NotificationHelper.startForegroundWithType(this, notification);
         this.foregroundStarted = true;
         RecordingCardManager.setStopRequested(true);
         return;
      }

      if (!started) {
         this.startForeground(519, notification);
         this.foregroundStarted = true;
         RecordingCardManager.setStopRequested(true);
         return;
      }

      this.getSystemService(NotificationManager.class).notify(519, notification);
   }

   /**
    * Captures the held state before releasing, so the WAKE_LOCK_CHANGED released event fires only
    * when a held lock was actually released. A null lock is tolerated, and wakeLockTime is reset
    * either way.
    */
   public final void releaseWakeLock() {
      PowerManager.WakeLock lock = this.wakeLock;
      boolean wasHeld = lock != null && lock.isHeld();
      PowerManager.WakeLock held = this.wakeLock;
      if (held != null && held.isHeld()) {
         held.release();
      }

      if (wasHeld) {
         ((EventDispatcher)this.eventDispatcher$delegate.getValue())
                 .dispatch(new ServiceEvent(SessionEventType.WAKE_LOCK_CHANGED, null, null, null, null, "released", null, null, null, 32253));
      }

      this.wakeLockTime = 0L;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      return null;
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      String action;
      if (intent != null) {
         action = intent.getAction();
      } else {
         action = null;
      }

      if (action != null) {
         switch(action) {
         case "cn.braledex.minutes.card_runtime.CANCEL_SYNC": {
            CardSyncCoordinator coordinator;
            // Reads the coordinator under the manager's lock. If there is no coordinator,
            // cancel-sync does nothing.
            synchronized (RecordingCardManager.INSTANCE) {
               coordinator = RecordingCardManager.coordinator;
            }

            if (coordinator != null) {
               // Cancels the finalize, recovery and inventory jobs first, then the coordinator's
               // sync jobs. SyncCancellation then runs on the coordinator's own scope, not this
               // service's scope.
               Job job = coordinator.finalizeJob;
               if (job != null) {
                  job.cancel(null);
               }

               job = coordinator.recoveryJob;
               if (job != null) {
                  job.cancel(null);
               }

               job = coordinator.inventoryJob;
               if (job != null) {
                  job.cancel(null);
               }

               coordinator.cancelSyncJobs();
               Alignments.launch(coordinator.scope, null, null, new SyncCancellation(coordinator), 3);
            }
            break;
         }
         case "cn.braledex.minutes.card_runtime.REQUEST_STOP": {
            StateFlow holder = RecordingCardManager.INSTANCE.getConnectionState();
            CardSnapshot snapshot;
            if (holder != null) {
               snapshot = (CardSnapshot)holder.getValue();
            } else {
               snapshot = null;
            }

            // Sends a stop request only to a connected card that is recording or has pending work.
            // Otherwise the notification just shows the current status.
            if ((snapshot != null ? snapshot.connection : null) == ConnectionState.CONNECTED && snapshot != null
                    && (snapshot.state != RecordingState.IDLE || snapshot.hasPendingWork)) {
               // A stop already in progress absorbs repeat taps.
               if (this.stopRequested) {
                  break;
               }

               this.stopRequested = true;
               // Mask 4 lacks the 2 bit, so the stop button stays hidden while the request is in
               // flight.
               refreshNotification(this, "正在请求录音卡停止，请保持连接", false, 4);
               // Runs on the service scope, so stopRecording or onDestroy can cancel it.
               Alignments.launch(this.scope, null, null, new StopRequestAction(this, null, 10), 3);
               return 1;
            }

            // Passes an elapsed time of 0 here. Without a snapshot, the same state-confirming text
            // that startRecording shows is used.
            refreshNotification(this, snapshot != null ? buildStatusText(snapshot, 0L) : "录音卡状态正在确认", false, 4);
            return 1;
         }
         case "cn.braledex.minutes.card_runtime.START":
            this.startRecording();
            return 1;
         case "cn.braledex.minutes.card_runtime.STOP":
            this.stopRecording();
            return 1;
         default:
            break;
         }

         return 1;
      }

      this.startRecording();
      return 1;
   }

   @Override
   public final void onDestroy() {
      // Undoes the foreground flag set in showNotification, then releases the wake lock and
      // cancels both jobs and the scope before the superclass teardown.
      RecordingCardManager.setStopRequested(false);
      this.releaseWakeLock();
      Job job = this.syncJob;
      if (job != null) {
         job.cancel(null);
      }

      this.syncJob = null;
      job = this.cancelJob;
      if (job != null) {
         job.cancel(null);
      }

      this.cancelJob = null;
      Alignments.cancelScope(this.scope, null);
      super.onDestroy();
   }

   /**
    * The channel must exist before anything is posted on it. Mask 6 makes the first notification
    * derive its stop button from the card state.
    */
   public final void startRecording() {
      NotificationChannel channel = new NotificationChannel("card_recording_runtime", "录音卡持续保存", 2);
      channel.setDescription("录音卡录音与文件同步期间保持手机执行和蓝牙连接");
      this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
      refreshNotification(this, "录音卡状态正在确认", false, 6);
      RecordingCardManager manager = RecordingCardManager.INSTANCE;
      manager.connection(this);
      // If the state flow is still null after connection(this), no observer is launched and only
      // the initial notification remains.
      StateFlow holder = manager.getConnectionState();
      if (holder == null) {
         return;
      }

      // Cancelling the previous observer keeps repeated START intents from running two observers
      // on the same flow.
      Job job = this.syncJob;
      if (job != null) {
         job.cancel(null);
      }

      CardRuntimeObserver task = new CardRuntimeObserver(holder, this);
      this.syncJob = Alignments.launch(this.scope, null, null, task, 3);
   }

   /**
    * Does nothing while isBusy() is true. Otherwise it mirrors the cleanup in onDestroy, then
    * leaves the foreground and stops itself.
    */
   public final void stopRecording() {
      if (!((ServiceFlags)RecordingCardManager.stateFlow.getValue()).isBusy()) {
         this.releaseWakeLock();
         Job job = this.syncJob;
         if (job != null) {
            job.cancel(null);
         }

         this.syncJob = null;
         job = this.cancelJob;
         if (job != null) {
            job.cancel(null);
         }

         this.cancelJob = null;
         Alignments.cancelScope(this.scope, null);
         this.stopForeground(1);
         this.stopSelf();
      }
   }
}
