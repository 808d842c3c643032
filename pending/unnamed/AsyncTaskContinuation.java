/*
 * Bundles seven small task bodies in one class, picked by type: cancelling tagged work, resetting
 * a LoadingGate, Base64-encoding a file, joining recorded audio into a temp file, keeping the
 * newest recording per id, opening a text classification session and starting a sync. p makes a
 * copy with the same input and type, bound to the given continuation; h builds that copy and runs
 * its r with uo3.a. r first passes the incoming result to ResultUtils.throwOnFailure, then runs
 * the body for type, casting input to the class that body expects.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class AsyncTaskContinuation extends td3 implements xz0 {
    /**
     * 0 to 5 pick the cased bodies; any other value picks the sync trigger in r, and p rebuilds
     * that case with type 6.
     */
    public final int type;
    /**
     * Its runtime class must match the cast for type, or p and the body fail with
     * ClassCastException.
     */
    public final Object input;

    public AsyncTaskContinuation(Object input, af0 continuation, int type) {
        super(2, continuation);
        this.type = type;
        this.input = input;
    }

    @Override
    public final af0 p(af0 continuation, Object value) {
        switch (this.type) {
            case 0:
                return new AsyncTaskContinuation((AgentAnalysisScheduler) this.input, continuation, 0);
            case 1:
                return new AsyncTaskContinuation((LoadingGate) this.input, continuation, 1);
            case 2:
                return new AsyncTaskContinuation((File) this.input, continuation, 2);
            case 3:
                return new AsyncTaskContinuation((MessageSource) this.input, continuation, 3);
            case 4:
                return new AsyncTaskContinuation((AudioExporter) this.input, continuation, 4);
            case 5:
                return new AsyncTaskContinuation((yf2) this.input, continuation, 5);
            default:
                return new AsyncTaskContinuation((MeetingAudioSyncManager) this.input, continuation, 6);
        }
    }

    @Override
    public final Object h(Object value, Object continuation) {
        // Types 0, 1 and the default drop r's result and return uo3.a; types 2 to 5 return r's
        // result, such as the encoded string, file, list or classifier.
        switch (this.type) {
            case 0:
                ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
                return uo3.a;
            case 1:
                ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
                return uo3.a;
            case 2:
                return ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
            case 3:
                return ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
            case 4:
                return ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
            case 5:
                return ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
            default:
                ((AsyncTaskContinuation) p((af0) continuation, value)).r(uo3.a);
                return uo3.a;
        }
    }

    private Object cancelCloudAccountWork(Object result) throws Exception {
        ResultUtils.throwOnFailure(result);
        wu3 workManager = ((AgentAnalysisScheduler) this.input).workManager;
        workManager.getClass();
        ((cw) xi0.u(workManager.b.m, "CancelWorkByTag_".concat("braledex-cloud-account"), workManager.d.a, new af(2, workManager)).g).get();
        return uo3.a;
    }

    private Object resetGate(Object result) {
        ResultUtils.throwOnFailure(result);
        ((LoadingGate) this.input).reset();
        return uo3.a;
    }

    private Object encodeFile(Object result) throws Exception {
        File file = (File) this.input;
        ResultUtils.throwOnFailure(result);
        try {
            // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; the finally deletes the
            // file whether reading succeeds or throws.
            return Base64.encodeToString(FileUtils.readBytes(file), 2);
        } finally {
            file.delete();
        }
    }

    private Object collectEnrollmentAudio(Object result) throws Exception {
        ResultUtils.throwOnFailure(result);
        VoiceRecorder recorder = ((MessageSource) this.input).recorder;
        // Audio is gathered only after recording has stopped; while it is still on, the body
        // reports a state failure and yields null.
        if (!recorder.recording.get()) {
            int i = 0;
            byte[] audio;
            // Both passes hold the chunks lock, so the list cannot change between sizing and
            // copying; chunks of 3 and 5 bytes give an 8-byte array filled at offsets 0 and 3.
            synchronized (recorder.chunks) {
                Iterator it = recorder.chunks.iterator();
                while (it.hasNext()) {
                    i += ((byte[]) it.next()).length;
                }
                audio = new byte[i];
                int offset = 0;
                Iterator it2 = recorder.chunks.iterator();
                while (it2.hasNext()) {
                    byte[] chunk = (byte[]) it2.next();
                    System.arraycopy(chunk, 0, audio, offset, chunk.length);
                    offset += chunk.length;
                }
            }
            // With no bytes recorded, the failure is reported and null is returned instead of a
            // file.
            if (i == 0) {
                Logger2.fail("没有录音");
                return null;
            }
            // Nothing here deletes the file on success, so whoever receives it must remove it.
            File file = File.createTempFile("voice-enrollment-", ".m4a", recorder.context.getCacheDir());
            try {
                VoiceRecorder.writeAudio(audio, file);
            } catch (Exception e) {
                file.delete();
                throw e;
            }
            return file;
        }
        Logger2.failState("仍在录音");
        return null;
    }

    // Keeps one recording per id, preferring entries with a local file, then the latest update.
    private Object loadLatestRecordings(Object result) {
        ResultUtils.throwOnFailure(result);
        AudioExporter repository = (AudioExporter) this.input;
        File[] listFiles = repository.recordingsDir.listFiles();
        // listFiles gives null when the directory is missing or unreadable; treating that as empty
        // yields an empty result.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        n33 files = listFiles.length == 0 ? er0.a : new bo(0, listFiles);
        ItemScope filter = new ItemScope(7);
        n33 filtered = new qt0(files, true, filter);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = filtered.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            CloudRecording recording = AudioExporter.readRecording(repository, file);
            ac2 entry = new ac2(file, recording);
            String recordingId = ((CloudRecording) entry.g).recordingId;
            List group = (List) linkedHashMap.get(recordingId);
            if (group == null) {
                group = new ArrayList();
                linkedHashMap.put(recordingId, group);
            }
            group.add(entry);
        }
        Iterable values = linkedHashMap.values();
        ArrayList latest = new ArrayList(s70.S(values));
        Iterator it2 = values.iterator();
        while (it2.hasNext()) {
            Iterable iterable = (List) it2.next();
            iterable.getClass();
            Iterator it3 = iterable.iterator();
            if (!it3.hasNext()) {
                Logger2.failNoElement();
                return null;
            }
            Object best = it3.next();
            while (it3.hasNext()) {
                Object candidate = it3.next();
                ac2 bestEntry = (ac2) best;
                // A candidate whose audio file exists beats one without, since false compares
                // below true: a best without audio against a candidate with audio gives a negative
                // order.
                int order = AppIcons.compareValues(Boolean.valueOf(AudioExporter.audioFileFor((File) bestEntry.f).isFile()), Boolean.valueOf(AudioExporter.audioFileFor((File) ((ac2) candidate).f).isFile()));
                // Only on equal file status are times compared, each taking stateUpdatedAt and
                // falling back to createdAt; a candidate at t=5 replaces a best at t=3.
                if (order == 0) {
                    CloudRecording cloudRecording = (CloudRecording) bestEntry.g;
                    Instant instant = cloudRecording.stateUpdatedAt;
                    if (instant == null) {
                        instant = cloudRecording.createdAt;
                    }
                    CloudRecording cloudRecording2 = (CloudRecording) ((ac2) candidate).g;
                    Instant instant2 = cloudRecording2.stateUpdatedAt;
                    if (instant2 == null) {
                        instant2 = cloudRecording2.createdAt;
                    }
                    order = AppIcons.compareValues(instant, instant2);
                }
                // Replacement needs a strictly greater candidate, so among fully tied entries the
                // first one listed is kept.
                if (order < 0) {
                    best = candidate;
                }
            }
            latest.add((CloudRecording) ((ac2) best).g);
        }
        // The per-id winners come back sorted by OrderingComparator(2).
        return ListToSetConverter.sortedWith(latest, new OrderingComparator(2));
    }

    private Object createClassifierSession(Object result) {
        ResultUtils.throwOnFailure(result);
        yf2 owner = (yf2) this.input;
        Context context = owner.b;
        h13 widgetKind = owner.c_2;
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        // Ordinal 0 maps to the edittext widget type and 1 to textview; any other kind reports a
        // missing branch and returns null without creating a session.
        int i = widgetKind.ordinal();
        String str;
        if (i == 0) {
            str = "edittext";
        } else {
            if (i != 1) {
                Logger2.failNoBranch();
                return null;
            }
            str = "textview";
        }
        TextClassifier classifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), str).build());
        // Stored on owner.f as well as returned.
        owner.f = classifier;
        return classifier;
    }

    private Object triggerSync(Object result) {
        ResultUtils.throwOnFailure(result);
        ((MeetingAudioSyncManager) this.input).syncTask.start();
        return uo3.a;
    }

    @Override
    public final Object r(Object result) {
        // Any Throwable, checked or not, leaves through sneakyThrow unwrapped, so callers see the
        // original exception type.
        try {
            switch (this.type) {
                case 0:
                    return cancelCloudAccountWork(result);
                case 1:
                    return resetGate(result);
                case 2:
                    return encodeFile(result);
                case 3:
                    return collectEnrollmentAudio(result);
                case 4:
                    return loadLatestRecordings(result);
                case 5:
                    return createClassifierSession(result);
                default:
                    return triggerSync(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
