/*
 * Builds a Compose screen where speech is recorded while a button is held and the result is then
 * uploaded together with an IdentityProfile. RecordScreen owns the remembered state (upload
 * status, two millisecond counters, the level list, dialog flags, draft profile and messages) and
 * the MessageSource, and hands all of it to VoiceEnrollmentContent. RecordingStatusText turns a
 * status into a message and places VoiceRecordButton, which shows WaveformBars while recording.
 * onRecordReleased picks one of four outcomes from elapsed time and name, and only its first
 * branch reaches startUpload, which does nothing while the view model is busy. Each composable
 * except identitySettingsSection opens a restart group, derives dirty bits, may skip, and
 * registers a lambda to run itself again.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public abstract class VoiceRecordComposables {
    public static final int STABLE = 0;
    /** The same stability mark under the name SuspendActionLambda reads it by (it only loads the class). */
    public static final int DefaultIndex = STABLE;
    /**
     * Fill of VoiceRecordButton while status is Recording; it is tested before the uploading,
     * disabled and accent colors, so it wins over all of them.
     */
    public static final long PressedColor = kd1.e(4290248745L);

    /**
     * Draws one bar per entry of r70.t0(levels, 16) inside a row node, or a fixed text at font
     * size 16 when that list is empty.
     */
    public static final void WaveformBars(List<Float> levels, Composer composer, int changed) {
        composer.startRestartGroup(-1533198727);
        int dirty;
        // Bits 1 to 3 of changed describe levels; when the caller left them at 0 the composer is
        // asked, giving 4 for a different instance and 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(levels) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 0 and 1 together equal 2 only when the levels slot reads unchanged and bit 0 is
        // clear; in every other case the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // At most 16 bars are drawn
            List recentLevels = r70.t0(levels, 16);
            Alignment.Horizontal centerHorizontally = mf3.v;
            MeasurePolicy rowPolicy = jv2.a(new OffsetModifier(2.0F, centerHorizontally), mf3.s, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = zn1.F(composer, modifier);
            Function0 constructor = ab0.b;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused, which is why the settings below are applied on every run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            fc1.H(ab0.f, composer, rowPolicy);
            fc1.H(ab0.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            fc1.H(ab0.g, composer, keyHash);
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materialized);
            // With an empty list the text takes the place of the bars, and the loop below then
            // draws nothing.
            if (recentLevels.isEmpty()) {
                // Each branch opens a replace group with its own key, so the slots of the text
                // branch never line up with those of the empty branch; removing the empty group
                // would change the group structure between the two cases.
                composer.startReplaceGroup(1179443977);
                long fontSize = pd1.F(16);
                ri3.b("\u00b7 \u00b7 \u00b7", null, Defaults3.Background, fontSize, null, null, pd1.F(4), null, 0L, 0,
                        false, 0, 0, null, composer, 100688262, 0, 261866);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1179519245);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1284975676);
            Iterator iterator = recentLevels.iterator();
            while (iterator.hasNext()) {
                // Height is level times 40 plus 4, then clamped: level 0.5 gives 24, level 0 gives
                // 4, and level 1.5 gives 64, which is cut to 44.
                float level = ((Number) iterator.next()).floatValue();
                // Bar height scales with the level, kept between 4 and 44
                ot.a(mw3.l(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.l(modifier, 3.0F),
                        xi0.i(level * 40.0F + 4.0F, 4.0F, 44.0F)), Defaults3.Background, cv2.a), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it;
        // otherwise x71 is registered with levels and the caller's changed bits for later reruns.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new x71(changed, 0, levels));
        }
    }

    /**
     * Draws a box sized through b.h with 128 whose fill, scale and content follow status; onPress
     * and onRelease reach a pointer handler built from state holders.
     */
    public static final void VoiceRecordButton(UploadStatus status, List<Float> levels, boolean enabled, Function0 onPress,
            Function0 onRelease, Composer composer, int changed) {
        composer.startRestartGroup(-1444138410);
        // Slots follow the parameter order in 3-bit groups from bit 1: status 4/2, levels 32/16,
        // enabled 256/128, onPress 2048/1024, onRelease 16384/8192, the higher value meaning
        // changed. status is compared by ordinal, so only a different enum constant counts as
        // changed.
        int dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(levels) ? 32 : 16) : dirty)
                | (composer.changed(enabled) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onPress) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty1 | (composer.changedInstance(onRelease) ? 16384 : 8192) : dirty1;
        // 0x2493 keeps bit 0 and the low bit of each of the five slots; 9362 is 0x2492, every slot
        // reading 2, so the body is skipped only when all five parameters are unchanged and bit 0
        // is clear.
        if (composer.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            boolean isRecording = status == UploadStatus.Recording;
            // The target is 1.12 while recording and 1.0 otherwise; the box is scaled by this
            // State's value through the remembered f81 block.
            State holdScale = oi.a(isRecording ? 1.12F : 1.0F, null, "holdScale", composer, 3072, 22);
            // status, enabled and both callbacks are wrapped in MutableState holders, and the
            // gesture handler below is keyed on these holders, not on the raw values.
            MutableState currentStatus = fc1.C(status, composer);
            MutableState currentEnabled = fc1.C(enabled, composer);
            MutableState currentPress = fc1.C(onPress, composer);
            MutableState currentRelease = fc1.C(onRelease, composer);
            Modifier modifier = Modifier.Companion;
            Modifier sized = androidx.compose.foundation.layout.b.h(modifier, 128.0F);
            boolean scaleChanged = composer.changed(holdScale);
            Object scaleBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // f81 is rebuilt only when the holdScale State object itself differs or nothing has
            // been stored yet, so a new scale value alone does not create a new block.
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new f81(holdScale, 0);
                composer.updateRememberedValue(scaleBlock);
            }
            Modifier scaled = lc.H(sized, (jz0) scaleBlock);
            UploadStatus uploading = UploadStatus.Uploading;
            // Colors are tested in order: Recording, then Uploading, then not enabled, else
            // Accent. Uploading with enabled false gives Muted, because uploading is checked
            // before enabled.
            Modifier colored = mw3.l(scaled, isRecording ? VoiceRecordComposables.PressedColor
                    : status == uploading ? Defaults3.Muted : !enabled ? Defaults3.Disabled : Defaults3.Accent, cv2.a);
            // Bitwise | instead of || makes every changed call run; each call uses its own
            // comparison slot, and short-circuiting would skip the later ones and shift the slots.
            boolean gestureChanged = composer.changed(currentStatus) | composer.changed(currentEnabled) | composer.changed(currentPress)
                    | composer.changed(currentRelease);
            Object gestureHandler = composer.rememberedValue();
            if (gestureChanged || gestureHandler == empty) {
                gestureHandler = new j81(currentStatus, currentEnabled, currentPress, currentRelease);
                composer.updateRememberedValue(gestureHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) gestureHandler;
            Modifier gestureModifier = vd3.a(colored, uo3.a, handler);
            MeasurePolicy boxPolicy = ot.d(mf3.m, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zn1.F(composer, gestureModifier);
            Function0 constructor = ab0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            fc1.H(ab0.f, composer, boxPolicy);
            fc1.H(ab0.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            fc1.H(ab0.g, composer, keyHash);
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materialized);
            // Uploading shows rj2.a at size 36, Recording shows WaveformBars, and every other
            // status shows a fixed text whose color drops to Muted when not enabled.
            if (status == uploading) {
                composer.startReplaceGroup(-1675099971);
                long indicatorColor = Defaults3.Background;
                rj2.a(androidx.compose.foundation.layout.b.h(modifier, 36.0F), indicatorColor, 0.0F, 0L, 0, 0.0F,
                        composer, 54, 60);
                composer.endReplaceGroup();
            } else if (isRecording) {
                composer.startReplaceGroup(-54032362);
                // dirty2 >> 3 & 0xe moves the levels slot from bits 4-6 down to bits 1-3, the slot
                // WaveformBars reads for its only parameter; for example 32 becomes 4.
                WaveformBars(levels, composer, dirty2 >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-54030656);
                ri3.b("\u6309\u4f4f\u8bf4\u8bdd", null, enabled ? Defaults3.Background : Defaults3.Muted, pd1.F(17),
                        IconTint.semiBold, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer, 1597446, 0, 261034);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new g81(status, levels, enabled, onPress, onRelease, changed));
        }
    }

    /**
     * Places a full-width input bound to value; edits go through a remembered d81 built from
     * onValueChange and maxLength, and label is shown through a gy block.
     */
    public static final void NameInputField(String label, String value, int maxLength, boolean enabled,
            Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(541160132);
        // Only value (32/16), enabled (2048/1024) and onValueChange (16384/8192) are asked of the
        // composer; the label and maxLength slots keep whatever the caller put in changed.
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changedInstance(onValueChange) ? 16384 : 8192);
        // Same five-slot mask as VoiceRecordButton: a skip needs every slot, label and maxLength
        // included, to read 2.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillWidth = androidx.compose.foundation.layout.b.b(Modifier.Companion, 1.0F);
            // 0xe000 isolates the onValueChange slot at bits 13-15, where 16384 means the composer
            // saw a different instance.
            boolean callbackChanged = (0xe000 & dirty) == 16384;
            Object onChange = composer.rememberedValue();
            if (callbackChanged || onChange == Composer.Companion.getEmpty()) {
                // d81 receives both the callback and maxLength, and the field gets d81, not
                // onValueChange, as its change handler.
                onChange = new d81(onValueChange, maxLength);
                composer.updateRememberedValue(onChange);
            }
            // dirty >> 3 & 0xe moves the value slot to bits 1-3 and dirty & 0x1c00 keeps the
            // enabled slot where it is, matching value as the first and enabled as the fourth
            // argument of yd1.k.
            yd1.k(value, (jz0) onChange, fillWidth, enabled, null, ft.w(2145281002, new gy(label, 2), composer), null,
                    null, null, null, true, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x180180 | dirty & 0x1c00,
                    12582912, 8257456);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new e81(label, value, maxLength, enabled, onValueChange, changed));
        }
    }

    /**
     * Keeps all screen state in remembered slots, registers the blocks that drive recording and
     * upload, then draws the content and, when their flags are set, up to two dialogs.
     */
    public static final void RecordScreen(RecordingViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1997049375);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The draft below is rebuilt whenever this profile differs from the one seen on the
            // previous run, which replaces any unsaved edits in the draft.
            VoiceEnrollmentViewModel vm = viewModel.identityController;
            IdentityProfile profile = (IdentityProfile) vm.profile.getValue();
            boolean profileChanged = composer.changed(profile);
            // Each rememberedValue and updateRememberedValue pair uses the next slot of this
            // group, so these blocks must keep their order and all run every time; making one
            // conditional would hand later blocks the wrong stored values.
            Object draftValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (profileChanged || draftValue == empty) {
                // With no profile yet, the draft starts from a blank IdentityProfile whose
                // displayName is the empty string and whose other text fields are null.
                draftValue = fc1.w(profile == null ? new IdentityProfile("", null, null, null, 1L) : profile);
                composer.updateRememberedValue(draftValue);
            }
            MutableState draft = (MutableState) draftValue;
            Object confirmDialogValue = composer.rememberedValue();
            // The dialog flags, error, status, both counters, hint and level list are stored once
            // with no key, so they outlive recompositions and change only through their setters.
            if (confirmDialogValue == empty) {
                confirmDialogValue = fc1.w(Boolean.FALSE);
                composer.updateRememberedValue(confirmDialogValue);
            }
            MutableState showConfirmDialog = (MutableState) confirmDialogValue;
            Object discardDialogValue = composer.rememberedValue();
            if (discardDialogValue == empty) {
                discardDialogValue = fc1.w(Boolean.FALSE);
                composer.updateRememberedValue(discardDialogValue);
            }
            MutableState showDiscardDialog = (MutableState) discardDialogValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = fc1.w(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorMessage = (MutableState) errorValue;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The CoroutineScope from rh0.z is stored once for this screen and passed to f00
                // and VoiceEnrollmentContent.
                scopeValue = rh0.z(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object statusValue = composer.rememberedValue();
            if (statusValue == empty) {
                statusValue = fc1.w(UploadStatus.Idle);
                composer.updateRememberedValue(statusValue);
            }
            MutableState status = (MutableState) statusValue;
            Object recordedValue = composer.rememberedValue();
            if (recordedValue == empty) {
                // recordedMillis goes to z3, f00, the upload block and the content, while
                // liveMillis goes only to the content.
                recordedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(recordedValue);
            }
            MutableLongState recordedMillis = (MutableLongState) recordedValue;
            Object liveValue = composer.rememberedValue();
            if (liveValue == empty) {
                liveValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(liveValue);
            }
            MutableLongState liveMillis = (MutableLongState) liveValue;
            Object hintValue = composer.rememberedValue();
            if (hintValue == empty) {
                hintValue = fc1.w(null);
                composer.updateRememberedValue(hintValue);
            }
            MutableState hintMessage = (MutableState) hintValue;
            Object levelsValue = composer.rememberedValue();
            if (levelsValue == empty) {
                // The same list goes to MessageSource through r(18, levels), to z3, to the upload
                // block and to the content, so all of them share one sequence of levels.
                levelsValue = new SnapshotStateList();
                composer.updateRememberedValue(levelsValue);
            }
            SnapshotStateList levels = (SnapshotStateList) levelsValue;
            boolean contextChanged = composer.changed(context);
            Object speechValue = composer.rememberedValue();
            // speech is rebuilt when Context changes, and every block below keyed with
            // changedInstance(speech) is rebuilt with it.
            if (contextChanged || speechValue == empty) {
                speechValue = new MessageSource(context, new r(18, levels));
                composer.updateRememberedValue(speechValue);
            }
            MessageSource speech = (MessageSource) speechValue;
            // The view model being idle while status is Recording still gives busy true; busy is
            // false only when none of the five conditions hold.
            boolean busy = vm.isLoading() || vm.isSaving() || vm.isUploading()
                    || (UploadStatus) status.getValue() == UploadStatus.Recording
                    || (UploadStatus) status.getValue() == UploadStatus.Uploading;
            boolean edited;
            // edited stays false while profile is null, even though the draft then holds the blank
            // profile; otherwise it is true when kd1.m returns false for draft and profile.
            if (profile != null && !kd1.m((IdentityProfile) draft.getValue(), profile)) {
                edited = true;
            } else {
                edited = false;
            }
            q3 permissionContract = new q3(2);
            Object permissionResult = composer.rememberedValue();
            // The result handler StateSetterFunction(errorMessage, 9) is stored with no key, while
            // the contract q3(2) is created anew on each run.
            if (permissionResult == empty) {
                permissionResult = new StateSetterFunction(errorMessage, 9);
                composer.updateRememberedValue(permissionResult);
            }
            LauncherObserver permissionLauncher = lt1.Y(permissionContract, (Function1) permissionResult, composer, 48);
            boolean backChanged = composer.changedInstance(speech) | composer.changedInstance(vm);
            Object onBack = composer.rememberedValue();
            // onBack captures speech, vm and the status holder and is rebuilt when speech or vm
            // changes; the status holder is stored once, so it needs no key.
            if (backChanged || onBack == empty) {
                onBack = new k81(speech, vm, status, 0);
                composer.updateRememberedValue(onBack);
            }
            Alignments.backHandler(false, (hz0) onBack, composer, 0, 1);
            boolean disposeChanged = composer.changedInstance(context) | composer.changedInstance(speech);
            Object disposeEffect = composer.rememberedValue();
            // z3 holds context, speech, levels, recordedMillis and status, and is handed to rh0.d
            // together with speech and context.
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new z3(context, speech, levels, recordedMillis, status, 2);
                composer.updateRememberedValue(disposeEffect);
            }
            rh0.d(speech, context, (jz0) disposeEffect, composer);
            // statusKey is the status at this run; f00 receives speech, status, recordedMillis,
            // draft, vm, scope and both message holders, the same set onRecordReleased takes.
            UploadStatus statusKey = (UploadStatus) status.getValue();
            boolean statusEffectChanged = composer.changedInstance(speech) | composer.changed(draft) | composer.changedInstance(vm) | composer.changedInstance(scope);
            Object statusEffect = composer.rememberedValue();
            if (statusEffectChanged || statusEffect == empty) {
                statusEffect = new f00(speech, status, recordedMillis, draft, vm, scope, errorMessage, hintMessage,
                        null);
                composer.updateRememberedValue(statusEffect);
            }
            rh0.f((xz0) statusEffect, composer, statusKey);
            // This block is handed to rh0.f with the current result of vm.isUploading() as its
            // key.
            Boolean uploading = vm.isUploading();
            boolean uploadEffectChanged = composer.changedInstance(vm) | composer.changedInstance(speech);
            Object uploadEffect = composer.rememberedValue();
            if (uploadEffectChanged || uploadEffect == empty) {
                uploadEffect = new SuspendActionLambda(vm, speech, levels, status, recordedMillis, null, 3);
                composer.updateRememberedValue(uploadEffect);
            }
            rh0.f((xz0) uploadEffect, composer, uploading);
            // A second block keyed on status is registered after the upload block; the order of
            // these calls fixes their slot positions.
            UploadStatus statusKey1 = (UploadStatus) status.getValue();
            boolean recordEffectChanged = composer.changedInstance(speech) | composer.changedInstance(vm);
            Object recordEffect = composer.rememberedValue();
            if (recordEffectChanged || recordEffect == empty) {
                recordEffect = new l(status, speech, vm, null, 17);
                composer.updateRememberedValue(recordEffect);
            }
            rh0.f((xz0) recordEffect, composer, statusKey1);
            // VoiceEnrollmentContent receives every holder created above, together with busy and
            // edited computed on this run, and the permission launcher.
            od3.a(androidx.compose.foundation.layout.b.c, null, Defaults3.Background, 0L, 0.0F, 0.0F, null,
                    ft.w(-1579026522,
                    new VoiceEnrollmentContent(vm, busy, draft, edited, viewModel, levels, context, permissionLauncher, speech, scope,
                    status, errorMessage, showConfirmDialog, recordedMillis, hintMessage, liveMillis,
                    showDiscardDialog), composer), composer, 12583302, 122);
            // Shown only while showConfirmDialog is true; dismissing runs f6(showConfirmDialog,
            // 13), and the y71 and g8 blocks receive the same flag, with tk2.i and tk2.j as the
            // remaining content.
            if ((Boolean) showConfirmDialog.getValue()) {
                composer.startReplaceGroup(686302669);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new f6(showConfirmDialog, 13);
                    composer.updateRememberedValue(onDismiss);
                }
                rh0.a((hz0) onDismiss, ft.w(-1372969426, new y71(vm, showConfirmDialog, 1), composer), null,
                        ft.w(1134128048, new g8(showConfirmDialog, 2), composer), tk2.i, tk2.j, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-199042431);
                composer.endReplaceGroup();
            }
            // Same structure for showDiscardDialog, with f6 index 14, y71 index 0 and tk2.m and
            // tk2.n.
            if ((Boolean) showDiscardDialog.getValue()) {
                composer.startReplaceGroup(686317027);
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new f6(showDiscardDialog, 14);
                    composer.updateRememberedValue(onDismiss);
                }
                rh0.a((hz0) onDismiss, ft.w(-1889788265, new y71(vm, showDiscardDialog, 0), composer), null,
                        ft.w(-2045768807, new g8(showDiscardDialog, 1), composer), tk2.m, tk2.n, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-198668447);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // MainContentLambda is registered with viewModel and the caller's changed bits for reruns.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MainContentLambda(viewModel, changed, 23));
        }
    }

    /**
     * Stores speech.timer's elapsed milliseconds in clock and picks one of four outcomes from that
     * time and the profile's display name.
     */
    public static final void onRecordReleased(MessageSource speech, MutableLongState clock, MutableState profileState,
            VoiceEnrollmentViewModel vm, CoroutineScope scope, MutableState statusState, MutableState nameErrorState, MutableState hintState) {
        // clock is set before anything reads it, so the threshold test and the seconds in the hint
        // use the same value.
        clock.setLongValue(speech.timer.elapsedMillis());
        long elapsed = clock.getLongValue();
        // For example, 12000 ms with a blank name gives NeedName and with a name gives Submit;
        // 5000 ms gives KeepRecording whatever the name, and 0 ms gives TooShortPress. Exactly
        // 10000 already counts as long enough.
        boolean nameBlank = qb3.a0(((IdentityProfile) profileState.getValue()).displayName);
        // Uploading needs at least 10 s of audio and a filled-in name
        int ordinal = (elapsed >= 10000L ? !nameBlank ? ReleaseOutcome.Submit : ReleaseOutcome.NeedName
                : elapsed > 0L ? ReleaseOutcome.KeepRecording : ReleaseOutcome.TooShortPress).ordinal();
        // Ordinal 0 uploads, 1 sets Ready with a name error, 2 sets Draft with a hint, 3 sets Idle
        // with a hint, and any other value calls c.o().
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
                // The hint shows whole seconds by integer division, so 7400 ms prints 7.
                statusState.setValue(UploadStatus.Draft);
                hintState.setValue("\u518d\u8bf4\u4e00\u4f1a\u513f\uff0c\u81f3\u5c11 10 \u79d2\uff08\u5df2\u5f55 "
                        + clock.getLongValue() / 1000L + "s\uff09");
                return;
            }
            statusState.setValue(UploadStatus.Ready);
            nameErrorState.setValue("\u8bf7\u5148\u586b\u5199\u59d3\u540d\uff1b\u59d3\u540d\u4e3a\u7a7a\u65f6\u4e0d\u751f\u6210\u201c\uff08\u672c\u4eba\uff09\u201d\u6807\u7b7e");
            return;
        }
        // startUpload receives nameErrorState as its message holder, so starting an upload clears
        // the name error.
        startUpload(scope, vm, statusState, nameErrorState, profileState, speech);
    }

    /**
     * Does nothing at all, not even a status change, while the view model reports uploading,
     * loading or saving.
     */
    public static final void startUpload(CoroutineScope scope, VoiceEnrollmentViewModel vm, MutableState statusState, MutableState messageState,
            MutableState profileState, MessageSource speech) {
        if (!vm.isUploading() && !vm.isLoading() && !vm.isSaving()) {
            // Status and message are set here on the calling thread, before the a9 block is given
            // to lc.O with scope.
            statusState.setValue(UploadStatus.Uploading);
            messageState.setValue(null);
            lc.O(scope, null, null, new a9(vm, speech, profileState, statusState, messageState, null, 9), 3);
        }
    }

    /**
     * Returns a copy of the profile with displayName passed through qb3.p0, and with jobTitle,
     * organizationName and industryName passed through it as well but set to null when null or
     * when the result is empty.
     */
    public static final IdentityProfile trimmedMetadata(MutableState profileState) {
        IdentityProfile value = (IdentityProfile) profileState.getValue();
        String displayName = qb3.p0(value.displayName).toString();
        String jobTitle = value.jobTitle;
        String industry = null;
        String trimmedJobTitle;
        // The assignment inside the condition runs only for a non-null jobTitle; a null value and
        // an empty result both end as null.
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
        return IdentityProfile.copy(value, displayName, trimmedJobTitle, trimmedOrganization, industry, 16);
    }

    /**
     * Places one fixed box through ot.a colored Defaults3.Disabled; it takes no parameters of its
     * own.
     */
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(1237397376);
        // With no parameters the only input is changed itself: a nonzero value forces the body,
        // and zero leaves the choice to the composer.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // Thin vertical separator
            ot.a(mw3.l(androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.l(PaddingModifiers.symmetric(Modifier.Companion, 2.0F,
                    0.0F), 1.0F), 12.0F), Defaults3.Disabled, lc.B), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new bg0(changed, 1));
        }
    }

    /**
     * Lays out a full-width column: a check mark for Done, a message chosen from status,
     * VoiceRecordButton and, for ordinals 3 and 6, submit and discard buttons.
     */
    public static final void RecordingStatusText(UploadStatus status, long elapsedMillis, List<Float> levels,
            String hint, boolean enabled, String error, Function0 onPress, Function0 onRelease, Function0 onSubmit, Function0 onDiscard,
            Composer composer, int changed) {
        String text = hint;
        composer.startRestartGroup(1683022327);
        // One 3-bit slot per parameter from bit 1; levels, the third, is never asked of the
        // composer and keeps the caller's bits, and status is compared by ordinal.
        int dirty = changed | (composer.changed(status.ordinal()) ? 4 : 2) | (composer.changed(elapsedMillis) ? 32 : 16)
                | (composer.changed(hint) ? 2048 : 1024) | (composer.changed(enabled) ? 16384 : 8192)
                | (composer.changed(error) ? 131072 : 65536) | (composer.changedInstance(onPress) ? 1048576 : 524288)
                | (composer.changedInstance(onRelease) ? 8388608 : 4194304) | (composer.changedInstance(onSubmit) ? 67108864 : 33554432)
                | (composer.changedInstance(onDiscard) ? 536870912 : 268435456);
        // 0x12492493 takes bit 0 and the low bit of all ten slots; 306783378 is 0x12492492, every
        // slot reading 2, so a skip needs all ten parameters unchanged.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Modifier fillWidth = androidx.compose.foundation.layout.b.b(Modifier.Companion, 1.0F);
            Alignment.Horizontal centerHorizontally = mf3.v;
            MeasurePolicy columnPolicy = j80.a(new OffsetModifier(10.0F, null), centerHorizontally, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = zn1.F(composer, fillWidth);
            Function0 constructor = ab0.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            fc1.H(ab0.f, composer, columnPolicy);
            fc1.H(ab0.e, composer, localMap);
            Integer keyHash = compositeKeyHash;
            fc1.H(ab0.g, composer, keyHash);
            fc1.A(composer, ab0.h);
            fc1.H(ab0.d, composer, materialized);
            // text starts as hint, so any case that does not assign it shows the hint as given.
            switch (status.ordinal()) {
                case 0:
                    // Ordinal 0 prefers error, then hint, then a fixed default text.
                    if (error == null) {
                        if (hint == null) {
                            text = "\u6309\u4f4f\u6309\u94ae\u5f00\u59cb\u8bf4\u8bdd\uff0c\u8bf4\u6ee1 10 \u79d2\u5373\u53ef";
                        }
                        break;
                    }
                    text = error;
                    break;
                case 1:
                    // Whole seconds again: 12345 ms gives 12 followed by the fixed suffix.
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
            // Ordinal 0 is Accent when a hint or error is present and Muted otherwise; 2 and 6 are
            // Accent, 5 is Success, and every other ordinal is Muted.
            long textColor = ordinal != 0 ? ordinal != 2 ? ordinal != 5 ? ordinal != 6 ? Defaults3.Muted
                    : Defaults3.Accent : Defaults3.Success : Defaults3.Accent
                    : hint == null && error == null ? Defaults3.Muted : Defaults3.Accent;
            // Only Done adds a check mark in Success color at size 28 above the message.
            if (status == UploadStatus.Done) {
                composer.startReplaceGroup(1542148405);
                long checkSize = pd1.F(28);
                ri3.b("\u2713", null, Defaults3.Success, checkSize, IconTint.weightBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597830, 0, 262058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1542231361);
                composer.endReplaceGroup();
            }
            ri3.b(text, null, textColor, pd1.F(13), null, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, null, composer,
                    24576, 0, 261098);
            // During Recording the button stays enabled even when enabled is false, so a false
            // flag cannot turn it off mid-recording.
            boolean buttonEnabled = enabled || status == UploadStatus.Recording;
            // dirty >> 9 moves onPress from bits 19-21 to 10-12 and onRelease from 22-24 to 13-15,
            // the callee's fourth and fifth slots; status stays at bits 1-3, and 0x30 fills the
            // levels slot so the callee does not query levels itself.
            int shifted = dirty >> 9;
            VoiceRecordButton(status, levels, buttonEnabled, onPress, onRelease, composer,
                    dirty & 0xe | 0x30 | shifted & 0x1c00 | shifted & 0xe000);
            int ordinal1 = status.ordinal();
            // Ordinal 3 shows submit labelled by RecordFinishHandler(elapsedMillis) and discard
            // with tk2.o, ordinal 6 shows tk2.p and tk2.q, and any other ordinal only opens an
            // empty replace group.
            if (ordinal1 != 3) {
                if (ordinal1 != 6) {
                    composer.startReplaceGroup(1542974431);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1542817075);
                    // dirty >> 24 & 0xe and dirty >> 27 & 0xe bring the onSubmit and onDiscard
                    // slots down to bits 1-3, the slot of each button's first argument.
                    rh0.b(onSubmit, null, false, null, null, null, null, null, tk2.p, composer,
                            dirty >> 24 & 0xe | 0x30000000, 510);
                    rh0.h(onDiscard, null, false, null, null, null, null, tk2.q, composer,
                            dirty >> 27 & 0xe | 0x30000000, 510);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1542621341);
                rh0.b(onSubmit, null, false, null, null, null, null, null,
                        ft.w(-1843802279, new RecordFinishHandler(elapsedMillis), composer), composer,
                        dirty >> 24 & 0xe | 0x30000000, 510);
                rh0.h(onDiscard, null, false, null, null, null, null, tk2.o, composer,
                        dirty >> 27 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ArticleContent(status, elapsedMillis, levels, hint, enabled, error, onPress, onRelease,
                    onSubmit, onDiscard, changed));
        }
    }

    // DensityUtil's IDENTITY_SETTINGS section.
    /** The voice identity settings overlay: the identity screen itself (RecordScreen). */
    public static void identitySettingsSection(RecordingViewModel viewModel, Composer composer, int changed) {
        // Passes changed on unaltered; RecordScreen does its own restart and skip handling.
        RecordScreen(viewModel, composer, changed);
    }
}
