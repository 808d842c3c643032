/*
 * Gathers unrelated static helpers. Compose screens host the permission launchers, the overlay
 * sections and a toast. Other helpers convert text, arrays, window sizes and drag positions, build
 * the WorkManager database with its schedulers, check the content-URI trigger limit, search a
 * kstatemachine state tree, dispatch coroutine exceptions, and deliver Rx events one at a time
 * through a shared AtomicInteger counter and an error accumulator. The static initializer sets
 * every token and default-object constant once, at class load. PermissionContent composes
 * SystemDialogContent inside its root box, so both read the same view model state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.DragEvent;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import ru.nsk.kstatemachine.state.IState;
import ru.nsk.kstatemachine.statemachine.StateMachine;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlinx.coroutines.CoroutineExceptionHandler;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Abstract only because subscribeActual has no body; apart from subscribe and subscribeActual,
 * every member is static, so no instance is needed to use the helpers.
 */
public abstract class DensityUtil {
    /**
     * No line in this class assigns this field, so it stays null unless set from elsewhere.
     */
    public static SharedState sharedState;
    /**
     * Shared zero-length result that toObjectArray returns for an empty collection, so empty
     * conversions allocate nothing.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ComposableLambdaHolder defaultContent;
    public static final ColorSchemeKeyTokens colorPrimary;
    public static final TypographyKeyTokens labelLargeStyle;
    public static final ColorSchemeKeyTokens colorSurfaceContainerHigh;
    public static final ShapeKeyTokens cornerExtraLargeShape;
    public static final ColorSchemeKeyTokens colorOnSurface;
    public static final TypographyKeyTokens headlineSmallStyle;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariant;
    public static final TypographyKeyTokens bodyMediumStyle;
    public static final ColorSchemeKeyTokens colorSecondary;
    public static final SpacingProvider defaultSpacingA;
    public static final Runnable defaultSpacingB;
    public static final NoopHandler emptyBuilder;
    public static final MultiPurposeHandler defaultFactoryA;
    public static final MultiPurposeHandler defaultFactoryB;
    public static final CapacityHolder defaultFactoryC;
    /**
     * The fields named Alias or CopyN are assigned from earlier fields in the static block, so
     * each resolves to one of four base tokens: Primary, OnSurface, OnSurfaceVariant or Error.
     */
    public static final ColorSchemeKeyTokens colorPrimaryAlias;
    public static final ShapeKeyTokens cornerExtraSmallShape;
    public static final ColorSchemeKeyTokens colorOnSurfaceAlias;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy2;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy3;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy4;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy5;
    public static final ColorSchemeKeyTokens colorError;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy6;
    public static final ColorSchemeKeyTokens colorErrorAlias;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantAlias;
    public static final ColorSchemeKeyTokens colorErrorCopy;
    public static final ColorSchemeKeyTokens colorErrorCopy2;
    public static final ColorSchemeKeyTokens colorErrorCopy3;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy7;
    public static final ColorSchemeKeyTokens colorPrimaryCopy;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy;
    public static final ColorSchemeKeyTokens colorPrimaryCopy2;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy2;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy3;
    public static final ColorSchemeKeyTokens colorOnSurfaceCopy8;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy4;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy5;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy6;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy7;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy8;
    public static final ColorSchemeKeyTokens colorOutline;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy9;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy10;
    public static final byte[] digitsPatternA;
    public static final byte[] digitsPatternB;
    public static final byte[] digitsPatternC;
    public static final byte[] digitsPatternD;
    public static final byte[] digitsPatternE;
    public static final byte[] digitsPatternF;
    public static final byte[] digitsPatternG;
    public static final ShapeKeyTokens cornerExtraLargeTopShape;
    public static final ColorSchemeKeyTokens colorOnSurfaceVariantCopy11;
    public static final float defaultDp4;
    public static final float defaultDp32;
    public static final float defaultDp1;
    public static final byte[] EMPTY_BYTES;

    static {
        ActionHandler handler = new ActionHandler(12);
        defaultContent = new ComposableLambdaHolder(-1385660768, handler, false);
        colorPrimary = ColorSchemeKeyTokens.Primary;
        labelLargeStyle = TypographyKeyTokens.LabelLarge;
        colorSurfaceContainerHigh = ColorSchemeKeyTokens.SurfaceContainerHigh;
        cornerExtraLargeShape = ShapeKeyTokens.CornerExtraLarge;
        colorOnSurface = ColorSchemeKeyTokens.OnSurface;
        headlineSmallStyle = TypographyKeyTokens.HeadlineSmall;
        colorOnSurfaceVariant = ColorSchemeKeyTokens.OnSurfaceVariant;
        bodyMediumStyle = TypographyKeyTokens.BodyMedium;
        colorSecondary = ColorSchemeKeyTokens.Secondary;
        defaultSpacingA = new SpacingProvider(6);
        defaultSpacingB = Functions.EMPTY_RUNNABLE;
        emptyBuilder = new NoopHandler();
        defaultFactoryA = new MultiPurposeHandler(6);
        defaultFactoryB = new MultiPurposeHandler(7);
        defaultFactoryC = new CapacityHolder(5);
        // Each alias reads a field assigned on an earlier line. Java rejects reading a blank final
        // by simple name before it is assigned, so reordering these assignments would stop the
        // class compiling.
        colorPrimaryAlias = colorPrimary;
        cornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall;
        colorOnSurfaceAlias = colorOnSurface;
        colorOnSurfaceCopy = colorOnSurfaceAlias;
        colorOnSurfaceCopy2 = colorOnSurfaceCopy;
        colorOnSurfaceCopy3 = colorOnSurfaceCopy2;
        colorOnSurfaceCopy4 = colorOnSurfaceCopy3;
        colorOnSurfaceCopy5 = colorOnSurfaceCopy4;
        colorError = ColorSchemeKeyTokens.Error;
        colorOnSurfaceCopy6 = colorOnSurfaceCopy5;
        colorErrorAlias = colorError;
        colorOnSurfaceVariantAlias = colorOnSurfaceVariant;
        colorErrorCopy = colorErrorAlias;
        colorErrorCopy2 = colorErrorCopy;
        colorErrorCopy3 = colorErrorCopy2;
        colorOnSurfaceCopy7 = colorOnSurfaceCopy6;
        colorPrimaryCopy = colorPrimaryAlias;
        colorOnSurfaceVariantCopy = colorOnSurfaceVariantAlias;
        colorPrimaryCopy2 = colorPrimaryCopy;
        colorOnSurfaceVariantCopy2 = colorOnSurfaceVariantCopy;
        colorOnSurfaceVariantCopy3 = colorOnSurfaceVariantCopy2;
        colorOnSurfaceCopy8 = colorOnSurfaceCopy7;
        colorOnSurfaceVariantCopy4 = colorOnSurfaceVariantCopy3;
        colorOnSurfaceVariantCopy5 = colorOnSurfaceVariantCopy4;
        colorOnSurfaceVariantCopy6 = colorOnSurfaceVariantCopy5;
        colorOnSurfaceVariantCopy7 = colorOnSurfaceVariantCopy6;
        colorOnSurfaceVariantCopy8 = colorOnSurfaceVariantCopy7;
        colorOutline = ColorSchemeKeyTokens.Outline;
        colorOnSurfaceVariantCopy9 = colorOnSurfaceVariantCopy8;
        colorOnSurfaceVariantCopy10 = colorOnSurfaceVariantCopy9;
        // The fields are final but the arrays are not, so a write through any of these fields
        // changes the contents every reader sees.
        digitsPatternA = new byte[]{48, 49, 53, 0};
        digitsPatternB = new byte[]{48, 49, 48, 0};
        digitsPatternC = new byte[]{48, 48, 57, 0};
        digitsPatternD = new byte[]{48, 48, 53, 0};
        digitsPatternE = new byte[]{48, 48, 49, 0};
        digitsPatternF = new byte[]{48, 48, 49, 0};
        digitsPatternG = new byte[]{48, 48, 50, 0};
        cornerExtraLargeTopShape = ShapeKeyTokens.CornerExtraLargeTop;
        colorOnSurfaceVariantCopy11 = colorOnSurfaceVariantCopy10;
        defaultDp4 = 4.0F;
        defaultDp32 = 32.0F;
        defaultDp1 = 1.0F;
        EMPTY_BYTES = new byte[0];
    }

    /**
     * Wraps the two-argument block in a WrappedModifier without chaining it onto an existing
     * modifier.
     */
    public static final Modifier wrapAsModifier(Function2 block) {
        return new WrappedModifier(block);
    }

