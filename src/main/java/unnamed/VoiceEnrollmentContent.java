/*
 * Builds one screen as a Compose content lambda. The screen is a scrollable, padded column holding
 * four things: a header row with a back button and title; four text fields bound to the profile
 * held in profileState; an optional save button; and a voice section. The voice section's label,
 * consent button, recorder and action buttons depend on the status string returned by
 * tracker.getConsentStatus(). State is shared through the MutableState and MutableLongState fields
 * passed to the constructor. These are handed to callback objects that are stored with
 * composer.rememberedValue and rebuilt only when the values they are keyed on change. Every node
 * opened with startReusableNode is closed by a matching endNode, and every replace group is closed
 * by a matching endReplaceGroup, so the slot table stays aligned across recompositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds every value the body reads or passes to callbacks; the Compose runtime calls invoke with a
 * Composer and an int of changed flags.
 */
public final class VoiceEnrollmentContent implements Function2 {
	public final VoiceEnrollmentViewModel progressTracker;

	/**
	 * When true, the negated flag z2 disables every input field and button in the body that takes
	 * it.
	 */
	public final boolean locked;

	/**
	 * Holds an IdentityProfile; the four input fields read its displayName, jobTitle,
	 * organizationName and industryName, and the remembered setter callbacks receive this state.
	 */
	public final MutableState profileState;

	/**
	 * Only decides whether the save button and its replace group are emitted.
	 */
	public final boolean showSaveButton;

	public final RecordingViewModel recordingViewModel;

	public final SnapshotStateList settingsStore;

	public final Context context;

	public final LauncherObserver launcherObserver;

	public final MessageSource messageSource;

	public final CoroutineScope taskScope;

	/**
	 * Holds an UploadStatus that is passed to the recorder and captured by the back, permission,
	 * ticker, capture and second permission callbacks.
	 */
	public final MutableState uploadState;

	/**
	 * Nullable text shown in error colour under the voice section; several recorder callbacks also
	 * receive this state.
	 */
	public final MutableState uploadMessageState;

	/**
	 * Only handed to the consent button's f6 callback.
	 */
	public final MutableState consentDialogState;

	/**
	 * Its long value is passed to the recorder as g, and the ticker and second permission
	 * callbacks receive it.
	 */
	public final MutableLongState recordingTimer;

	/**
	 * Nullable string that, when set, replaces the re-enrollment notice passed to the recorder.
	 */
	public final MutableState hintState;

	public final MutableLongState uploadTimer;

	/**
	 * Only handed to the reset button's f6 callback.
	 */
	public final MutableState resetDialogState;

