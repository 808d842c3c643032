/*
 * Passes a section's text field to SectionEditor.render. renderSection keeps several values in
 * composer slots, building each one the first time its slot reads EMPTY, and reads those slots in
 * a fixed order on every pass through the main branch. The text state keeps its selection and
 * composition from call to call but always takes the current sectionTitle as its text.
 * showTrailing replaces maxLines and colorOnSurfaceVariant with 1. At the end, a
 * RenderSectionRestarter holding the arguments is set on the ComposeRef from composer.r(), if
 * there is one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextRange;

public abstract class SectionRenderer {
    public static final int DEFAULT_STATE = 0;

    static {
        // Runs once when the class is first loaded, before any renderSection call; the returned
        // value is not kept.
        CoroutineScopes.create(40.0F, 40.0F);
    }

    public static final void renderSection(String sectionTitle,
                                           Consumer2 sectionContent,
                                           SectionModifier modifier,
                                           boolean isEnabled,
                                           ForOwnerOfJsonObject forOwnerOfJSONObject,
                                           TextStyleState textStyleState,
                                           ElevationState elevationState,
                                           boolean showTrailing,
                                           int maxLines,
                                           int colorOnSurfaceVariant,
                                           ErrorUtils errorUtils,
                                           Consumer2 arrowComposable,
                                           RingStateHolder ringStateHolder,
                                           BackgroundSpec backgroundModifier,
                                           DecorationContent sectionPadding,
                                           Composer composer,
                                           int changed) {
        composer.X(2026950908);
        // Each argument adds one of two bit values to dirty, chosen by its composer check. For
        // example, sectionTitle adds 4 when composer.f(sectionTitle) is true and 2 otherwise.
        // These bits feed the skip test below and the change tests for the slots.
        int dirty = changed | (composer.f(sectionTitle) ? 4 : 2) | (composer.h(sectionContent) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128) | (composer.g(isEnabled) ? 2048 : 1024)
                | (composer.g(false) ? 16384 : 8192) | (composer.f(forOwnerOfJSONObject) ? 131072 : 65536)
                | (composer.f(textStyleState) ? 1048576 : 524288) | (composer.f(elevationState) ? 8388608 : 4194304)
                | (composer.g(showTrailing) ? 67108864 : 33554432) | (composer.d(maxLines) ? 536870912 : 268435456);
        // dirty1 does the same for the later arguments, but it starts from the fixed bits 0x30000
        // and 0x180 rather than from changed.
        int dirty1 = 0x30000 | (composer.d(colorOnSurfaceVariant) ? 4 : 2) | (composer.f(errorUtils) ? 32 : 16) | 0x180
                | (composer.f(ringStateHolder) ? 2048 : 1024) | (composer.f(backgroundModifier) ? 16384 : 8192);
        Consumer2 arrow;
        // When composer.O returns false, the whole body is skipped and arrowComposable is passed
        // on unchanged. Its second argument is false only when both masked comparisons against the
        // constants come out equal.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.T();
            EmptySlot empty = SlotDefaults.EMPTY;
            // arrowComposable is used only when bit 1 of changed is set and composer.y() is false.
            // Otherwise the argument is ignored and a SlotHolder(9) from the slot is used, created
            // the first time the slot reads EMPTY.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                arrow = arrowComposable;
            } else {
                Object oldState = composer.L();
                if (oldState == empty) {
                    oldState = new SlotHolder(9);
                    composer.g0(oldState);
                }
                arrow = (Consumer2) oldState;
            }
            composer.q();
            Object oldState = composer.L();
            if (oldState == empty) {
                // Built only when the slot is EMPTY, so later calls reuse the same holder; its
                // initial selection is 0L.
                oldState = ErrorUtilsKt.stateOf(new TextLayoutState(sectionTitle, 0L, 6));
                composer.g0(oldState);
            }
            ValueHolder valueHolder = (MutableValueHolder) oldState;
            TextLayoutState textLayoutState = (TextLayoutState) valueHolder.getValue();
            long selection = textLayoutState.selection;
            TextRange textRange = textLayoutState.composition;
            // The new state takes the current sectionTitle as its text but copies selection and
            // composition from the stored state, so a title change keeps those values.
            ImageHelper sectionTitleString = new ImageHelper(sectionTitle);
            TextLayoutState textLayoutState2 = new TextLayoutState(
                    sectionTitleString,
                    selection,
                    textRange);
            boolean f = composer.f(textLayoutState2);
            Object oldState2 = composer.L();
            // A new ContentBlock is made when the composer check on textLayoutState2 is true or
            // the slot is EMPTY; Dispatcher.runEffect then gets whichever block the slot holds.
            if (f || oldState2 == empty) {
                oldState2 = new ContentBlock(8, textLayoutState2, valueHolder);
                composer.g0(oldState2);
            }
            Dispatcher.runEffect((Function0) oldState2, composer);
            // The sectionTitle bit group equals 4 only through the true branch of its check in
            // dirty, so the title holder below is rebuilt from the new title in that case.
            boolean titleChanged = (dirty & 0xe) == 4;
            Object oldState3 = composer.L();
            if (titleChanged || oldState3 == empty) {
                oldState3 = ErrorUtilsKt.stateOf(sectionTitle);
                composer.g0(oldState3);
            }
            MutableValueHolder titleHolder = (MutableValueHolder) oldState3;
            Object defaults = AudioFrame.DEFAULT;
            int rawValue = textStyleState.rawValue;
            IntValue intValue = new IntValue(rawValue);
            // rawValue -1 means no value, and frameValue then becomes 1; any other value is passed
            // on, so rawValue 3 gives frameValue 3.
            if (rawValue == -1) {
                intValue = null;
            }
            int frameValue = intValue != null ? intValue.value : 1;
            AudioFrame frame = new AudioFrame(showTrailing, 0, true, 1, frameValue, InputPreset.DEFAULT);
            boolean notTrailing = !showTrailing;
            // showTrailing true replaces both colorOnSurfaceVariant and maxLines with 1 and sends
            // false as notTrailing; for example, maxLines 5 becomes 1.
            int effectiveColor = showTrailing ? 1 : colorOnSurfaceVariant;
            int effectiveMaxLines = showTrailing ? 1 : maxLines;
            // The non-short-circuit | makes the composer check on titleHolder run on every pass,
            // even when sectionContent's bit group already equals 32.
            boolean contentChanged = composer.f(titleHolder) | (dirty & 0x70) == 32;
            Object oldState4 = composer.L();
            if (contentChanged || oldState4 == empty) {
                // The callback captures sectionContent and both stored holders, and it is rebuilt
                // only when contentChanged is true or the slot is EMPTY.
                oldState4 = new LeadingLambda(sectionContent, valueHolder, titleHolder, 3);
                composer.g0(oldState4);
            }
            Consumer2 onValueChange = (Consumer2) oldState4;
            // The two packed ints passed last hold masked bit groups of dirty and of dirty1
            // shifted left by 9, moved to new positions before SectionEditor.render receives them.
            int shifted = dirty1 << 9;
            SectionEditor.render(textLayoutState2,
                    onValueChange,
                    modifier,
                    forOwnerOfJSONObject,
                    errorUtils,
                    arrow,
                    ringStateHolder,
                    backgroundModifier,
                    notTrailing,
                    effectiveMaxLines,
                    effectiveColor,
                    frame,
                    elevationState,
                    isEnabled,
                    sectionPadding,
                    composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x30000);
        } else {
            composer.R();
            arrow = arrowComposable;
        }
        // The restarter holds the resolved arrow instead of arrowComposable, plus every other
        // argument and changed; nothing is stored when composer.r() yields null.
        ComposeRef ulVarJ = composer.r();
        if (ulVarJ != null) {
            ulVarJ.onRecompose = new RenderSectionRestarter(sectionTitle,
                    sectionContent,
                    modifier,
                    isEnabled,
                    forOwnerOfJSONObject,
                    textStyleState,
                    elevationState,
                    showTrailing,
                    maxLines,
                    colorOnSurfaceVariant,
                    errorUtils,
                    arrow,
                    ringStateHolder,
                    backgroundModifier,
                    sectionPadding,
                    changed);
        }
    }
}