    public static Paint createPaint(float textSize, int color, int style) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the returned paint draws smoothed glyph edges.
        Paint paint = new Paint(1);
        paint.setTextSize(textSize);
        paint.setColor(color);
        // Typeface.create applies style, for example Typeface.BOLD, on top of the default family;
        // color is an ARGB int.
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, style));
        return paint;
    }

    /**
     * Copies a collection into a new Object array and treats size() only as a first guess. If the
     * iterator yields more elements the array grows; if it yields fewer, the result is trimmed.
     */
    public static final Object[] toObjectArray(Collection collection) {
        Object[] arr;
        int i = 0;
        int size = collection.size();
        Object[] objArr = EMPTY_ARRAY;
        if (size == 0) {
            return objArr;
        }
        Iterator it2 = collection.iterator();
        // size() and the iterator can disagree; when the iterator yields nothing, the shared empty
        // array is still returned.
        if (!it2.hasNext()) {
            return objArr;
        }

        arr = new Object[size];
        while (true) {
            i++;
            arr[i - 1] = it2.next();
            // The array is full. Either the iterator is done and the exact-size array is returned,
            // or more elements arrived than size() promised and the array must grow.
            if (i >= arr.length) {
                if (!it2.hasNext()) {
                    return arr;
                }
                // Grow by half again, capped near the maximum array size.
                int i2 = ((i * 3) + 1) >>> 1;
                // Example: with i = 4, i2 is 13 >>> 1 = 6. i2 <= i only when 3 * i + 1 wraps past
                // 2^32, roughly from i = 1,431,655,765 on. Then the array jumps to 2147483645
                // slots, or an OutOfMemoryError is thrown if it already has that many.
                if (i2 <= i) {
                    if (i < 2147483645) {
                        i2 = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                arr = Arrays.copyOf(arr, i2);
            } else if (!it2.hasNext()) {
                return Arrays.copyOf(arr, i);
            }
        }
    }

    /**
     * Uses the same growth as toObjectArray but follows the Collection.toArray(T[]) contract. The
     * caller's array is filled when it is large enough; otherwise a new array of its component
     * type is made.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        Object[] tArr;
        int i = 0;
        int size = collection.size();
        if (size == 0) {
            // For an empty collection the caller's array comes back with slot 0 set to null,
            // marking zero elements as toArray(T[]) requires.
            if (objArr.length > 0) {
                objArr[0] = null;
                return objArr;
            }
            return objArr;
        }
        Iterator it2 = collection.iterator();
        if (!it2.hasNext()) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        if (size <= objArr.length) {
            tArr = objArr;
        } else {
            // Array.newInstance keeps the runtime component type, so a String[] argument gives a
            // String[] result rather than an Object[].
            Object newInstance = Array.newInstance(objArr.getClass().getComponentType(), size);
            tArr = (Object[]) newInstance;
        }
        while (true) {
            i++;
            tArr[i - 1] = it2.next();
            if (i >= tArr.length) {
                if (!it2.hasNext()) {
                    return tArr;
                }
                int i2 = ((i * 3) + 1) >>> 1;
                if (i2 <= i) {
                    if (i < 2147483645) {
                        i2 = 2147483645;
                    } else {
                        throw new OutOfMemoryError();
                    }
                }
                tArr = Arrays.copyOf(tArr, i2);
            } else if (!it2.hasNext()) {
                // Trimming applies only to arrays allocated here, and the caller's array keeps its
                // length. This branch runs only when i is below the array length, so objArr[i] is
                // in bounds.
                if (tArr != objArr) {
                    return Arrays.copyOf(tArr, i);
                }
                // The caller's array had room; mark the end with null.
                objArr[i] = null;
                return objArr;
            }
        }
    }

    /**
     * Reports the whole field text to the input method rather than a partial change: startOffset
     * is 0, and partialStartOffset -1 is the ExtractedText value for a full-text report.
     */
    public static final ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.getAnnotatedString().getText();
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        // The selection arrives as one packed long, which the DensityCalls helpers split into
        // start and end offsets.
        long selection = DensityCalls.textSelection(value);
        extractedText.selectionStart = DensityCalls.textRangeStart(selection);
        extractedText.selectionEnd = DensityCalls.textRangeEnd(selection);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE; it is set only when the text contains no
        // newline.
        extractedText.flags = !StringUtils.contains(value.getAnnotatedString().getText(), '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Splits the text into lines and breaks each line into pieces that fit the given width.
     *
     * @param text The text to be wrapped into lines.
     * @param textPaint The paint object used to measure the text.
     * @param contentWidth The width of the content area where the text will be displayed.
     * @return A list of strings representing the wrapped lines of the input text.
     */
    public static List wrapText(String text, Paint textPaint, int contentWidth) {
        if (StringUtils.isBlank(text)) {
            // Text that StringUtils.isBlank accepts yields EmptyList.INSTANCE, so the caller gets
            // zero lines rather than one empty line.
            return EmptyList.INSTANCE;
        }

        Iterable lines = StringUtils.lines(text);

        ArrayList wrappedLinesList = new ArrayList<>();

        for (String lineText : (Iterable<String>) lines) {
            List wrappedLines;

            // A blank line inside the text still adds one empty string, so the output keeps a row
            // for every input line.
            if (StringUtils.isBlank(lineText)) {
                wrappedLines = ActiveScreenResolver.listOfSingle("");
            } else {
                ArrayList<String> wrappedLinesListByLine = new ArrayList<>();
                wrappedLines = wrappedLinesListByLine;

                int i = 0;
                while (i < lineText.length()) {
                    int length = lineText.length();
                    // Calculate the number of characters to take from the line segment
                    int charCount = textPaint.breakText(lineText, i, length, true, contentWidth, null);

                    // breakText returns 0 when even the first character is wider than
                    // contentWidth, or when the width is zero or negative. Forcing at least one
                    // character keeps i moving, so the loop always ends. Example: a 14-pixel glyph
                    // in a 10-pixel width gives 0, which becomes 1.
                    if (charCount < 1) {
                        charCount = 1;
                    }

                    // Breaks fall on character counts, not word boundaries, so a word can be split
                    // across two rows. Example: a 25-character line with 10 fitting per row gives
                    // the pieces [0,10), [10,20) and [20,25).
                    int end = charCount + i;
                    wrappedLinesListByLine.add(lineText.substring(i, end));

                    i = end; // Move the start index for the next line segment
                }
            }

            CollectionUtils2.addAll(wrappedLinesList, wrappedLines);
        }

        return wrappedLinesList;
    }

    /**
     * Renders every overlay section that is currently active, followed by a scrim for the topmost one.
     *
     * @param viewModel        the view model that holds the visibility state of each section.
     * @param composer         the composer used for emitting UI nodes.
     * @param changedFlags     bitmask tracking recomposition changes for this composable.
     */
    public static final void SystemDialogContent(RecordingViewModel viewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(-787767620);
        // changedInstance gives 4 when viewModel differs from the last composition and 2 when it
        // is the same. OR-ing in changedFlags keeps the caller's bits. shouldExecute skips the
        // body only when the low bits show nothing changed; skipToGroupEnd then reuses the earlier
        // output.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The set is rebuilt from current state reads each time the body runs, so any state
            // change that causes recomposition also recomputes which sections are active.
            ScreenSectionSet activeSections = new ScreenSectionSet();
            ConsentState consentState = viewModel.sessionState();
            MutableState needsPermission = viewModel.needsPermissionFlag;
            MutableState consentRequired = viewModel.consentRequired;
            UpdateController updateFlag = viewModel.updateController;
            MutableState profileState = viewModel.profileInfo;
            MutableState pendingMeeting = viewModel.agentPicker;
            MutableState selectedMeeting = viewModel.agentDetail;
            AssistantChatController chat = viewModel.chat;
            TaskOwner owner = viewModel.messages;
            RecordingsViewModel recordings = viewModel.recordingsController;

            // The order of these checks does not matter, because rendering below follows
            // ScreenSection.ENTRIES order rather than insertion order.
            if (consentState.showSession) {
                activeSections.add(ScreenSection.RECORDING_SESSION);
            }
            if ((Boolean) viewModel.autoSaveTimer.state.getValue()) {
                activeSections.add(ScreenSection.HOTWORDS);
            }
            if ((Boolean) viewModel.localAudioVisible.getValue()) {
                activeSections.add(ScreenSection.LOCAL_AUDIO);
            }
            if (viewModel.selectedRecording.getValue() != null) {
                activeSections.add(ScreenSection.RECORDING_DETAIL);
            }
            if ((ReportResult) selectedMeeting.getValue() != null) {
                activeSections.add(ScreenSection.AGENT_DETAIL);
            }
            if ((RecordingFile) pendingMeeting.getValue() != null) {
                activeSections.add(ScreenSection.AGENT_PICKER);
            }
            if (viewModel.agentTask() != null) {
                activeSections.add(ScreenSection.AGENT_TASK);
            }
            if (chat.currentSession() != null) {
                activeSections.add(ScreenSection.AGENT_CONVERSATION);
            }
            if ((IdentityProfile) profileState.getValue() != null) {
                activeSections.add(ScreenSection.PROFILE_INFO);
            }
            if ((Boolean) viewModel.identityController.screenVisible.getValue()) {
                activeSections.add(ScreenSection.IDENTITY_SETTINGS);
            }

            MutableState loading = owner.centerVisible;
            MutableState result = owner.selectedMessage;

            if ((Boolean) loading.getValue()) {
                activeSections.add(ScreenSection.MESSAGE_CENTER);
            }
            if ((AppNotification) result.getValue() != null) {
                activeSections.add(ScreenSection.MESSAGE_DETAIL);
            }
            if ((Boolean) viewModel.onboardingVisible.getValue()) {
                activeSections.add(ScreenSection.ONBOARDING);
            }
            // SYSTEM_DIALOG is one section covering four separate dialogs. It is added when any of
            // them is needed, and case 13 then decides which of the four to show.
            if ((Boolean) ((MutableState) updateFlag.stateFlow).getValue()
                    || (Boolean) consentRequired.getValue()
                    || (Boolean) needsPermission.getValue()
                    || !recordings.getCleanupItems().isEmpty()) {
                activeSections.add(ScreenSection.SYSTEM_DIALOG);
            }

            ScreenSectionSet flags = CollectionFactory.copyOf(activeSections);

            composer.startReplaceGroup(-1130432615);

            // Keep the active sections in declaration order.
            ArrayList<ScreenSection> list = new ArrayList<>();
            EnumEntriesList entries = ScreenSection.ENTRIES;
            IndexedIterator entriesIterator = new IndexedIterator(entries);
            while (entriesIterator.hasNext()) {
                ScreenSection type = (ScreenSection) entriesIterator.next();
                // Walking ENTRIES instead of the set fixes the drawing order. A section with a
                // higher ordinal is composed later, which in PermissionContent's box places it
                // over the earlier ones.
                if (flags.backingMap.containsKey(type)) {
                    list.add(type);
                }
            }

            for (ScreenSection section : list) {
                // The movable group is keyed by the section itself. When a section appears or
                // disappears, the others keep their remembered state instead of being matched by
                // position.
                composer.startMovableGroup(309991424, section);

                // The case numbers are ordinals, so reordering the ScreenSection constants changes
                // which body runs for each section.
                switch (section.ordinal()) {
                    // Case 0 only opens and closes an empty group and draws nothing. A section
                    // with this ordinal still takes part in the scrim choice below.
                    case 0:
                        composer.startReplaceGroup(309992680);
                        composer.endReplaceGroup();
                        break;

                    case 1:
                        composer.startReplaceGroup(309994904);
                        TintMode.hotwordsSection(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;

                    case 2:
                        composer.startReplaceGroup(309996997);
                        PluginHooks.localAudioSection(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;

                    // The value is read again rather than reused from the check above. If it
                    // became null, an empty group with a different key is opened, so the count
                    // still matches the two endReplaceGroup calls. Cases 4, 5, 7, 8 and 11 follow the
                    // same pattern.
                    case 3: {
                        composer.startReplaceGroup(1020079670);
                        RecordingFile recordingFile = viewModel.selectedRecording.getValue();
                        if (recordingFile == null) {
                            composer.startReplaceGroup(1020079669);
                        } else {
                            composer.startReplaceGroup(1020079670);
                            CoroutineWorkRunner.recordingDetailSection(viewModel, recordingFile, composer, dirty & 0xe);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }

                    case 4: {
                        composer.startReplaceGroup(1020185690);
                        ReportResult recordingItem = (ReportResult) selectedMeeting.getValue();
                        if (recordingItem == null) {
                            composer.startReplaceGroup(1020185689);
                        } else {
                            composer.startReplaceGroup(1020185690);
                            CoroutineScopes.agentDetailSection(viewModel, recordingItem, composer, dirty & 0xe);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }

                    case 5: {
                        composer.startReplaceGroup(1020294810);
                        RecordingFile meetingWrapper = (RecordingFile) pendingMeeting.getValue();
                        if (meetingWrapper == null) {
                            composer.startReplaceGroup(1020294809);
                        } else {
                            composer.startReplaceGroup(1020294810);
                            CoroutineScopes.agentPickerSection(viewModel, meetingWrapper, composer, dirty & 0xe);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }

                    case 6:
                        composer.startReplaceGroup(310009946);
                        Alignments.agentTaskSection(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;

                    case 7: {
                        composer.startReplaceGroup(1020472564);
                        ConversationDetail session = chat.currentSession();
                        if (session == null) {
                            composer.startReplaceGroup(1020472563);
                        } else {
                            composer.startReplaceGroup(1020472564);
                            AppIcons.agentConversationSection(viewModel, session, composer, dirty & 0xe);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }

                    case 8: {
                        composer.startReplaceGroup(1020582490);
                        IdentityProfile selectedProfile = (IdentityProfile) profileState.getValue();
                        if (selectedProfile == null) {
                            composer.startReplaceGroup(1020582489);
                        } else {
                            composer.startReplaceGroup(1020582490);
                            CoroutineWorkRunner.profileInfoSection(viewModel, selectedProfile, composer, dirty & 0xe);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }

                    case 9:
                        composer.startReplaceGroup(310019457);
                        VoiceRecordComposables.identitySettingsSection(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;

                    case 10:
                        composer.startReplaceGroup(310021918);
                        ComposeHelpers.messageCenterSection(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;

                    case 11: {
                        composer.startReplaceGroup(1020841464);
                        AppNotification item = (AppNotification) result.getValue();
                        if (item == null) {
                            composer.startReplaceGroup(1020841463);
                        } else {
                            composer.startReplaceGroup(1020841464);
                            ComposeHelpers.messageDetailSection(viewModel, item, composer, dirty & 0xe);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        break;
                    }

                    case 12:
                        composer.startReplaceGroup(310027643);
                        ColorUtil.onboardingSection(viewModel, composer, dirty & 0xe);
                        composer.endReplaceGroup();
                        break;

                    // Each of the four dialogs has its own inner group, with different keys for
                    // shown and hidden. Several dialogs can show at once, and toggling one does
                    // not shift the slots of the others.
                    case 13:
                        composer.startReplaceGroup(1021001982);
                        if ((Boolean) ((MutableState) updateFlag.stateFlow).getValue()) {
                            composer.startReplaceGroup(310031482);
                            TextComposables.updateDialog(viewModel, composer, dirty & 0xe);
                        } else {
                            composer.startReplaceGroup(1021062494);
                        }
                        composer.endReplaceGroup();

                        if ((Boolean) consentRequired.getValue()) {
                            composer.startReplaceGroup(310034015);
                            TextComposables.consentDialog(viewModel, composer, dirty & 0xe);
                        } else {
                            composer.startReplaceGroup(1021145822);
                        }
                        composer.endReplaceGroup();

                        if ((Boolean) needsPermission.getValue()) {
                            composer.startReplaceGroup(310036670);
                            TextComposables.permissionDialog(viewModel, composer, dirty & 0xe);
                        } else {
                            composer.startReplaceGroup(1021227166);
                        }
                        composer.endReplaceGroup();

                        if (!recordings.getCleanupItems().isEmpty()) {
                            composer.startReplaceGroup(310039680);
                            PluginHooks.pendingItemsDialog(viewModel, composer, dirty & 0xe);
                        } else {
                            composer.startReplaceGroup(1021322398);
                        }
                        composer.endReplaceGroup();

                        composer.endReplaceGroup();
                        break;

                    // Ordinals outside 0 to 13 reach ErrorReporter.noWhenBranchMatched.
                    default:
                        composer.startReplaceGroup(309992189);
                        composer.endReplaceGroup();
                        ErrorReporter.noWhenBranchMatched();
                        return;
                }

                // Pairs with the startMovableGroup at the top of the loop, so every case must
                // leave its own groups balanced.
                composer.endMovableGroup();
            }

            composer.endReplaceGroup();

            // Pick the active section with the highest ordinal.
            Iterator it = flags.iterator();
            Object maxBy;
            // With no active section, maxBy stays null: showScrim becomes false and the change
            // check gets -1. Example: with sections of ordinals 1 and 10 active, 10 wins, whatever
            // order the set iterates in.
            if (!it.hasNext()) {
                maxBy = null;
            } else {
                maxBy = it.next();
                if (it.hasNext()) {
                    int maxResult = ((ScreenSection) maxBy).ordinal();
                    do {
                        Object next = it.next();
                        int nextValue = ((ScreenSection) next).ordinal();
                        if (maxResult < nextValue) {
                            maxBy = next;
                            maxResult = nextValue;
                        }
                    } while (it.hasNext());
                }
            }

            ScreenSection basicScrimType = (ScreenSection) maxBy;

            // Keyed on the topmost section, so switching to another section starts a fresh group
            // with its own remembered callback.
            composer.startMovableGroup(-1130375467, basicScrimType);
            // This is the first argument to Alignments.backHandler. It is true only when a section
            // is active and its skipsScrim flag is false.
            boolean showScrim = basicScrimType != null && !basicScrimType.skipsScrim;
            // The non-short-circuit | makes both changed checks run every time. Each one records
            // its value in its own slot, and skipping one would misalign the slots that follow.
            boolean invalidateScrim = composer.changed(basicScrimType == null ? -1 : basicScrimType.ordinal())
                    | composer.changedInstance(viewModel);
            Object rememberedCallback = composer.rememberedValue();

            // EmptyMarker.EMPTY marks a slot that has never been written, so the first composition
            // always creates the SectionCallback.
            if (invalidateScrim || rememberedCallback == EmptyMarker.EMPTY) {
                rememberedCallback = new SectionCallback(10, basicScrimType, viewModel);
                composer.updateRememberedValue(rememberedCallback);
            }
            Alignments.backHandler(showScrim, (Function0) rememberedCallback, composer, 0, 0);
            composer.endMovableGroup();
        } else {
            // Nothing relevant changed, so the composer keeps the previously emitted contents of
            // this group.
            composer.skipToGroupEnd();
        }

        // A non-null scope means the body read state. The registered lambda lets Compose rerun
        // just this function with the original changedFlags when that state changes.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MainContentLambda(viewModel, changedFlags, 19));
        }
    }

    /**
     * Passes width and the packed color long straight to DensityCalls.solidBorder.
     */
    public static final BorderStroke createSolidBrush(float width, long color) {
        return DensityCalls.solidBorder(width, color);
    }

    /**
     * Hosts the permission launchers, the main scaffold, the overlay sections and the toast message.
     *
     * @param viewModel the view model that drives the screen.
     */
    public static final void PermissionContent(RecordingViewModel viewModel, Composer composer, int changed) {
        // The same MutableState keys the toast effect and supplies the snackbar text, so a new
        // message both restarts that effect and redraws the toast.
        MutableState toastMessage = viewModel.toastMessage;
        composer.startRestartGroup(1715465658);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each of the three launchers follows one recipe: remember a result callback keyed on
            // viewModel, pass it to TintMode.rememberLauncher, then remember a
            // PermissionLaunchEffect keyed on one of the view model's Long triggers.
            RecordAudioPermissionContract phoneContract = new RecordAudioPermissionContract(2);
            boolean phoneCallbackChanged = composer.changedInstance(viewModel);
            // Every rememberedValue call reads the next slot in sequence. The calls must keep
            // their order and number across compositions; adding or removing one shifts every
            // later remembered value.
            Object phoneCallback = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (phoneCallbackChanged || phoneCallback == empty) {
                // The reference targets RecordingViewModel.onPhonePermissionResult with a boolean
                // parameter, as the (Z)V signature shows, so the launcher's result arrives as one
                // flag.
                CacheCommandRunner reference = new CacheCommandRunner(1, viewModel, RecordingViewModel.class,
                        "onPhonePermissionResult", "onPhonePermissionResult(Z)V", 0, 0, 19);
                composer.updateRememberedValue(reference);
                phoneCallback = reference;
            }
            LauncherObserver phoneLauncher = TintMode.rememberLauncher(phoneContract, (Consumer2) phoneCallback, composer, 0);
            Long phoneTrigger = viewModel.phonePermissionTrigger.getValue();
            // The effect is rebuilt when either the viewModel or the launcher instance changes, so
            // it always refers to the current launcher.
            boolean phoneEffectChanged = composer.changedInstance(viewModel) | composer.changedInstance(phoneLauncher);
            Object phoneEffect = composer.rememberedValue();
            if (phoneEffectChanged || phoneEffect == empty) {
                phoneEffect = new PermissionLaunchEffect(viewModel, phoneLauncher, null, 0);
                composer.updateRememberedValue(phoneEffect);
            }
            // The effect is keyed on phoneTrigger, so each new trigger value restarts it, while an
            // unchanged value leaves the running effect alone.
            Effects.launchedEffect((Function2) phoneEffect, composer, phoneTrigger);

            // Unlike the phone and notification launchers, which both use contract argument 2,
            // this one uses argument 1 and a ViewModelCallback instead of a method reference.
            RecordAudioPermissionContract secondContract = new RecordAudioPermissionContract(1);
            boolean secondCallbackChanged = composer.changedInstance(viewModel);
            Object secondCallback = composer.rememberedValue();
            if (secondCallbackChanged || secondCallback == empty) {
                secondCallback = new ViewModelCallback(viewModel, 9);
                composer.updateRememberedValue(secondCallback);
            }
            LauncherObserver secondLauncher = TintMode.rememberLauncher(secondContract, (Consumer2) secondCallback, composer, 0);
            Long secondTrigger = viewModel.permissionTrigger.getValue();
            boolean secondEffectChanged = composer.changedInstance(viewModel) | composer.changedInstance(secondLauncher);
            Object secondEffect = composer.rememberedValue();
            if (secondEffectChanged || secondEffect == empty) {
                secondEffect = new PermissionLaunchEffect(viewModel, secondLauncher, null, 1);
                composer.updateRememberedValue(secondEffect);
            }
            Effects.launchedEffect((Function2) secondEffect, composer, secondTrigger);

            // The contract argument matches the phone launcher, but the result goes to
            // onNotificationPermissionResult and the launch is keyed on
            // notificationPermissionTrigger.
            RecordAudioPermissionContract notificationContract = new RecordAudioPermissionContract(2);
            boolean notificationCallbackChanged = composer.changedInstance(viewModel);
            Object notificationCallback = composer.rememberedValue();
            if (notificationCallbackChanged || notificationCallback == empty) {
                CacheCommandRunner reference = new CacheCommandRunner(1, viewModel, RecordingViewModel.class,
                        "onNotificationPermissionResult", "onNotificationPermissionResult(Z)V", 0, 0, 18);
                composer.updateRememberedValue(reference);
                notificationCallback = reference;
            }
            LauncherObserver notificationLauncher = TintMode.rememberLauncher(notificationContract,
                    (Consumer2) notificationCallback, composer, 0);
            Long notificationTrigger = viewModel.notificationPermissionTrigger.getValue();
            boolean notificationEffectChanged = composer.changedInstance(viewModel)
                    | composer.changedInstance(notificationLauncher);
            Object notificationEffect = composer.rememberedValue();
            if (notificationEffectChanged || notificationEffect == empty) {
                notificationEffect = new PermissionLaunchEffect(viewModel, notificationLauncher, null, 2);
                composer.updateRememberedValue(notificationEffect);
            }
            Effects.launchedEffect((Function2) notificationEffect, composer, notificationTrigger);

            Boolean useScrimEffect = viewModel.sessionState().sessionKey;
            boolean sessionEffectChanged = composer.changedInstance(viewModel);
            Object sessionEffect = composer.rememberedValue();
            if (sessionEffectChanged || sessionEffect == empty) {
                sessionEffect = new ViewModelEffect(viewModel, null, 14);
                composer.updateRememberedValue(sessionEffect);
            }
            Effects.launchedEffect((Function2) sessionEffect, composer, useScrimEffect);

            // Keyed on the current toast text, so each new message restarts the effect. The same
            // text shown twice in a row does not restart it.
            String confirmationToast = (String) toastMessage.getValue();
            boolean toastEffectChanged = composer.changedInstance(viewModel);
            Object toastEffect = composer.rememberedValue();
            if (toastEffectChanged || toastEffect == empty) {
                toastEffect = new ViewModelEffect(viewModel, null, 15);
                composer.updateRememberedValue(toastEffect);
            }
            Effects.launchedEffect((Function2) toastEffect, composer, confirmationToast);

            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            long containerColor = AppColors.containerColor;
            Modifier contentModifier = ModifierExtensions.background(fillMaxSize, containerColor, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments2.contentAlignment, false);
            // The composite key hash is folded from a long to an int before being stored on the
            // node.
            int changedFlags = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SubscriptionUtils.materializeModifier(composer, contentModifier);
            Function0 nodeConstructor = SlotKeys.nodeConstructor;
            // This is the composer's node protocol. On first insertion the node is built from
            // nodeConstructor, later passes reuse it, and each updateNode pushes only a value that
            // differs. Everything emitted before endNode becomes a child of this box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            StateHelpers.updateNode(SlotKeys.setMeasurePolicy, composer, measurePolicy);
            StateHelpers.updateNode(SlotKeys.setLocalMap, composer, localMap);
            Integer keyHash = changedFlags;
            StateHelpers.updateNode(SlotKeys.setKeyHash, composer, keyHash);
            StateHelpers.applyKeyHash(composer, SlotKeys.applyKeyHash);
            StateHelpers.updateNode(SlotKeys.setModifier, composer, materialized);

            // The scaffold is emitted first, so the overlay sections and the toast composed after
            // it in the same box sit on top of it.
            FontUtils.scaffold(null, null,
                    StringUtils2.composableLambda(14366479, new MainContentLambda(viewModel, 17), composer),
                    null, null, 0, containerColor, 0L, null,
                    StringUtils2.composableLambda(420777733, new RecordingScreenLambda(viewModel, 5), composer),
                    composer, 806879616);

            // dirty & 0xe passes only the viewModel's change bits, the same mask every section
            // call receives.
            SystemDialogContent(viewModel, composer, dirty & 0xe);

            String message = (String) toastMessage.getValue();
            // When there is no message, an empty group with a different key from the shown branch
            // keeps the slot table consistent if a message appears later.
            if (message == null) {
                composer.startReplaceGroup(1051452240);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1051452241);
                Alignment bottomAlignment = Alignments2.bottomAlignment;
                // The toast is aligned to the bottom of the box with 20 of horizontal padding.
                Modifier modifier2 = Alignments.paddingSymmetricDefaults(
                        Alignments2.align(DefaultModifier.INSTANCE, bottomAlignment), 20.0F, 0.0F, 2);
                WeakHashMap insetsCache = InsetsRegistry.viewMap;
                // The toast sits 104dp above the bottom system bars.
                ErrorResponse.snackbarHost(
                        Alignments.paddingEachDefaults(modifier2, 0.0F, 0.0F, 0.0F,
                                ValueClassCalls.bottomPadding(TintMode.asPaddingValues(CardSession.current(composer).systemBars, composer))
                                        + 104.0F, 7),
                        null, AppColors.contentColor, containerColor, 0L, 0L,
                        StringUtils2.composableLambda(-1381570099, new ChunkGlobal(message, 0), composer),
                        composer, 807075840);
                composer.endReplaceGroup();
            }
            // Closes the box node opened at startReusableNode; both toast branches reach it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new MainContentLambda(viewModel, changed, 18));
        }
    }

    /**
     * Combines the display density with the configuration's font scale. If
     * FontScaleConverters.forScale returns null, a LinearScaleConverter built from fontScale is
     * used instead.
     */
    public static final ScreenDensity createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new ScreenDensity(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = FontScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
    }

    /**
     * Density and font scale are both 1, so one dp is one pixel and one sp is one dp on every
     * device.
     */
    public static Density defaultDensity() {
        return DensityKt.Density(1.0F, 1.0F);
    }

    /**
     * The thread count is availableProcessors minus one, clamped to the range 2 to 4. Example: 8
     * cores give min(7, 4) = 4, 2 cores give max(1, 2) = 2, and 1 core still gives 2.
     */
    public static final ExecutorService createExecutor(boolean z) {
        ThreadFactoryImpl threadFactory = new ThreadFactoryImpl(z);
        ExecutorService service = Executors.newFixedThreadPool(Math.max(2,
                Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), threadFactory);
        return service;
    }

    /**
     * Appended with then, so the RoundClip comes after every modifier already in the chain.
     */
    public static Modifier clipToRound(Modifier modifier, float f) {
        return modifier.then(new RoundClip(f));
    }

    public static final WindowSize getWindowSize(View view) {
        Context context = view.getContext();
        Context baseContext = context;
        // Unwrap until an Activity, input method service or Application context is found.
        while (true) {
            // A context that is not a ContextWrapper, or a wrapper whose base context is null,
            // ends the search with null. That leads to the configuration-based path below.
            if (baseContext instanceof ContextWrapper) {
                if (baseContext instanceof Activity || baseContext instanceof InputMethodService
                        || baseContext instanceof Application) {
                    break;
                }
                ContextWrapper wrapper = (ContextWrapper) baseContext;
                if (wrapper.getBaseContext() != null) {
                    baseContext = wrapper.getBaseContext();
                    continue;
                }
            }
            baseContext = null;
            break;
        }
        if (baseContext != null) {
            WindowMetricsFactories factories = WindowMetricsFactories.INSTANCE;
            MetricsCalculator calculator = WindowMetricsFactories.calculator;
            ContextWrapper wrapper = (ContextWrapper) baseContext;
            int sdk = Build.VERSION.SDK_INT;
            // API 34 and up and API 30 and up each use their own provider, and older releases use
            // FallbackBoundsProvider. The dp size is then derived from the pixel bounds using the
            // density of the context found.
            WindowMetricsInfo metrics = (sdk >= 34 ? WindowBoundsProvider.instance
                    : sdk >= 30 ? ApiBoundsProvider.INSTANCE : FallbackBoundsProvider.INSTANCE)
                    .computeWindowMetrics(wrapper, calculator.boundsHelper);
            int width = metrics.bounds().width();
            // Width in the high 32 bits, height in the low 32 bits.
            long sizePx = 0xffffffffL & metrics.bounds().height() | (long) width << 32;
            long sizeDp = createDensity(baseContext).toDpSize(CollectionFactory.toSizeValue(sizePx));
            return new WindowSize(sizePx, sizeDp);
        }
        // Used when the chain holds no Activity, input method service or Application. The
        // configuration's dp width and height are scaled to pixels instead of measuring the
        // window.
        Configuration configuration = context.getResources().getConfiguration();
        ScreenDensity density = createDensity(context);
        long sizeDp = CoroutineScopes.packDpSize(configuration.screenWidthDp, configuration.screenHeightDp);
        long packedPx = density.toPxSize(sizeDp);
        // The pixel pair comes back as two packed floats, and each is truncated to an int before
        // repacking, so 1079.6 becomes 1079.
        int width = (int) Float.intBitsToFloat((int) (packedPx >> 32));
        long sizePx = (int) Float.intBitsToFloat((int) (packedPx & 0xffffffffL)) & 0xffffffffL | (long) width << 32;
        return new WindowSize(sizePx, sizeDp);
    }

    /**
     * Returns null for NotConnected, Cancelled and UnknownResult. Otherwise the text depends on
     * the result subtype and on snapshot.health. MessageResult and ClearedResult branch on whether
     * storage is UNAVAILABLE; NothingToDelete always gets the same text.
     */
    public static final String getErrorMessage(ClearedResultType result, CardSnapshot snapshot) {
        StorageHealth storage = snapshot.health;
        if (!result.equals(NotConnected.INSTANCE) && !result.equals(Cancelled.INSTANCE) && !(result instanceof UnknownResult)) {
            boolean storageError = result instanceof MessageResult;
            StorageHealth unavailable = StorageHealth.UNAVAILABLE;
            if (storageError) {
                if (storage == unavailable) {
                    return "\u5f55\u97f3\u5361\u5b58\u50a8\u5f02\u5e38\uff0c\u8bf7\u91cd\u542f\u5f55\u97f3\u5361\u540e\u91cd\u8bd5";
                }
                return "\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u5f55\u97f3\u5361\u5bb9\u91cf\uff0c\u5df2\u6682\u7f13\u81ea\u52a8\u6e05\u7406";
            }
            if (result instanceof NothingToDelete) {
                return "\u5f55\u97f3\u5361\u7a7a\u95f4\u4e0d\u8db3\uff0c\u6682\u65e0\u53ef\u5b89\u5168\u6e05\u7406\u7684\u5df2\u4e0a\u4e91\u5f55\u97f3";
            }
            if (result instanceof ClearedResult) {
                if (storage == unavailable) {
                    return TextJoiner.concatCount("\u5df2\u5220\u9664 ", ((ClearedResult) result).fileNames.size(),
                            " \u4e2a\u5df2\u4e0a\u4e91\u539f\u6587\u4ef6\uff0c\u5b58\u50a8\u5f02\u5e38\uff0c\u6682\u672a\u786e\u8ba4\u91ca\u653e\u7a7a\u95f4\uff1b\u8bf7\u91cd\u542f\u5f55\u97f3\u5361\u540e\u91cd\u8bd5");
                }
                if (storage == StorageHealth.AVAILABLE) {
                    ClearedResult cleared = (ClearedResult) result;
                    // A freed-bytes figure is quoted only when capacity was verified and a
                    // free-bytes reading exists. A releasedBytes of zero or less gets the
                    // count-based text instead; for example, 3 deleted files with releasedBytes 0
                    // produce that text with 3.
                    if (cleared.capacityVerified && cleared.observedFreeBytes != null) {
                        long freed = cleared.releasedBytes;
                        if (freed <= 0L) {
                            return TextJoiner.concatCount("\u5df2\u5220\u9664 ", cleared.fileNames.size(),
                                    " \u4e2a\u5df2\u4e0a\u4e91\u539f\u6587\u4ef6\uff0c\u4f46\u5c1a\u672a\u786e\u8ba4\u53ef\u7528\u7a7a\u95f4\u589e\u52a0");
                        }
                        // targetReached picks between two texts, both carrying the size formatted
                        // by RecordingFormatter.formatFileSize.
                        if (cleared.targetReached) {
                            return TextBuilder.concat("\u5f55\u97f3\u5361\u5df2\u91ca\u653e ", RecordingFormatter.formatFileSize(freed),
                                    "\uff0c\u7a7a\u95f4\u5df2\u8fbe\u5230\u6e05\u7406\u76ee\u6807");
                        }
                        return TextBuilder.concat("\u5f55\u97f3\u5361\u5df2\u91ca\u653e ", RecordingFormatter.formatFileSize(freed),
                                "\uff0c\u4ecd\u672a\u8fbe\u5230\u53ef\u7528\u7a7a\u95f4\u76ee\u6807");
                    }
                }
                // Reached when storage is neither UNAVAILABLE nor AVAILABLE, or when capacity was
                // not verified or has no free-bytes reading; the text carries the deleted file
                // count.
                return TextJoiner.concatCount("\u5df2\u5220\u9664 ", ((ClearedResult) result).fileNames.size(),
                        " \u4e2a\u5df2\u4e0a\u4e91\u539f\u6587\u4ef6\uff0c\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u91ca\u653e\u7a7a\u95f4");
            }
            ErrorReporter.noWhenBranchMatched();
        }
        return null;
    }

    /**
     * Counts the requests with content-URI triggers in this enqueue operation, walking the
     * continuation and its parents with an explicit list used as a stack. The sum plus the rows
     * already stored is compared with the configured limit.
     */
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, androidx.work.Configuration configuration,
            WorkSpecWrapper workSpec) {
        ArrayList pending = ActiveScreenResolver.arrayListOf(new WorkSpecWrapper[]{workSpec});
        int enqueuedCount = 0;
        int requestedCount = 0;
        while (!pending.isEmpty()) {
            WorkSpecWrapper current = (WorkSpecWrapper) CollectionUtils2.removeLast(pending);
            List work = current.work;
            // The continuation's parents are counted too: their work is enqueued with it.
            if (current.parents != null) {
                pending.addAll(current.parents);
            }
            int count;
            if (work.isEmpty()) {
                count = 0;
            } else {
                Iterator iterator = work.iterator();
                count = 0;
                while (iterator.hasNext()) {
                    // ++count < 0 catches int overflow of the counter. It is evaluated only for
                    // requests that actually have triggers.
                    if (!((Collection) ((WorkRequest) iterator.next()).workSpec.constraints.contentUriTriggers).isEmpty()
                            && ++count < 0) {
                        ActiveScreenResolver.throwCountOverflow();
                        throw null;
                    }
                }
            }
            requestedCount += count;
        }
        // When no request in this operation has triggers, the database is never queried.
        if (requestedCount != 0) {
            WorkSpecStore dao = workDatabase.u();
            SqlStatement statement = SqlStatement.acquire(0,
                    "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
            WorkDatabase database = dao.database;
            database.b();
            Cursor cursor = database.m(statement);
            // The finally block closes the cursor and releases the statement even if reading
            // fails. An empty result leaves enqueuedCount at 0.
            try {
                if (cursor.moveToFirst()) {
                    enqueuedCount = cursor.getInt(0);
                }
            } finally {
                cursor.close();
                statement.release();
            }
            int limit = configuration.getContentUriTriggerWorkersLimit();
            // Example: limit 8, 6 already enqueued and 3 requested gives 9 > 8, so the error is
            // raised. Reaching the limit exactly is allowed.
            if (enqueuedCount + requestedCount > limit) {
                ErrorReporter.illegalState(TextBuilder.appendAndBuild(new StringBuilder("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ")
                        .append(limit).append(";\nalready enqueued count: ").append(enqueuedCount)
                        .append(";\ncurrent enqueue operation count: "), requestedCount,
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
                return;
            }
        }
    }

    public static final Modifier withShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier clipDefault(Modifier modifier) {
        return ClipKt.clipToBounds(modifier);
    }

    /**
     * The Boolean state starts false and is created once, so it survives key changes. The
     * PermissionCallbackCoroutine receives both key and state and is relaunched whenever key
     * changes.
     */
    public static final MutableState rememberBooleanState(Object key, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        Object empty = EmptyMarker.EMPTY;
        if (remembered == empty) {
            remembered = StateHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The key's change bits are changed & 0xe. The composer is asked only when the caller's
        // bits are not already decisive, and (changed & 6) == 4 means the caller has already
        // reported the key as changed.
        boolean keyChanged = (changed & 0xe ^ 6) > 4 && composer.changed(key) || (changed & 6) == 4;
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == empty) {
            effect = new PermissionCallbackCoroutine(key, state, null, 26);
            composer.updateRememberedValue(effect);
        }
        Effects.launchedEffect((Function2) effect, composer, key);
        return state;
    }

    /**
     * Builds the WorkManager database step by step, then the processor, launcher and schedulers,
     * and returns a WorkManagerInstance holding them all. Any throwable, checked or not, leaves
     * through sneakyThrow.
     */
    public static final WorkManagerInstance createWorkDatabase(Context context, androidx.work.Configuration configuration) {
        try {
            Executor executor = configuration.getExecutor();
            ExecutorProvider executors = new ExecutorProvider(executor);
            Context applicationContext = context.getApplicationContext();
            SerialExecutor serialExecutor = executors.serialExecutor;
            CardSession clock = configuration.clock;
            // A boolean resource chooses between a builder with a null name and main-thread
            // queries allowed, and the named database with its own open-helper factory.
            boolean isTestConfig = context.getResources().getBoolean(2130968584);
            DatabaseBuilder builder;
            if (isTestConfig) {
                builder = new DatabaseBuilder(applicationContext, null);
                builder.allowMainThreadQueries = true;
            } else {
                if (StringUtils.isBlank("androidx.work.workdb")) {
                    ErrorReporter.illegalState("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                builder = new DatabaseBuilder(applicationContext, "androidx.work.workdb");
                builder.openHelperFactory = new PermissionResultCallback(8, applicationContext);
            }
            builder.queryExecutor = serialExecutor;
            ForeignKeyHelper foreignKeyHelper = new ForeignKeyHelper(clock);
            ArrayList callbacks = builder.callbacks;
            callbacks.add(foreignKeyHelper);
            // Migrations are registered in ascending order. The MigrationV2 instances given
            // explicit versions cover 2 to 3, 5 to 6, 10 to 11 and 21 to 22.
            builder.addMigration(MigrationSet.firstStep);
            builder.addMigration(new MigrationV2(applicationContext, 2, 3));
            builder.addMigration(MigrationSet.secondStep);
            builder.addMigration(MigrationSet.thirdStep);
            builder.addMigration(new MigrationV2(applicationContext, 5, 6));
            builder.addMigration(MigrationSet.fourthStep);
            builder.addMigration(MigrationSet.fifthStep);
            builder.addMigration(MigrationSet.sixthStep);
            builder.addMigration(new MigrationV2(applicationContext));
            builder.addMigration(new MigrationV2(applicationContext, 10, 11));
            builder.addMigration(MigrationSet.seventhStep);
            builder.addMigration(MigrationSet.eighthStep);
            builder.addMigration(MigrationSet.ninthStep);
            builder.addMigration(MigrationSet.tenthStep);
            builder.addMigration(new MigrationV2(applicationContext, 21, 22));
            builder.requireMigration = false;
            builder.allowDestructiveOnDowngrade = true;

            // Executor defaults: if neither is set, both use ArchExecutors.ioExecutor; if only one
            // is set, it fills the other. Here queryExecutor was set above, so the second branch
            // runs and transactions use the same serial executor.
            Executor queryExecutor = builder.queryExecutor;
            if (queryExecutor == null && builder.transactionExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor = ArchExecutors.ioExecutor;
            } else if (queryExecutor != null && builder.transactionExecutor == null) {
                builder.transactionExecutor = queryExecutor;
            } else if (queryExecutor == null) {
                builder.queryExecutor = builder.transactionExecutor;
            }

            // A version listed both as a destructive start version and in a migration is a
            // conflict, reported through ErrorReporter.illegalArgument.
            HashSet destructiveStartVersions = builder.destructiveStartVersions;
            Set migrationVersions = builder.migrationVersions;
            if (destructiveStartVersions != null) {
                for (Number number : (HashSet<Number>) destructiveStartVersions) {
                    int version = number.intValue();
                    if (!migrationVersions.contains(version)) {
                        continue;
                    }
                    ErrorReporter.illegalArgument(TextJoiner.prefixNumber(version,
                            "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: "));
                    return null;
                }
            }

            FactoryEntry factory = builder.openHelperFactory;
            // The test-config branch sets no openHelperFactory, so that path falls back to
            // MultiPurposeHandler(5).
            FactoryEntry openHelperFactory = factory == null ? new MultiPurposeHandler(5) : factory;
            if (builder.autoCloseTimeout > 0L) {
                if (builder.name != null) {
                    ErrorReporter.illegalState("Required value was null.");
                    return null;
                }
                ErrorReporter.illegalState("Cannot create auto-closing database for an in-memory database.");
                return null;
            }
            boolean allowMainThreadQueries = builder.allowMainThreadQueries;
            int journalMode = builder.journalMode;
            if (journalMode == 0) {
                throw null;
            }
            Context builderContext = builder.context;
            // Resolve automatic journal mode: write-ahead logging unless the device is low on RAM.
            if (journalMode == 1) {
                Object systemService = builderContext.getSystemService("activity");
                ActivityManager manager;
                if (systemService instanceof ActivityManager) {
                    manager = (ActivityManager) systemService;
                } else {
                    manager = null;
                }
                if (manager != null && !manager.isLowRamDevice()) {
                    journalMode = 3;
                } else {
                    journalMode = 2;
                }
            }
            Executor resolvedQueryExecutor = builder.queryExecutor;
            if (resolvedQueryExecutor != null) {
                Executor transactionExecutor = builder.transactionExecutor;
                if (transactionExecutor != null) {
                    boolean requireMigration = builder.requireMigration;
                    boolean allowDestructiveOnDowngrade = builder.allowDestructiveOnDowngrade;
                    String name = builder.name;
                    MigrationContainer migrationContainer = builder.migrationContainer;
                    ArrayList typeConverters = builder.typeConverters;
                    ArrayList autoMigrationSpecs = builder.autoMigrationSpecs;
                    DatabaseSetup setup = new DatabaseSetup(builderContext, name, openHelperFactory, migrationContainer,
                            callbacks, allowMainThreadQueries, journalMode, resolvedQueryExecutor, transactionExecutor,
                            requireMigration, allowDestructiveOnDowngrade, migrationVersions, typeConverters,
                            autoMigrationSpecs);
                    // Finds the generated implementation by name: the package prefix is stripped,
                    // dots become underscores and _Impl is appended. Example: WorkDatabase in
                    // androidx.work.impl gives androidx.work.impl.WorkDatabase_Impl, and a nested
                    // Outer.Inner in package p gives p.Outer_Inner_Impl.
                    Package packageR = WorkDatabase.class.getPackage();
                    String fullPackage = packageR.getName();
                    String canonicalName = WorkDatabase.class.getCanonicalName();
                    String simpleName = (fullPackage.length() != 0 ? canonicalName.substring(fullPackage.length() + 1)
                            : canonicalName).replace('.', '_');
                    String implName = simpleName.concat("_Impl");
                    Object instance;
                    try {
                        Class<?> implClass = Class.forName(fullPackage.length() == 0 ? implName : fullPackage + "." + implName,
                                true, WorkDatabase.class.getClassLoader());
                        // NoSuchMethodException and InvocationTargetException from this line are
                        // not caught by the handlers below; they leave through the outer catch
                        // unchanged.
                        instance = implClass.getDeclaredConstructor().newInstance();
                    } catch (ClassNotFoundException e) {
                        String message = "Cannot find implementation for " + WorkDatabase.class.getCanonicalName() + ". "
                                + implName + " does not exist";
                        throw new RuntimeException(message);
                    } catch (IllegalAccessException e) {
                        String message = "Cannot access the constructor " + WorkDatabase.class.getCanonicalName();
                        throw new RuntimeException(message);
                    } catch (InstantiationException e) {
                        String message = "Failed to create an instance of " + WorkDatabase.class.getCanonicalName();
                        throw new RuntimeException(message);
                    }
                    WorkDatabase database = (WorkDatabase) instance;
                    ChangeTracker changeTracker = database.e;
                    Map specs = database.h;
                    database.d = database.e(setup);

                    // Match every required auto migration spec to a provided one.
                    Set requiredSpecs = database.i();
                    BitSet usedSpecs = new BitSet();
                    Iterator iterator = requiredSpecs.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        int found = -1;
                        if (!hasNext) {
                            break;
                        }
                        Class specClass = (Class) iterator.next();
                        // Provided specs are searched from the last index down. When several match
                        // one required class, the one added last wins and only that one is marked
                        // as used.
                        int index = autoMigrationSpecs.size() - 1;
                        if (index >= 0) {
                            while (true) {
                                int previous = index - 1;
                                if (specClass.isAssignableFrom(autoMigrationSpecs.get(index).getClass())) {
                                    usedSpecs.set(index);
                                    found = index;
                                    break;
                                }
                                if (previous < 0) {
                                    break;
                                }
                                index = previous;
                            }
                        }
                        if (found < 0) {
                            ErrorUtils.missingValue("A required auto migration spec (", specClass.getCanonicalName(),
                                    ") is missing in the database configuration.");
                            return null;
                        }
                        specs.put(specClass, autoMigrationSpecs.get(found));
                    }
                    // Every provided spec must have been claimed by some required class; an
                    // unmarked index ends construction with an illegal-state report and a null
                    // result.
                    int specIndex = autoMigrationSpecs.size() - 1;
                    if (specIndex >= 0) {
                        while (true) {
                            int previous = specIndex - 1;
                            if (!usedSpecs.get(specIndex)) {
                                ErrorReporter.illegalState("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                                return null;
                            }
                            if (previous < 0) {
                                break;
                            }
                            specIndex = previous;
                        }
                    }
                    // An auto migration is added only when no registered migration already covers
                    // the same start and end versions, so migrations added on the builder take
                    // precedence.
                    for (MigrationStep step : (List<MigrationStep>) database.g(specs)) {
                        int startVersion = step.startVersion;
                        int endVersion = step.endVersion;
                        LinkedHashMap migrations = migrationContainer.migrations;
                        boolean containsKey;
                        if (migrations.containsKey(startVersion)) {
                            Map targets = (Map) migrations.get(startVersion);
                            if (targets == null) {
                                targets = EmptyMap.INSTANCE;
                            }
                            containsKey = targets.containsKey(endVersion);
                        } else {
                            containsKey = false;
                        }
                        if (!containsKey) {
                            migrationContainer.add(step);
                        }
                    }
                    AutoMigrationDao autoMigrationDao = (AutoMigrationDao) WorkDatabase.r(AutoMigrationDao.class, database.h());
                    DaoHolder daoHolder = (DaoHolder) WorkDatabase.r(DaoHolder.class, database.h());
                    // Only journal mode 3, resolved above, enables write-ahead logging on the open
                    // helper.
                    boolean isWALEnabled = setup.journalMode == 3;
                    database.h().setWriteAheadLoggingEnabled(isWALEnabled);
                    database.g = setup.callbacks;
                    database.b = setup.queryExecutor;
                    Executor sqliteTransactionExecutor = setup.transactionExecutor;
                    database.c_2 = new SerialExecutor(sqliteTransactionExecutor, 1);
                    database.f = setup.allowMainThreadQueries;

                    // Match every required type converter to a provided one.
                    Map requiredConverters = database.j();
                    BitSet usedConverters = new BitSet();
                    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                        Class key = (Class) entry.getKey();
                        for (Class converterClass : (List<Class>) entry.getValue()) {
                            // Uses the same last-match-wins search as the specs. Unlike the spec
                            // check, a missing converter throws IllegalArgumentException directly.
                            int index = typeConverters.size() - 1;
                            search: {
                                if (index >= 0) {
                                    while (true) {
                                        int previous = index - 1;
                                        if (converterClass.isAssignableFrom(typeConverters.get(index).getClass())) {
                                            usedConverters.set(index);
                                            break search;
                                        }
                                        if (previous < 0) {
                                            break;
                                        }
                                        index = previous;
                                    }
                                }
                                index = -1;
                            }
                            if (index < 0) {
                                String message = ("A required type converter (" + converterClass + ") for "
                                        + key.getCanonicalName() + " is missing in the database configuration.").toString();
                                throw new IllegalArgumentException(message);
                            }
                            database.l.put(converterClass, typeConverters.get(index));
                        }
                    }
                    // As with the specs, each provided converter must have matched at least one
                    // required class.
                    int converterIndex = typeConverters.size() - 1;
                    if (converterIndex >= 0) {
                        while (true) {
                            int previous = converterIndex - 1;
                            if (!usedConverters.get(converterIndex)) {
                                ErrorUtils.unexpectedValue("Unexpected type converter ", typeConverters.get(converterIndex),
                                        ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                                return null;
                            }
                            if (previous < 0) {
                                break;
                            }
                            converterIndex = previous;
                        }
                    }

                    // SystemJobService is enabled as a component before the JobSchedulerBackend is
                    // put in the scheduler list. The SchedulingDispatcher that follows shares the
                    // same processor, launcher and executors.
                    Context appContext = context.getApplicationContext();
                    TaskLauncher launcher = new TaskLauncher(Objects.requireNonNull(appContext), executors);
                    ProcessorHelper processorHelper = new ProcessorHelper(context.getApplicationContext(), configuration,
                            executors, database);
                    WorkManagerRegistry registry = WorkManagerRegistry.INSTANCE;
                    String tag = SchedulerTags.TAG;
                    JobSchedulerBackend jobScheduler = new JobSchedulerBackend(context, database, configuration);
                    ComponentEnabler.setComponentEnabled(context, SystemJobService.class, true);
                    LogFactory.get().debug(SchedulerTags.TAG, "Created SystemJobScheduler and enabled SystemJobService");
                    List schedulers = (List) ActiveScreenResolver.listOfAll(new SchedulerComponent[]{jobScheduler,
                            new SchedulingDispatcher(context, configuration, launcher, processorHelper,
                                    new WorkLauncher(processorHelper, executors), executors)});
                    return new WorkManagerInstance(context.getApplicationContext(), configuration, executors, database,
                            schedulers, processorHelper, launcher);
                }
                ErrorReporter.illegalState("Required value was null.");
                return null;
            }
            ErrorReporter.illegalState("Required value was null.");
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow's return type only satisfies the throw statement; the original throwable
            // is thrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks three lists for more than one match: matching direct children, matches returned from
     * each child's subtree, and both together. The combined list can pass with at most one
     * element, which is returned, or null. Example: child A matches and a grandchild under child B
     * also matches; each list alone holds one match, but the combined list holds two and is
     * reported.
     */
    public static final IState findMatchingState(IState state, StateMatcher matcher) {
        Iterable children = state.getStates();
        ArrayList direct = new ArrayList<>();
        for (Object child : children) {
            if (matcher.matches((IState) child)) {
                direct.add(child);
            }
        }
        checkSingleMatch(matcher, direct);
        Iterable nestedChildren = state.getStates();
        ArrayList nested = new ArrayList<>();
        // Each recursive call searches only the child's descendants, not the child itself, which
        // is already covered by the direct list.
        for (IState child : (Iterable<IState>) nestedChildren) {
            IState match = findMatchingState(child, matcher);
            if (match != null) {
                nested.add(match);
            }
        }
        checkSingleMatch(matcher, nested);
        ArrayList all = CollectionUtils.plus(direct, nested);
        checkSingleMatch(matcher, all);
        return (IState) CollectionUtils.firstOrNull(all);
    }

    /**
     * Returns the first direct child with the given name. Only when none matches and recursive is
     * set does it search depth first, without descending into StateMachine children, and return the
     * first nested hit. The recursive pass requires children() to return a LinkedHashSet.
     */
    public static final IState findByName(IState state, String name, boolean recursive) {
        Iterator iterator = state.getStates().iterator();
        Object candidate;
        // The loop stops at the first child whose getName equals name under ObjectsUtil.areEqual,
        // or leaves candidate null when the iterator ends.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ObjectsUtil.areEqual(((IState) candidate).getName(), name));
        IState match = (IState) candidate;
        if (recursive && match == null) {
            for (IState child : (LinkedHashSet<IState>) state.getStates()) {
                IState nestedMatch;
                // Example: a root whose children are A, a StateMachine containing X, and B, a
                // plain state containing X. A recursive search for X skips A's subtree and returns
                // B's X.
                if (child instanceof StateMachine) {
                    nestedMatch = null;
                } else {
                    nestedMatch = findByName(child, name, true);
                }
                if (nestedMatch != null) {
                    return nestedMatch;
                }
            }
            return null;
        }
        return match;
    }

    /**
     * Called on each partial list in findMatchingState. Zero or one element passes; two or more
     * are reported with matcher.describe().
     */
    public static final void checkSingleMatch(StateMatcher matcher, ArrayList list) {
        if (list.size() <= 1) {
            return;
        }
        ErrorReporter.illegalArgument(TextBuilder.concatValue("More than one state matches ", matcher.describe()));
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the layout
     * Compose's Offset uses. Masking y stops a negative y from sign-extending into x's half; y =
     * -1.0 has bits 0xBF800000.
     */
    public static final long dragPosition(MultiStore holder) {
        // holder.event must be a DragEvent, or this cast throws ClassCastException.
        DragEvent dragEvent = (DragEvent) holder.event;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Offers the exception to each handler in ExceptionHandlers.handlers, then passes it to the
     * current thread's uncaught exception handler as well, whether or not any handler accepted it.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) ExceptionHandlers.handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerError) {
                Throwable reported;
                // A handler that rethrows the same exception gets it reported as it is. Any other
                // handler failure is wrapped, with the original added as suppressed, so neither is
                // lost.
                if (exception == handlerError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                    StringUtils2.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                // getUncaughtExceptionHandler falls back to the thread's ThreadGroup when no
                // handler is set, so it returns a handler for a live thread.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // The context is attached for diagnostics, and any failure while attaching it is
            // ignored so the final report still goes out.
            StringUtils2.addSuppressed(exception, new ContextSuppressedException(context));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * A single busy flag, a connection other than CONNECTED, or any pending action other than NONE
     * makes the result false.
     */
    public static final boolean isConnectedIdle(CardIdleSnapshot snapshot) {
        return snapshot.connection == ConnectionState.CONNECTED
                && snapshot.recordingState == RecordingState.IDLE
                && !snapshot.syncInProgress
                && !snapshot.uploadInProgress
                && !snapshot.updateInProgress
                && !snapshot.cleanupInProgress
                && snapshot.pendingAction == StateOptionsNone.NONE;
    }

    /**
     * Both bounds are inclusive. Example: constraints of width 0 to 100 and height exactly 50
     * accept 100 by 50 but reject 100 by 49.
     */
    public static final boolean isSizeWithin(int width, int height, long constraints) {
        int minWidth = Constraints2.minWidth(constraints);
        if (width <= Constraints2.maxWidth(constraints) && minWidth <= width) {
            int minHeight = Constraints2.minHeight(constraints);
            if (height <= Constraints2.maxHeight(constraints) && minHeight <= height) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks up the parent chain, counting state itself, and returns the first StateMachine, or null
     * at the top.
     */
    public static final StateMachine findEnclosingRoot(IState state) {
        StateMachine root;
        if (state instanceof StateMachine) {
            root = (StateMachine) state;
        } else {
            root = null;
        }
        if (root == null) {
            IState parent = state.getParent();
            if (parent != null) {
                return findEnclosingRoot(parent);
            }
            return null;
        }
        return root;
    }

    /**
     * Only the caller that moves wip from 0 delivers the terminal event; later calls see a nonzero
     * count and do nothing. terminate returns any error collected so far, so a pending error is
     * delivered instead of completion.
     */
    public static void emitComplete(Observer sink, AtomicInteger wip, AtomicThrowable error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                sink.onError(ex);
                return;
            }
            sink.onComplete();
        }
    }

    /**
     * addThrowable returns false once the accumulator has been terminated; that error then goes to
     * RxJavaPlugins.onError instead of the observer. If wip was already nonzero, the onNext in
     * progress delivers the error when it finishes.
     */
    public static void handleErrorEmission(Observer sink, Throwable e, AtomicInteger wip, AtomicThrowable error) {
        if (error.addThrowable(e)) {
            if (wip.getAndIncrement() == 0) {
                sink.onError(error.terminate());
            }
            return;
        }
        RxJavaPlugins.onError(e);
    }

    /**
     * Checking get() before compareAndSet avoids a write when another call holds wip. A value
     * arriving while a terminal call holds wip is dropped, so onNext calls must already come one
     * at a time from the caller.
     */
    public static void emitNext(Observer sink, Object value, AtomicInteger wip, AtomicThrowable error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            sink.onNext(value);
            // A nonzero result means a terminal call arrived during onNext and left the count
            // raised. Example: wip is 1 during onNext, onError raises it to 2 without emitting,
            // the decrement gives 1, and this thread delivers onError.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    sink.onError(ex);
                    return;
                }
                sink.onComplete();
            }
        }
    }

    /**
     * Checks the observer and delegates to subscribeActual. A NullPointerException passes through
     * unchanged. Exceptions.throwIfFatal rethrows fatal errors; any other throwable goes to
     * RxJavaPlugins.onError and is rethrown as the cause of a new NullPointerException.
     */
    public void subscribe(StreamObserver observer) {
        try {
            ObjectHelper.requireNonNull(observer, "observer is null");
            try {
                subscribeActual(observer);
                return;
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
                NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                npe.initCause(th);
                throw npe;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Receives an observer already checked to be non-null, and may throw, because subscribe
     * handles the failure.
     */
    public abstract void subscribeActual(StreamObserver observer);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown
        // unchanged and no checked exception is declared.
        throw (T) thrown;
    }

    // foundation's overscroll edge effect (StretchEdgeEffect) reads the density here.

    /**
     * Compose Android's Density(context): its density is the display metrics' density, so the
     * context's DisplayMetrics is returned and the caller reads its density field.
     */
    public static android.util.DisplayMetrics of(android.content.Context context) {
        return context.getResources().getDisplayMetrics();
    }

    // RxJava 2's HalfSerializer for the copies' h62 observers (ConcatMapObserver and its k52): values go
    // downstream one at a time, and an error or completion that arrives during a value is delivered after it.

    public static void onNextSerialized(h62 observer, Object value, java.util.concurrent.atomic.AtomicInteger wip, jo errors) {
        // Same wip protocol as emitNext above, applied to an h62 observer and errors.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.e(value);
            if (wip.decrementAndGet() != 0) {
                Throwable error = errors.terminate();
                if (error != null) {
                    observer.onError(error);
                } else {
                    observer.a();
                }
            }
        }
    }

    public static void onErrorSerialized(h62 observer, Throwable error, java.util.concurrent.atomic.AtomicInteger wip, jo errors) {
        // Same as handleErrorEmission, except that an error the accumulator rejects goes to yd1.N.
        if (errors.addThrowable(error)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(errors.terminate());
            }
        } else {
            yd1.N(error);
        }
    }

    /**
     * Same as emitComplete, applied to an h62 observer and errors.
     */
    public static void onCompleteSerialized(h62 observer, java.util.concurrent.atomic.AtomicInteger wip, jo errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable error = errors.terminate();
            if (error != null) {
                observer.onError(error);
            } else {
                observer.a();
            }
        }
    }

    /** RxJava 2's Functions.identity() as GroupingObserver's value selector. */
    public static final iv identity = value -> value;
}