	public VoiceEnrollmentContent(VoiceEnrollmentViewModel progressTracker, boolean locked, MutableState profileState, boolean showSaveButton, RecordingViewModel recordingViewModel, SnapshotStateList settingsStore, Context context, LauncherObserver launcherObserver, MessageSource messageSource, CoroutineScope taskScope, MutableState uploadState, MutableState uploadMessageState, MutableState consentDialogState, MutableLongState recordingTimer, MutableState hintState, MutableLongState uploadTimer, MutableState resetDialogState) {
		this.progressTracker = progressTracker;
		this.locked = locked;
		this.profileState = profileState;
		this.showSaveButton = showSaveButton;
		this.recordingViewModel = recordingViewModel;
		this.settingsStore = settingsStore;
		this.context = context;
		this.launcherObserver = launcherObserver;
		this.messageSource = messageSource;
		this.taskScope = taskScope;
		this.uploadState = uploadState;
		this.uploadMessageState = uploadMessageState;
		this.consentDialogState = consentDialogState;
		this.recordingTimer = recordingTimer;
		this.hintState = hintState;
		this.uploadTimer = uploadTimer;
		this.resetDialogState = resetDialogState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = (Integer) obj2;
		// Passes whether the low two bits differ from 2 (flags 3 gives true, flags 2 gives false)
		// plus bit 0; when shouldExecute returns false the body is skipped and skipToGroupEnd
		// keeps the earlier output.
		if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
			Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
			WeakHashMap insetsViews = InsetsRegistry.viewMap;
			// Chain in order: fill max size, pad by the system-bar insets, scroll vertically with
			// a remembered scroll state, then pad 20 on every side, so the 20 padding sits inside
			// the scrolled content.
			Modifier rootModifier = Paddings.paddingAll(LayoutHelpers.verticalScroll(Paddings.padding(fillMaxSize, LayoutHelpers.asPaddingValues(CardSession.current(composer).systemBars, composer)), LayoutHelpers.rememberScrollState(composer)), 20.0f);
			MeasurePolicy columnPolicy = PainterLoader.create(new OffsetModifier(12.0f, new ErrorReporter(2)), Alignments2.start, composer, 6);
			// Read before the node is started so the hash written onto the node belongs to this
			// position.
			int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier columnModifier = CardSession.materialize(composer, rootModifier);
			Function0 nodeFactory = SlotKeys.constructor;
			// Reuses the existing node on recomposition and creates one through the factory only
			// while inserting; the node stays open until the final endNode, so every child below
			// is emitted inside it.
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = SlotKeys.setMeasurePolicy;
			// Writes the measure policy, local map and key hash onto the open node, runs
			// keyHashAction, and only then sets the materialized modifier.
			ResultUtils.set(setMeasurePolicy, composer, columnPolicy);
			Function2 setLocalMap = SlotKeys.setLocalMap;
			ResultUtils.set(setLocalMap, composer, localMap);
			Integer keyHashValue = keyHash;
			Function2 setKeyHash = SlotKeys.setKeyHash;
			ResultUtils.set(setKeyHash, composer, keyHashValue);
			Function1 keyHashAction = SlotKeys.applyKeyHash;
			ResultUtils.apply(composer, keyHashAction);
			Function2 setModifier = SlotKeys.setModifier;
			ResultUtils.set(setModifier, composer, columnModifier);
			// Header row: back button and title
			Alignment.Vertical centerVertically = Alignments2.centerVertically;
			Arrangement.Horizontal arrangeStart = AppIcons.start;
			MeasurePolicy headerPolicy = ScaffoldFactory.rowPolicy(arrangeStart, centerVertically, composer, 48);
			int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier modifierRoot = BaseModifier.INSTANCE;
			Modifier headerModifier = CardSession.materialize(composer, modifierRoot);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ResultUtils.set(setMeasurePolicy, composer, headerPolicy);
			ResultUtils.set(setLocalMap, composer, headerLocalMap);
			// Unlike the root node, the header writes its key hash through setHashIfChanged rather
			// than an unconditional set.
			StringHelper.setHashIfChanged(headerKeyHash, composer, setKeyHash, composer, keyHashAction);
			ResultUtils.set(setModifier, composer, headerModifier);
			MessageSource messageSource = this.messageSource;
			boolean messageSourceChanged = composer.changedInstance(messageSource);
			VoiceEnrollmentViewModel tracker = this.progressTracker;
			// The back callback is rebuilt only when messageSource or tracker is a different
			// instance, or nothing has been remembered yet; uploadState is captured but not
			// compared.
			boolean backChanged = messageSourceChanged | composer.changedInstance(tracker);
			Object backAction = composer.rememberedValue();
			MutableState uploadState = this.uploadState;
			Object empty = Composer.Companion.getEmpty();
			if (backChanged || backAction == empty) {
				backAction = new k81(messageSource, tracker, uploadState, 1);
				composer.updateRememberedValue(backAction);
			}
			IconButtons.iconButton((Function0) backAction, null, false, null, null, Defaults4.iconContent, composer, 1572864, 62);
			ProvidableCompositionLocal themeKey = ProfileFieldResolver.contextKey;
			TextStyle titleStyle = ((Typography) composer.consume(themeKey)).getTitleMedium();
			TextComponents.text("\u8eab\u4efd\u4e0e\u58f0\u7eb9\u8bc6\u522b", null, 0L, 0L, IconTint.emphasized, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
			// Closes the header row, so the following intro text is a direct child of the column.
			composer.endNode();
			long secondaryColor = Defaults3.secondary;
			TextComponents.text("\u586b\u5199\u59d3\u540d\u5e76\u5f55\u5165\u58f0\u97f3\u540e\uff0c\u5f55\u97f3\u4e2d\u81ea\u52a8\u8ba4\u51fa\u60a8\u3002", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
			// Each branch opens a replace group with its own key, so flipping isLoading swaps the
			// full-width progress bar in or out without shifting later slots.
			if (tracker.isLoading()) {
				composer.startReplaceGroup(1571401388);
				ProgressIndicator.linear(androidx.compose.foundation.layout.b.b(modifierRoot, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30);
			} else {
				composer.startReplaceGroup(1468848902);
			}
			composer.endReplaceGroup();
			// getErrorMessage is shown here, above the fields; getLastError is shown separately in
			// the voice section.
			String errorMsg = tracker.getErrorMessage();
			if (errorMsg == null) {
				composer.startReplaceGroup(1468876770);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1468876771);
				TextComponents.text(errorMsg, null, Defaults3.error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
				composer.endReplaceGroup();
			}
			MutableState profileState = this.profileState;
			// The name field uses displayName as it is, while the three optional fields below map
			// null to an empty string.
			String str = ((IdentityProfile) profileState.getValue()).displayName;
			// Shared enabled flag for the fields and for most buttons below; the recorder uses its
			// own flag z4 instead.
			boolean z2 = !this.locked;
			boolean f = composer.changed(profileState);
			Object L2 = composer.rememberedValue();
			if (f || L2 == empty) {
				// Each field gets its own StateSetterFunction with a different second argument (5,
				// 6, 7, 8), rebuilt whenever profileState reports a change.
				L2 = new StateSetterFunction(profileState, 5);
				composer.updateRememberedValue(L2);
			}
			VoiceRecordComposables.NameInputField("\u59d3\u540d", str, 40, z2, (Function1) L2, composer, 390);
			String role = ((IdentityProfile) profileState.getValue()).jobTitle;
			String str2 = role == null ? "" : role;
			boolean f2 = composer.changed(profileState);
			Object L3 = composer.rememberedValue();
			if (f2 || L3 == empty) {
				L3 = new StateSetterFunction(profileState, 6);
				composer.updateRememberedValue(L3);
			}
			VoiceRecordComposables.NameInputField("\u804c\u52a1 / \u8eab\u4efd\uff08\u9009\u586b\uff09", str2, 80, z2, (Function1) L3, composer, 390);
			String company = ((IdentityProfile) profileState.getValue()).organizationName;
			String str3 = company == null ? "" : company;
			boolean f3 = composer.changed(profileState);
			Object L4 = composer.rememberedValue();
			if (f3 || L4 == empty) {
				L4 = new StateSetterFunction(profileState, 7);
				composer.updateRememberedValue(L4);
			}
			VoiceRecordComposables.NameInputField("\u516c\u53f8 / \u5355\u4f4d\uff08\u9009\u586b\uff09", str3, 120, z2, (Function1) L4, composer, 390);
			String industry = ((IdentityProfile) profileState.getValue()).industryName;
			String str4 = industry == null ? "" : industry;
			boolean f4 = composer.changed(profileState);
			Object L5 = composer.rememberedValue();
			if (f4 || L5 == empty) {
				L5 = new StateSetterFunction(profileState, 8);
				composer.updateRememberedValue(L5);
			}
			VoiceRecordComposables.NameInputField("\u884c\u4e1a\uff08\u9009\u586b\uff09", str4, 80, z2, (Function1) L5, composer, 390);
			TextComponents.text("\u59d3\u540d\u7559\u7a7a\u65f6\uff0c\u7cfb\u7edf\u4fdd\u7559\u533f\u540d\u53d1\u8a00\u4eba\u3002", null, secondaryColor, CoroutineWorkRunner.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
			// The save callback is keyed on the tracker instance and profileState; its label is a
			// composable lambda that wraps LabelContent(6, tracker).
			if (this.showSaveButton) {
				composer.startReplaceGroup(1469501390);
				boolean h2 = composer.changedInstance(tracker) | composer.changed(profileState);
				Object L6 = composer.rememberedValue();
				if (h2 || L6 == empty) {
					L6 = new EnrollmentAction(tracker, profileState, 0);
					composer.updateRememberedValue(L6);
				}
				Dispatcher.button((Function0) L6, null, z2, null, null, null, null, null, StreamUtils.composableLambda(-1196769570, new LabelContent(6, tracker), composer), composer, 805306368, 506);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1469661350);
				composer.endReplaceGroup();
			}
			// Separates the profile fields from the voice section.
			CardSession.divider(null, 0.0f, 0L, composer, 0, 7);
			// May be null; every later status read checks for null first, so a missing status
			// behaves like an unknown one.
			VoiceIdentity enrollmentStatus = tracker.getConsentStatus();
			Modifier fullWidth = androidx.compose.foundation.layout.b.b(modifierRoot, 1.0f);
			MeasurePolicy voiceHeaderPolicy = ScaffoldFactory.rowPolicy(arrangeStart, centerVertically, composer, 48);
			int voiceHeaderKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			CompositionLocalMap voiceHeaderLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier voiceHeaderModifier = CardSession.materialize(composer, fullWidth);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ResultUtils.set(setMeasurePolicy, composer, voiceHeaderPolicy);
			ResultUtils.set(setLocalMap, composer, voiceHeaderLocalMap);
			StringHelper.setHashIfChanged(voiceHeaderKeyHash, composer, setKeyHash, composer, keyHashAction);
			ResultUtils.set(setModifier, composer, voiceHeaderModifier);
			TextStyle sectionStyle = ((Typography) composer.consume(themeKey)).getTitleMedium();
			// The title takes weight 1, filling the row and pushing the status label to its end.
			TextComponents.text("\u672c\u4eba\u58f0\u97f3\u5f55\u5165", RowWeights.weight(1.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sectionStyle, composer, 6, 0, 131068);
			String state = enrollmentStatus != null ? enrollmentStatus.getStatus() : null;
			// Label text and colour for the current enrollment state
			Pair3 statusLabel;
			// Known statuses get a fixed label, and only "enrolled" uses the success colour. A
			// null status or any other string, for example "revoked", falls out of the switch and
			// gets ("", secondary).
			resolved: {
				if (state != null) {
					switch (state) {
						case "paused":
							statusLabel = new Pair3("\u5df2\u6682\u505c", Long.valueOf(secondaryColor));
							break resolved;
						case "consented":
							statusLabel = new Pair3("\u672a\u5f55\u5165", Long.valueOf(secondaryColor));
							break resolved;
						case "unconsented":
							statusLabel = new Pair3("\u672a\u6388\u6743", Long.valueOf(secondaryColor));
							break resolved;
						case "processing":
							statusLabel = new Pair3("\u5904\u7406\u4e2d", Long.valueOf(secondaryColor));
							break resolved;
						case "enrolled":
							statusLabel = new Pair3("\u5df2\u5f55\u5165", Long.valueOf(Defaults3.success));
							break resolved;
						default:
							break;
					}
				}
				statusLabel = new Pair3("", Long.valueOf(secondaryColor));
			}
			String str5 = (String) statusLabel.first;
			long j = (Long) statusLabel.second;
			// The label is only emitted when it is non-empty, so null or unknown statuses show
			// nothing beside the title.
			if (str5.length() > 0) {
				composer.startReplaceGroup(354960915);
				TextComponents.text(str5, null, j, CoroutineWorkRunner.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
			} else {
				composer.startReplaceGroup(355014731);
			}
			composer.endReplaceGroup();
			// Closes the voice header row.
			composer.endNode();
			long F5 = CoroutineWorkRunner.sp(12);
			TextComponents.text("\u5f55\u4e00\u6bb5\u60a8\u7684\u58f0\u97f3\uff0c\u5f55\u97f3\u4e2d\u81ea\u52a8\u8ba4\u51fa\u60a8\u3002", androidx.compose.foundation.layout.b.b(modifierRoot, 1.0f), secondaryColor, F5, null, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 25014, 0, 261096);
			String errorMsg2 = tracker.getLastError();
			if (errorMsg2 == null) {
				composer.startReplaceGroup(1470694672);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1470694673);
				TextComponents.text(errorMsg2, null, Defaults3.error, CoroutineWorkRunner.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
				composer.endReplaceGroup();
			}
			MutableState uploadMessageState = this.uploadMessageState;
			// Shown in error colour whenever the shared message state is non-null; the recorder
			// callbacks receive the same state.
			String text = (String) uploadMessageState.getValue();
			if (text == null) {
				composer.startReplaceGroup(1470772048);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1470772049);
				TextComponents.text(text, null, Defaults3.error, CoroutineWorkRunner.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
				composer.endReplaceGroup();
			}
			// The consent button appears only for status "unconsented". Its f6 callback is
			// remembered with no keys, so it keeps whichever consentDialogState it captured first.
			if (ColorFactory.areEqual(enrollmentStatus != null ? enrollmentStatus.getStatus() : null, "unconsented")) {
				composer.startReplaceGroup(1470876054);
				Object L7 = composer.rememberedValue();
				if (L7 == empty) {
					L7 = new f6(this.consentDialogState, 11);
					composer.updateRememberedValue(L7);
				}
				Dispatcher.button((Function0) L7, null, z2, null, null, null, null, null, Defaults4.consentContent, composer, 805306374, 506);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1470983686);
				composer.endReplaceGroup();
			}
			// Recorder and consent actions once consent has been given
			if (ListToSetConverter.contains((Iterable) SetUtils.listOf(new String[]{"consented", "enrolled", "paused"}), enrollmentStatus != null ? enrollmentStatus.getStatus() : null)) {
				composer.startReplaceGroup(1471166648);
				// Any recording state other than IDLE counts as recording.
				boolean z3 = this.recordingViewModel.recordingState.getValue() != RecordingState.IDLE;
				// The notice is set only when an identity version exists. A non-null hintState
				// replaces it: with a version and hint null the notice is passed, and with hint
				// "x" the recorder gets "x".
				String str8 = (enrollmentStatus != null ? enrollmentStatus.getIdentityVersion() : null) != null ? "\u5df2\u5f55\u5165\u8fc7\u58f0\u97f3\uff0c\u91cd\u65b0\u5f55\u5165\u5c06\u66ff\u6362\u73b0\u6709\u58f0\u97f3" : null;
				UploadStatus uploadStatus = (UploadStatus) uploadState.getValue();
				MutableLongState recordingTimer = this.recordingTimer;
				long g = recordingTimer.getLongValue();
				MutableState hintState = this.hintState;
				String str9 = (String) hintState.getValue();
				if (str9 != null) {
					str8 = str9;
				}
				// The recorder is enabled only when not recording, not busy and not loading;
				// unlike the other controls, it ignores locked.
				boolean z4 = !z3 && !tracker.isBusy() && !tracker.isLoading();
				// Passed as the reason the recorder is disabled, and only while recording.
				String str10 = z3 ? "\u6b63\u5728\u5f55\u97f3\uff0c\u7ed3\u675f\u540e\u518d\u5f55\u5165\u672c\u4eba\u58f0\u97f3" : null;
				Context context = this.context;
				boolean contextChanged = composer.changedInstance(context);
				LauncherObserver launcherObserver = this.launcherObserver;
				// This PermissionRequest is rebuilt when the context, launcherObserver or
				// messageSource instance changes; the four states it also captures are not
				// compared.
				boolean z5 = contextChanged | composer.changedInstance(launcherObserver) | composer.changedInstance(messageSource);
				Object L8 = composer.rememberedValue();
				MutableLongState uploadTimer = this.uploadTimer;
				if (z5 || L8 == empty) {
					L8 = new PermissionRequest(context, launcherObserver, messageSource, uploadMessageState, hintState, uploadTimer, uploadState);
					composer.updateRememberedValue(L8);
				}
				Function0 action = (Function0) L8;
				boolean tickerChanged = composer.changedInstance(messageSource) | composer.changed(profileState) | composer.changedInstance(tracker);
				CoroutineScope taskScope = this.taskScope;
				// The ticker is keyed on messageSource, profileState, tracker and taskScope, and
				// captures nine values in all.
				boolean z6 = tickerChanged | composer.changedInstance(taskScope);
				Object L9 = composer.rememberedValue();
				if (z6 || L9 == empty) {
					L9 = new RecordingTicker(messageSource, uploadTimer, uploadState, recordingTimer, profileState, tracker, taskScope, uploadMessageState, hintState);
					composer.updateRememberedValue(L9);
				}
				Function0 action2 = (Function0) L9;
				// The capture callback is rebuilt on a change to profileState, tracker, taskScope
				// or messageSource.
				boolean z7 = composer.changed(profileState) | composer.changedInstance(tracker) | composer.changedInstance(taskScope) | composer.changedInstance(messageSource);
				Object L10 = composer.rememberedValue();
				if (z7 || L10 == empty) {
					L10 = new CaptureTask(taskScope, tracker, profileState, uploadMessageState, uploadState, messageSource);
					composer.updateRememberedValue(L10);
				}
				Function0 action3 = (Function0) L10;
				// The second PermissionRequest is keyed only on messageSource and tracker, so
				// settingsStore and the timer and message states it captures are not compared.
				boolean z8 = composer.changedInstance(messageSource) | composer.changedInstance(tracker);
				Object L11 = composer.rememberedValue();
				SnapshotStateList settingsStore = this.settingsStore;
				if (z8 || L11 == empty) {
					L11 = new PermissionRequest(messageSource, settingsStore, tracker, recordingTimer, uploadMessageState, hintState, uploadState);
					composer.updateRememberedValue(L11);
				}
				// Callbacks go in the order permission, ticker, capture, then the settings-based
				// request.
				VoiceRecordComposables.RecordingStatusText(uploadStatus, g, settingsStore, str8, z4, str10, action, action2, action3, (Function0) L11, composer, 384);
				Modifier actionsModifier = androidx.compose.foundation.layout.b.b(modifierRoot, 1.0f);
				// Action buttons are spread across the full width with space between them.
				MeasurePolicy actionsPolicy = ScaffoldFactory.rowPolicy(AppIcons.spaceBetween, centerVertically, composer, 54);
				int i8 = Long.hashCode(composer.getCompositeKeyHashCode());
				CompositionLocalMap l5 = composer.getCurrentCompositionLocalMap();
				Modifier F6 = CardSession.materialize(composer, actionsModifier);
				composer.startReusableNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				ResultUtils.set(setMeasurePolicy, composer, actionsPolicy);
				ResultUtils.set(setLocalMap, composer, l5);
				StringHelper.setHashIfChanged(i8, composer, setKeyHash, composer, keyHashAction);
				ResultUtils.set(setModifier, composer, F6);
				// The pause button appears only for "enrolled" or "paused". Its callback is keyed
				// on the tracker instance and the status object, and its label wraps
				// LabelContent(5, enrollmentStatus).
				if (!ColorFactory.areEqual(enrollmentStatus != null ? enrollmentStatus.getStatus() : null, "enrolled") && !ColorFactory.areEqual(enrollmentStatus != null ? enrollmentStatus.getStatus() : null, "paused")) {
					composer.startReplaceGroup(2072131598);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(2071826961);
					boolean h3 = composer.changedInstance(tracker) | composer.changed(enrollmentStatus);
					Object L12 = composer.rememberedValue();
					if (h3 || L12 == empty) {
						L12 = new IdentityPauseAction(tracker, enrollmentStatus);
						composer.updateRememberedValue(L12);
					}
					Dispatcher.outlinedButton((Function0) L12, null, z2, null, null, null, StreamUtils.composableLambda(-1736586580, new LabelContent(5, enrollmentStatus), composer), composer, 805306368, 506);
					VoiceRecordComposables.Divider(0, composer);
					composer.endReplaceGroup();
				}
				boolean f5 = composer.changedInstance(tracker);
				Object L13 = composer.rememberedValue();
				if (f5 || L13 == empty) {
					// Binds tracker.revokeConsent; the revoke button is emitted for every status
					// that reaches this section.
					L13 = new ActionSuspendLambda(0, tracker, VoiceEnrollmentViewModel.class, "revokeConsent", "revokeConsent()V", 0, 0, 4);
					composer.updateRememberedValue(L13);
				}
				Dispatcher.outlinedButton((Function0) L13, null, z2, null, null, null, Defaults4.revokeContent, composer, 805306368, 506);
				// The reset button appears only when an identity version exists; its f6 callback
				// is remembered once, without keys, like the consent one.
				if ((enrollmentStatus != null ? enrollmentStatus.getIdentityVersion() : null) != null) {
					composer.startReplaceGroup(2072369554);
					VoiceRecordComposables.Divider(0, composer);
					Object L14 = composer.rememberedValue();
					if (L14 == empty) {
						L14 = new f6(this.resetDialogState, 10);
						composer.updateRememberedValue(L14);
					}
					Dispatcher.outlinedButton((Function0) L14, null, z2, null, null, null, Defaults4.secondaryContent, composer, 805306374, 506);
					composer.endReplaceGroup();
				} else {
					composer.startReplaceGroup(2072611726);
					composer.endReplaceGroup();
				}
				// Closes the actions row, then the replace group of the recorder section.
				composer.endNode();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(1474470566);
				composer.endReplaceGroup();
			}
			// Closes the root column opened at the top of the body.
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		// The lambda's result is always Unit; the screen is produced only through the composer's
		// side effects.
		return Unit.INSTANCE;
	}
}
