/*
 * Single-argument callback for a recording screen, with behaviour picked by the mode given at
 * construction. Mode 0 handles a keyboard action by adding the text state as a keyword. Mode 1
 * fills a lazy list with a keyword row, an optional permission-era row and either a placeholder or
 * message rows. Mode 2 normalises and applies a title. Any other mode may submit a
 * speaker-labelling task for the selected recording.
 */
package unnamed;

import android.os.Build;

import java.util.Map;
import java.util.regex.Pattern;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

public final class ViewActionHandler implements Consumer2 {
    public final int mode;
    public final RecordingViewModel viewModel;
    public final MutableState textState;

    public ViewActionHandler(RecordingViewModel recordingViewModel, MutableState mutableBitmapState, int i) {
        this.mode = i;
        this.viewModel = recordingViewModel;
        this.textState = mutableBitmapState;
    }

    @Override // unnamed.Consumer2
    public final Object invoke(Object obj) {
        int i = this.mode;
        RecordingViewModel recordingViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        MutableState mutableBitmapState = this.textState;
        switch (i) {
            case 0:
                ((KeyboardActionScope) obj).getClass();
                if (recordingViewModel.addKeyword((String) mutableBitmapState.getValue())) {
                    // The field is cleared only when addKeyword returns true, so rejected input
                    // stays for editing.
                    mutableBitmapState.setValue("");
                }
                return unit;
            case 1:
                LazyListScope listScope = (LazyListScope) obj;
                listScope.getClass();
                KeywordRowLambda keywordRow = new KeywordRowLambda(recordingViewModel, mutableBitmapState, 0);
                LazyListBuilder.addItem(listScope, new ComposableBlock(-1167375085, keywordRow, true));
                // Example: with cardAvailable false on SDK 34 the extra row is added; on SDK 32,
                // or with a card available, it is skipped.
                if (!((Boolean) recordingViewModel.cardAvailable.getValue()).booleanValue() && Build.VERSION.SDK_INT >= 33) {
                    RecordingScreenLambda recordingScreenLambda = new RecordingScreenLambda(recordingViewModel, 9);
                    LazyListBuilder.addItem(listScope, new ComposableBlock(205970264, recordingScreenLambda, true));
                }
                // An empty message list shows the fixed empty item instead of the message rows.
                if (recordingViewModel.messages.getItems().isEmpty()) {
                    LazyListBuilder.addItem(listScope, AppIcons.emptyItem);
                } else {
                    RecordingScreenLambda recordingScreenLambda2 = new RecordingScreenLambda(recordingViewModel, 10);
                    LazyListBuilder.addItem(listScope, new ComposableBlock(491825112, recordingScreenLambda2, true));
                }
                return unit;
            case 2:
                String str = (String) obj;
                str.getClass();
                f6 uploadSession = new f6(mutableBitmapState, 26);
                recordingViewModel.getClass();
                String string = FeatureFlags.trim((CharSequence) str).toString();
                Pattern compile = Pattern.compile("\\s+");
                compile.getClass();
                string.getClass();
                // Every run of whitespace in the trimmed text becomes one space, so "Q3  \n
                // review" becomes "Q3 review" before FeatureFlags.take(120, ...) limits it.
                String strReplaceAll = compile.matcher(string).replaceAll(" ");
                strReplaceAll.getClass();
                String title = FeatureFlags.take(120, strReplaceAll);
                // A blank result shows a prompt message instead of updating the title.
                if (FeatureFlags.isBlank(title)) {
                    recordingViewModel.showMessage("请输入纪要标题");
                } else {
                    RecordingViewModel.updateTitle(recordingViewModel, title, null, uploadSession, 2);
                }
                return unit;
            default:
                Map map = (Map) obj;
                map.getClass();
                f6 uploadSession2 = new f6(mutableBitmapState, 27);
                RecordingViewModel recordingViewModel2 = this.viewModel;
                AccountSessionManager deviceMonitor = recordingViewModel2.sessionManager;
                RecordingFile recordingFile = recordingViewModel2.selectedRecording.getValue();
                // Nothing happens without a selected recording. Without privacy consent, the timer
                // flag is set instead. Otherwise the task is submitted only if the agent is ready,
                // the id starts with cmr_, no upload is pending, the id is not already handled and
                // currentRequest is non-null.
                if (recordingFile != null) {
                    String str2 = recordingFile.id;
                    if (!recordingViewModel2.isPrivacyConsented()) {
                        recordingViewModel2.setTimerRunning(true);
                    } else if (recordingViewModel2.isAgentReady() && DurationParser.startsWith(str2, "cmr_", false) && !((Boolean) recordingViewModel2.uploadPending.getValue()).booleanValue() && !recordingViewModel2.identityController.getHandledIds().contains(str2)) {
                        ExportRequest exportRequest = deviceMonitor.currentRequest();
                        if (exportRequest != null) {
                            recordingViewModel2.setUploading(true);
                            // The task receives the request, the recording, the incoming map and a
                            // callback built over the text state.
                            deviceMonitor.submit(exportRequest, new SpeakerLabelTask(recordingViewModel2, exportRequest, recordingFile, map, uploadSession2, null));
                        }
                    }
                }
                return unit;
        }
    }
}
