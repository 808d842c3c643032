package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public abstract class VoiceRecordComposables {
    public static final int STABLE = 0;
    /**
     * Packed colour value passed through kd1.e once at class load; it takes priority over every
     * other fill in VoiceRecordButton while recording.
     */
    public static final long PressedColor = kd1.e(4290248745L);

    /**
     * Shows the recorded levels as vertical bars, with a dotted placeholder when the list is
     * empty. Recomposition is skipped unless levels changed.
     */
    public static final void WaveformBars(List<Float> levels, t01 composer, int changed) {
        composer.X(-1533198727);
        int dirty;
        if ((changed & 6) == 0) {
            // Changed bits for levels sit in the low three bits. 4 means the value differs from
            // the last composition and 2 means it is the same. They are only computed here when
            // the caller left them unset.
            dirty = changed | (composer.h(levels) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When nothing relevant changed, the body is skipped and composer.R keeps the previous
        // output.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // At most 16 bars are drawn
            List recentLevels = r70.t0(levels, 16);
            mr centerHorizontally = mf3.v;
            kv2 rowPolicy = jv2.a(new on(2.0F, new a4(1, centerHorizontally)), mf3.s, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            xd2 localMap = composer.l();
            zw1 modifier = zw1.a;
            cx1 materialized = zn1.F(composer, modifier);
            xb0 constructor = ab0.b;
            composer.Z();
            // The node is created on first insertion and reused on later recompositions. Each
            // fc1.H below then updates its layout policy, locals, key hash and modifier in that
            // order.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            fc1.H(ab0.f, composer, rowPolicy);
            fc1.H(ab0.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            fc1.H(ab0.g, composer, keyHash);
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materialized);
            // An empty list draws only the placeholder text. The loop below then runs zero times,
            // so the row never shows bars and dots together.
            if (recentLevels.isEmpty()) {
                composer.W(1179443977);
                long fontSize = pd1.F(16);
                ri3.b("\u00b7 \u00b7 \u00b7", null, Defaults3.Background, fontSize, null, null, pd1.F(4), null, 0L, 0,
                        false, 0, 0, null, composer, 100688262, 0, 261866);
                composer.p(false);
            } else {
                composer.W(1179519245);
                composer.p(false);
            }
            composer.W(1284975676);
            Iterator iterator = recentLevels.iterator();
            while (iterator.hasNext()) {
                float level = ((Number) iterator.next()).floatValue();
                // Bar height scales with the level, kept between 4 and 44
                ot.a(mw3.l(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.l(modifier, 3.0F),
                        xi0.i(level * 40.0F + 4.0F, 4.0F, 44.0F)), Defaults3.Background, cv2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        // The restart scope re-runs this function with the same arguments when state it read
        // changes.
        ul2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new x71(changed, 0, levels);
        }
    }

    /**
     * Round press-and-hold button. Fill priority is recording, then uploading, then disabled, then
     * accent. Content is a spinner while uploading, bars while recording, and a label otherwise.
     */
    public static final void VoiceRecordButton(UploadStatus status, List<Float> levels, boolean enabled, hz0 onPress,
            hz0 onRelease, t01 composer, int changed) {
        composer.X(-1444138410);
        int dirty = (composer.d(status.ordinal()) ? 4 : 2) | changed;
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.h(levels) ? 32 : 16) : dirty)
                | (composer.g(enabled) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.h(onPress) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty1 | (composer.h(onRelease) ? 16384 : 8192) : dirty1;
        // Compares the changed bits of all five parameters at once. The body is skipped only when
        // none of them differs.
        if (composer.O(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
            boolean isRecording = status == UploadStatus.Recording;
            // Scale animates to 1.12 while recording and back to 1.0 otherwise.
            ha3 holdScale = oi.a(isRecording ? 1.12F : 1.0F, null, "holdScale", composer, 3072, 22);
            // The gesture handler gets these holders instead of the raw values. It is rebuilt only
            // when a holder object changes.
            xz1 currentStatus = fc1.C(status, composer);
            xz1 currentEnabled = fc1.C(enabled, composer);
            xz1 currentPress = fc1.C(onPress, composer);
            xz1 currentRelease = fc1.C(onRelease, composer);
            zw1 modifier = zw1.a;
            cx1 sized = androidx.compose.foundation.layout.b.h(modifier, 128.0F);
            boolean scaleChanged = composer.f(holdScale);
            Object scaleBlock = composer.L();
            s60 empty = hb0.a;
            // The scale block is remembered. It is rebuilt on first composition or when holdScale
            // is a different object.
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new f81(holdScale, 0);
                composer.g0(scaleBlock);
            }
            cx1 scaled = lc.H(sized, (jz0) scaleBlock);
            UploadStatus uploading = UploadStatus.Uploading;
            cx1 colored = mw3.l(scaled, isRecording ? VoiceRecordComposables.PressedColor
                    : status == uploading ? Defaults3.Muted : !enabled ? Defaults3.Disabled : Defaults3.Accent, cv2.a);
            boolean gestureChanged = composer.f(currentStatus) | composer.f(currentEnabled) | composer.f(currentPress)
                    | composer.f(currentRelease);
            Object gestureHandler = composer.L();
            // The handler is recreated only when one of the four holders changes, so a gesture in
            // progress is not restarted on every recomposition.
            if (gestureChanged || gestureHandler == empty) {
                gestureHandler = new j81(currentStatus, currentEnabled, currentPress, currentRelease);
                composer.g0(gestureHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) gestureHandler;
            cx1 gestureModifier = vd3.a(colored, uo3.a, handler);
            au1 boxPolicy = ot.d(mf3.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            xd2 localMap = composer.l();
            cx1 materialized = zn1.F(composer, gestureModifier);
            xb0 constructor = ab0.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            fc1.H(ab0.f, composer, boxPolicy);
            fc1.H(ab0.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            fc1.H(ab0.g, composer, keyHash);
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materialized);
            if (status == uploading) {
                composer.W(-1675099971);
                long indicatorColor = Defaults3.Background;
                rj2.a(androidx.compose.foundation.layout.b.h(modifier, 36.0F), indicatorColor, 0.0F, 0L, 0, 0.0F,
                        composer, 54, 60);
                composer.p(false);
            } else if (isRecording) {
                composer.W(-54032362);
                // Shifts the levels bits down from 0x70 to the low slot that WaveformBars reads,
                // so it can skip itself when levels are unchanged.
                WaveformBars(levels, composer, dirty2 >> 3 & 0xe);
                composer.p(false);
            } else {
                composer.W(-54030656);
                ri3.b("\u6309\u4f4f\u8bf4\u8bdd", null, enabled ? Defaults3.Background : Defaults3.Muted, pd1.F(17),
                        lx0.j, null, 0L, new uf3(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261034);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        ul2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new g81(status, levels, enabled, onPress, onRelease, changed);
        }
    }

    /**
     * Single-line text field whose change callback also receives maxLength. The label is shown
     * through a composable slot.
     */
    public static final void NameInputField(String label, String value, int maxLength, boolean enabled,
            jz0 onValueChange, t01 composer, int changed) {
        composer.X(541160132);
        int dirty = changed | (composer.f(value) ? 32 : 16) | (composer.g(enabled) ? 2048 : 1024)
                | (composer.h(onValueChange) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            cx1 fillWidth = androidx.compose.foundation.layout.b.b(zw1.a, 1.0F);
            // The callback counts as changed only when the onValueChange bits equal 16384, which
            // means the caller reported it as different.
            boolean callbackChanged = (0xe000 & dirty) == 16384;
            Object onChange = composer.L();
            // The remembered callback is rebuilt only on first composition or when onValueChange
            // changed.
            if (callbackChanged || onChange == hb0.a) {
                onChange = new d81(onValueChange, maxLength);
                composer.g0(onChange);
            }
            yd1.k(value, (jz0) onChange, fillWidth, enabled, null, ft.w(2145281002, new gy(label, 2), composer), null,
                    null, null, null, true, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x180180 | dirty & 0x1c00,
                    12582912, 8257456);
        } else {
            composer.R();
        }
        ul2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new e81(label, value, maxLength, enabled, onValueChange, changed);
        }
    }

    /**
     * Hosts the whole recording screen. It owns remembered state for the draft profile, two
     * dialogs, the error, the hint, status, the timers and the levels list. It also starts the
     * effects that drive recording and uploading.
     */
    public static final void RecordScreen(RecordingViewModel viewModel, t01 composer, int changed) {
        composer.X(-1997049375);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            VoiceEnrollmentViewModel vm = viewModel.identityController;
            IdentityProfile profile = (IdentityProfile) vm.profile.getValue();
            boolean profileChanged = composer.f(profile);
            Object draftValue = composer.L();
            s60 empty = hb0.a;
            // The draft is reset whenever the loaded profile object changes. A null profile gives
            // a blank draft, so unsaved edits are replaced when a new profile arrives.
            if (profileChanged || draftValue == empty) {
                draftValue = fc1.w(profile == null ? new IdentityProfile("", null, null, null, 1L) : profile);
                composer.g0(draftValue);
            }
            xz1 draft = (xz1) draftValue;
            Object confirmDialogValue = composer.L();
            if (confirmDialogValue == empty) {
                confirmDialogValue = fc1.w(Boolean.FALSE);
                composer.g0(confirmDialogValue);
            }
            xz1 showConfirmDialog = (xz1) confirmDialogValue;
            Object discardDialogValue = composer.L();
            if (discardDialogValue == empty) {
                discardDialogValue = fc1.w(Boolean.FALSE);
                composer.g0(discardDialogValue);
            }
            xz1 showDiscardDialog = (xz1) discardDialogValue;
            Object errorValue = composer.L();
            if (errorValue == empty) {
                errorValue = fc1.w(null);
                composer.g0(errorValue);
            }
            xz1 errorMessage = (xz1) errorValue;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.L();
            // The coroutine scope is created once and kept for as long as this screen stays in
            // composition.
            if (scopeValue == empty) {
                scopeValue = rh0.z(composer);
                composer.g0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object statusValue = composer.L();
            if (statusValue == empty) {
                statusValue = fc1.w(UploadStatus.Idle);
                composer.g0(statusValue);
            }
            xz1 status = (xz1) statusValue;
            Object recordedValue = composer.L();
            if (recordedValue == empty) {
                recordedValue = new kc2(0L);
                composer.g0(recordedValue);
            }
            kc2 recordedMillis = (kc2) recordedValue;
            Object liveValue = composer.L();
            if (liveValue == empty) {
                liveValue = new kc2(0L);
                composer.g0(liveValue);
            }
            kc2 liveMillis = (kc2) liveValue;
            Object hintValue = composer.L();
            if (hintValue == empty) {
                hintValue = fc1.w(null);
                composer.g0(hintValue);
            }
            xz1 hintMessage = (xz1) hintValue;
            Object levelsValue = composer.L();
            if (levelsValue == empty) {
                levelsValue = new p83();
                composer.g0(levelsValue);
            }
            p83 levels = (p83) levelsValue;
            boolean contextChanged = composer.f(context);
            Object speechValue = composer.L();
            // A new MessageSource is created only when the Context changes. It writes into the
            // same remembered levels list.
            if (contextChanged || speechValue == empty) {
                speechValue = new MessageSource(context, new r(18, levels));
                composer.g0(speechValue);
            }
            MessageSource speech = (MessageSource) speechValue;
            // Busy while the view model loads, saves or uploads, or while local status is
            // Recording or Uploading.
            boolean busy = vm.isLoading() || vm.isSaving() || vm.isUploading()
                    || (UploadStatus) status.getValue() == UploadStatus.Recording
                    || (UploadStatus) status.getValue() == UploadStatus.Uploading;
            boolean edited;
            // Counts as edited only when a profile is loaded and the draft differs from it. With a
            // null profile this is always false.
            if (profile != null && !kd1.m((IdentityProfile) draft.getValue(), profile)) {
                edited = true;
            } else {
                edited = false;
            }
            q3 permissionContract = new q3(2);
            Object permissionResult = composer.L();
            if (permissionResult == empty) {
                permissionResult = new e6(errorMessage, 9);
                composer.g0(permissionResult);
            }
            us1 permissionLauncher = lt1.Y(permissionContract, (jz0) permissionResult, composer, 48);
            boolean backChanged = composer.h(speech) | composer.h(vm);
            Object onBack = composer.L();
            if (backChanged || onBack == empty) {
                onBack = new k81(speech, vm, status, 0);
                composer.g0(onBack);
            }
            // The back handler is rebuilt when speech or the view model changes, so it never calls
            // a stale instance.
            lc.h(false, (hz0) onBack, composer, 0, 1);
            boolean disposeChanged = composer.h(context) | composer.h(speech);
            Object disposeEffect = composer.L();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new z3(context, speech, levels, recordedMillis, status, 2);
                composer.g0(disposeEffect);
            }
            // The cleanup is keyed on speech and context. Changing either runs the previous
            // cleanup before the new one is registered.
            rh0.d(speech, context, (jz0) disposeEffect, composer);
            UploadStatus statusKey = (UploadStatus) status.getValue();
            boolean statusEffectChanged = composer.h(speech) | composer.f(draft) | composer.h(vm) | composer.h(scope);
            Object statusEffect = composer.L();
            if (statusEffectChanged || statusEffect == empty) {
                statusEffect = new f00(speech, status, recordedMillis, draft, vm, scope, errorMessage, hintMessage,
                        null);
                composer.g0(statusEffect);
            }
            // Re-launched every time the local status changes.
            rh0.f((xz0) statusEffect, composer, statusKey);
            Boolean uploading = vm.isUploading();
            boolean uploadEffectChanged = composer.h(vm) | composer.h(speech);
            Object uploadEffect = composer.L();
            if (uploadEffectChanged || uploadEffect == empty) {
                uploadEffect = new u6(vm, speech, levels, status, recordedMillis, null, 3);
                composer.g0(uploadEffect);
            }
            // Re-launched whenever the view model's uploading flag flips.
            rh0.f((xz0) uploadEffect, composer, uploading);
            UploadStatus statusKey1 = (UploadStatus) status.getValue();
            boolean recordEffectChanged = composer.h(speech) | composer.h(vm);
            Object recordEffect = composer.L();
            if (recordEffectChanged || recordEffect == empty) {
                recordEffect = new l(status, speech, vm, null, 17);
                composer.g0(recordEffect);
            }
            rh0.f((xz0) recordEffect, composer, statusKey1);
            od3.a(androidx.compose.foundation.layout.b.c, null, Defaults3.Background, 0L, 0.0F, 0.0F, null,
                    ft.w(-1579026522,
                    new h81(vm, busy, draft, edited, viewModel, levels, context, permissionLauncher, speech, scope,
                    status, errorMessage, showConfirmDialog, recordedMillis, hintMessage, liveMillis,
                    showDiscardDialog), composer), composer, 12583302, 122);
            // Each dialog's dismiss callback is created once. Dismissing it only clears its own
            // flag.
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.W(686302669);
                Object onDismiss = composer.L();
                if (onDismiss == empty) {
                    onDismiss = new f6(showConfirmDialog, 13);
                    composer.g0(onDismiss);
                }
                rh0.a((hz0) onDismiss, ft.w(-1372969426, new y71(vm, showConfirmDialog, 1), composer), null,
                        ft.w(1134128048, new g8(showConfirmDialog, 2), composer), tk2.i, tk2.j, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598);
                composer.p(false);
            } else {
                composer.W(-199042431);
                composer.p(false);
            }
            if ((Boolean) showDiscardDialog.getValue()) {
                composer.W(686317027);
                Object onDismiss = composer.L();
                if (onDismiss == empty) {
                    onDismiss = new f6(showDiscardDialog, 14);
                    composer.g0(onDismiss);
                }
                rh0.a((hz0) onDismiss, ft.w(-1889788265, new y71(vm, showDiscardDialog, 0), composer), null,
                        ft.w(-2045768807, new g8(showDiscardDialog, 1), composer), tk2.m, tk2.n, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598);
                composer.p(false);
            } else {
                composer.W(-198668447);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        ul2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new b5(viewModel, changed, 23);
        }
    }

    /**
     * Decides what releasing the button does based on recorded time and the name. The branches
     * below rely on the declaration order of ReleaseOutcome: Submit is 0, NeedName is 1,
     * KeepRecording is 2 and TooShortPress is 3. Reordering that enum routes outcomes to the wrong
     * branch.
     */
    public static final void onRecordReleased(MessageSource speech, kc2 clock, xz1 profileState,
            VoiceEnrollmentViewModel vm, CoroutineScope scope, xz1 statusState, xz1 nameErrorState, xz1 hintState) {
        // The elapsed time is stored in the clock before it is read back, so the hint text below
        // shows the same value that was tested.
        clock.h(speech.timer.elapsedMillis());
        long elapsed = clock.g();
        boolean nameBlank = qb3.a0(((IdentityProfile) profileState.getValue()).displayName);
        // Uploading needs at least 10 s of audio and a filled-in name
        int ordinal = (elapsed >= 10000L ? !nameBlank ? ReleaseOutcome.Submit : ReleaseOutcome.NeedName
                : elapsed > 0L ? ReleaseOutcome.KeepRecording : ReleaseOutcome.TooShortPress).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        statusState.setValue(UploadStatus.Idle);
                        hintState.setValue("\u6309\u5f97\u592a\u77ed\u4e86\uff0c\u8bf7\u6309\u4f4f\u8bf4\u8bdd");
                        return;
                    }
                    c.o();
                    return;
                }
                statusState.setValue(UploadStatus.Draft);
                // Whole seconds, rounded down: 7800 ms shows as 7.
                hintState.setValue("\u518d\u8bf4\u4e00\u4f1a\u513f\uff0c\u81f3\u5c11 10 \u79d2\uff08\u5df2\u5f55 "
                        + clock.g() / 1000L + "s\uff09");
                return;
            }
            statusState.setValue(UploadStatus.Ready);
            nameErrorState.setValue("\u8bf7\u5148\u586b\u5199\u59d3\u540d\uff1b\u59d3\u540d\u4e3a\u7a7a\u65f6\u4e0d\u751f\u6210\u201c\uff08\u672c\u4eba\uff09\u201d\u6807\u7b7e");
            return;
        }
        // Reached only for Submit.
        startUpload(scope, vm, statusState, nameErrorState, profileState, speech);
    }

    /**
     * Does nothing while the view model is already uploading, loading or saving. Otherwise it sets
     * Uploading and clears the message before launching, so the UI switches state before the
     * coroutine runs.
     */
    public static final void startUpload(CoroutineScope scope, VoiceEnrollmentViewModel vm, xz1 statusState, xz1 messageState,
            xz1 profileState, MessageSource speech) {
        if (!vm.isUploading() && !vm.isLoading() && !vm.isSaving()) {
            statusState.setValue(UploadStatus.Uploading);
            messageState.setValue(null);
            lc.O(scope, null, null, new a9(vm, speech, profileState, statusState, messageState, null, 9), 3);
        }
    }

    /**
     * Returns a copy with surrounding whitespace trimmed. Blank job title, organization or
     * industry become null. displayName stays a string even when it is empty after trimming.
     */
    public static final IdentityProfile trimmedMetadata(xz1 profileState) {
        IdentityProfile value = (IdentityProfile) profileState.getValue();
        String displayName = qb3.p0(value.displayName).toString();
        String jobTitle = value.jobTitle;
        String industry = null;
        String trimmedJobTitle;
        if (jobTitle == null || (trimmedJobTitle = qb3.p0(jobTitle).toString()).length() == 0) {
            trimmedJobTitle = null;
        }
        String organization = value.organizationName;
        String trimmedOrganization;
        if (organization == null || (trimmedOrganization = qb3.p0(organization).toString()).length() == 0) {
            trimmedOrganization = null;
        }
        String industryName = value.industryName;
        if (industryName != null) {
            String trimmedIndustry = qb3.p0(industryName).toString();
            if (trimmedIndustry.length() != 0) {
                industry = trimmedIndustry;
            }
        }
        // Mask 16 leaves the fifth field at the value it already had in value.
        return IdentityProfile.copy$default(value, displayName, trimmedJobTitle, trimmedOrganization, industry, 16);
    }

    public static final void Divider(int changed, t01 composer) {
        composer.X(1237397376);
        // With changed at 0 the body runs only if the composer does not allow skipping.
        if (composer.O(changed & 1, changed != 0)) {
            // Thin vertical separator
            ot.a(mw3.l(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.l(lc.T(zw1.a, 2.0F,
                    0.0F, 2), 1.0F), 12.0F), Defaults3.Disabled, lc.B), composer, 6);
        } else {
            composer.R();
        }
        ul2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new bg0(changed, 1);
        }
    }

    /**
     * Status text, the record button, and submit and discard actions for the current status. The
     * text and colour switches rely on the declaration order of UploadStatus.
     */
    public static final void RecordingStatusText(UploadStatus status, long elapsedMillis, List<Float> levels,
            String hint, boolean enabled, String error, hz0 onPress, hz0 onRelease, hz0 onSubmit, hz0 onDiscard,
            t01 composer, int changed) {
        String text = hint;
        composer.X(1683022327);
        int dirty = changed | (composer.d(status.ordinal()) ? 4 : 2) | (composer.e(elapsedMillis) ? 32 : 16)
                | (composer.f(hint) ? 2048 : 1024) | (composer.g(enabled) ? 16384 : 8192)
                | (composer.f(error) ? 131072 : 65536) | (composer.h(onPress) ? 1048576 : 524288)
                | (composer.h(onRelease) ? 8388608 : 4194304) | (composer.h(onSubmit) ? 67108864 : 33554432)
                | (composer.h(onDiscard) ? 536870912 : 268435456);
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            cx1 fillWidth = androidx.compose.foundation.layout.b.b(zw1.a, 1.0F);
            mr centerHorizontally = mf3.v;
            l80 columnPolicy = j80.a(new on(10.0F, new c(2)), centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            xd2 localMap = composer.l();
            cx1 materialized = zn1.F(composer, fillWidth);
            xb0 constructor = ab0.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            fc1.H(ab0.f, composer, columnPolicy);
            fc1.H(ab0.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            fc1.H(ab0.g, composer, keyHash);
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materialized);
            switch (status.ordinal()) {
                case 0:
                    // For ordinal 0 the error wins over the hint. With neither, a default prompt
                    // is shown.
                    if (error == null) {
                        if (hint == null) {
                            text = "\u6309\u4f4f\u6309\u94ae\u5f00\u59cb\u8bf4\u8bdd\uff0c\u8bf4\u6ee1 10 \u79d2\u5373\u53ef";
                        }
                        break;
                    }
                    text = error;
                    break;
                case 1:
                    // Shows whole seconds against a 15 s mark. For example, 12400 ms shows as 12s.
                    text = elapsedMillis / 1000L + "s / 15s\uff0c\u677e\u624b\u5b8c\u6210";
                    break;
                case 2:
                    if (hint == null) {
                        text = "";
                    }
                    break;
                case 3:
                    text = "\u5df2\u5f55 " + elapsedMillis / 1000L + "s\uff0c\u53ef\u4ee5\u5b8c\u6210\u5f55\u5165";
                    break;
                case 4:
                    text = "\u4e0a\u4f20\u4e2d\u2026";
                    break;
                case 5:
                    text = "\u5df2\u5b8c\u6210\u5f55\u5165";
                    break;
                case 6:
                    text = "\u5f55\u97f3\u5df2\u4fdd\u7559\uff08" + elapsedMillis / 1000L
                            + "s\uff09\uff0c\u5c1a\u672a\u4e0a\u4f20";
                    break;
                default:
                    c.o();
                    return;
            }
            int ordinal = status.ordinal();
            // Ordinal 0 uses the accent colour only when a hint or error is present. Ordinals 2
            // and 6 use the accent colour, 5 uses the success colour, and the rest are muted.
            long textColor = ordinal != 0 ? ordinal != 2 ? ordinal != 5 ? ordinal != 6 ? Defaults3.Muted
                    : Defaults3.Accent : Defaults3.Success : Defaults3.Accent
                    : hint == null && error == null ? Defaults3.Muted : Defaults3.Accent;
            if (status == UploadStatus.Done) {
                composer.W(1542148405);
                long checkSize = pd1.F(28);
                ri3.b("\u2713", null, Defaults3.Success, checkSize, lx0.k, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597830, 0, 262058);
                composer.p(false);
            } else {
                composer.W(1542231361);
                composer.p(false);
            }
            ri3.b(text, null, textColor, pd1.F(13), null, null, 0L, new uf3(3), 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 261098);
            // The button stays enabled while recording, so the release is still delivered if
            // enabled drops mid-press.
            boolean buttonEnabled = enabled || status == UploadStatus.Recording;
            int shifted = dirty >> 9;
            // 0x30 marks levels as already settled, so VoiceRecordButton skips its own check of
            // them. Shifting right by 9 moves the onPress and onRelease bits into 0x1c00 and
            // 0xe000.
            VoiceRecordButton(status, levels, buttonEnabled, onPress, onRelease, composer,
                    dirty & 0xe | 0x30 | shifted & 0x1c00 | shifted & 0xe000);
            int ordinal1 = status.ordinal();
            // Submit and discard appear only for ordinals 3 and 6. Only ordinal 3 shows the
            // elapsed time on the submit label.
            if (ordinal1 != 3) {
                if (ordinal1 != 6) {
                    composer.W(1542974431);
                    composer.p(false);
                } else {
                    composer.W(1542817075);
                    // Shifting right by 24 moves the onSubmit bits into the low slot. Shifting
                    // right by 27 does the same for onDiscard.
                    rh0.b(onSubmit, null, false, null, null, null, null, null, tk2.p, composer,
                            dirty >> 24 & 0xe | 0x30000000, 510);
                    rh0.h(onDiscard, null, false, null, null, null, null, tk2.q, composer,
                            dirty >> 27 & 0xe | 0x30000000, 510);
                    composer.p(false);
                }
            } else {
                composer.W(1542621341);
                rh0.b(onSubmit, null, false, null, null, null, null, null,
                        ft.w(-1843802279, new b81(elapsedMillis), composer), composer,
                        dirty >> 24 & 0xe | 0x30000000, 510);
                rh0.h(onDiscard, null, false, null, null, null, null, tk2.o, composer,
                        dirty >> 27 & 0xe | 0x30000000, 510);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        ul2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new c81(status, elapsedMillis, levels, hint, enabled, error, onPress, onRelease,
                    onSubmit, onDiscard, changed);
        }
    }
}
