/*
 * Appends service events as JSON lines to a diagnostics file under the app's files directory. The
 * constructor fixes a version name and code, the installation id and an account-scope supplier,
 * and gets a recorder for the file. dispatch fills each missing field of an event from these
 * defaults, serializes the completed copy with toJson and writes it through the recorder. Any
 * Throwable in dispatch is caught and dropped, so a failed write never reaches the caller.
 * registerSink adds callbacks to the recorder's sink map under its lock.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.time.Instant;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventDispatcher {
    public final String appVersion;
    public final Integer appVersionCode;
    public final String installationInstanceId;
    public final CoroutineAction diagnosticScope;
    public final DiagnosticsRecorder log;

    public EventDispatcher(Context context) {
        // The path is resolved against the application context's files directory, so every Context
        // of the app maps to the same file.
        File file = new File(context.getApplicationContext().getFilesDir(), "diagnostics/recording-card-events.jsonl");
        Integer versionCode = 53;
        String installationId = InstallationIdentity.getInstallationId(context);
        // Supplier that calls diagnosticScope() on a new SecureTokenStore; dispatch invokes it
        // only when an event has no account scope.
        CoroutineAction scopeSupplier = new CoroutineAction(0, new SecureTokenStore(context), SecureTokenStore.class, "diagnosticScope", "diagnosticScope()Ljava/lang/String;", 0, 0, 27);
        this.appVersion = "0.3.49";
        this.appVersionCode = versionCode;
        this.installationInstanceId = installationId;
        this.diagnosticScope = scopeSupplier;
        LinkedHashMap instances = DiagnosticsRecorder.registry;
        this.log = DiagnosticsFiles.recorderFor(file);
    }

    /**
     * Builds one JSON object per event. detail is redacted by LogSanitizer before output, and
     * detailTruncated is set when the raw detail, measured before redaction, is longer than 1024
     * characters; for example, 1500 characters gives true. occurredAt and kind are dereferenced
     * directly, so they must be non-null.
     */
    public static String toJson(ServiceEvent serviceEvent) throws JSONException {
        String str;
        String str2 = serviceEvent.detail;
        int length = str2 != null ? str2.length() : 0;
        Instant stageEnteredAt = serviceEvent.stageEnteredAt;
        String string = stageEnteredAt != null ? stageEnteredAt.toString() : null;
        String appVersionName = serviceEvent.appVersionName;
        Integer appVersionCode = serviceEvent.appVersionCode;
        String installationInstanceId = serviceEvent.installationInstanceId;
        String str3 = serviceEvent.detail;
        if (str3 != null) {
            str = LogSanitizer.redactText(str3);
        } else {
            str = null;
        }
        // fields becomes a nested JSONObject. org.json's put with a null value removes the key, so
        // null optional values such as stageEnteredAt are left out of the line.
        return new JSONObject().put("taskId", serviceEvent.taskId).put("accountScope", serviceEvent.accountScope).put("fields", new JSONObject(serviceEvent.fields)).put("detailTruncated", length > 1024).put("occurredAt", serviceEvent.occurredAt.toString()).put("kind", serviceEvent.kind.name()).put("sessionId", serviceEvent.sessionId).put("cardSerialSuffix", serviceEvent.cardSerialSuffix).put("stage", serviceEvent.stage).put("stageEnteredAt", string).put("appVersionName", appVersionName).put("appVersionCode", appVersionCode).put("installationInstanceId", installationInstanceId).put("detail", str).toString();
    }

    /**
     * Each field is resolved by taking the event's own value first and this dispatcher's default
     * second; the event passed in is not changed.
     */
    public final void dispatch(ServiceEvent serviceEvent) {
        DiagnosticsRecorder diagnosticsRecorder;
        String appVersionName;
        Integer appVersionCode;
        String installationInstanceId;
        Throwable th;
        try {
            diagnosticsRecorder = this.log;
            appVersionName = serviceEvent.appVersionName;
            if (appVersionName == null) {
                appVersionName = this.appVersion;
            }
            appVersionCode = serviceEvent.appVersionCode;
            if (appVersionCode == null) {
                appVersionCode = this.appVersionCode;
            }
            installationInstanceId = serviceEvent.installationInstanceId;
        } catch (Throwable th2) {
            th = th2;
            return;
        }
        String str = this.installationInstanceId;
        try {
            if (installationInstanceId == null) {
                installationInstanceId = str;
            }
            String accountScope = serviceEvent.accountScope;
            if (accountScope == null) {
                // The account scope is fetched through the supplier only when the event lacks one,
                // and it stays null if the supplier is null.
                CoroutineAction scopeSupplier = this.diagnosticScope;
                String str2 = scopeSupplier != null ? (String) scopeSupplier.invoke() : null;
                accountScope = str2;
            }
            String taskId = serviceEvent.taskId;
            // The task id is resolved in order: the event's own taskId, then an id built from the
            // task reference, then one built from the session id. Ids are namespaced by the
            // installation id, or by "legacy" when that is null.
            if (taskId == null) {
                TaskReference reference = serviceEvent.reference;
                if (reference != null) {
                    TaskIdFactory taskIdFactory = new TaskIdFactory(str != null ? str : "legacy");
                    taskId = taskIdFactory.create(reference.rawId, reference.scope, reference.kind);
                } else {
                    taskId = null;
                }
                if (taskId == null) {
                    String sessionId = serviceEvent.sessionId;
                    if (sessionId != null) {
                        // Card file sessions get no session-derived task id
                        if (StringExtensions.startsWith(sessionId, "cardfile_", false)) {
                            sessionId = null;
                        }
                        if (sessionId != null) {
                            taskId = new TaskIdFactory(str != null ? str : "legacy").createFor("session", sessionId);
                        }
                    }
                }
            }
            // The copy keeps every original field except the resolved ones, is turned into a JSON
            // string, parsed back into a JSONObject and handed to the recorder.
            diagnosticsRecorder.writeEntry(new JSONObject(toJson(new ServiceEvent(serviceEvent.occurredAt, serviceEvent.kind, serviceEvent.sessionId, serviceEvent.cardSerialSuffix, serviceEvent.stage, serviceEvent.stageEnteredAt, appVersionName, appVersionCode, installationInstanceId, serviceEvent.detail, taskId, accountScope, serviceEvent.fields, serviceEvent.reference))), false);
        } catch (Throwable th3) {
            // Resolution and write failures end here, with no retry and no report.
            th = th3;
        }
    }

    /**
     * Holds recorder.lock while it checks the size and puts the sink, so for code that takes the
     * same lock the check and the insert act as one step. A rejected new key is dropped with no
     * signal to the caller.
     */
    public final void registerSink(String str, kotlin.jvm.functions.Function0 sink) {
        DiagnosticsRecorder recorder = this.log;
        synchronized (recorder.lock) {
            // At most 16 sinks; an already registered key may always be replaced
            if (recorder.sinks.size() < 16 || recorder.sinks.containsKey(str)) {
                recorder.sinks.put(str, sink);
            }
        }
    }
}
