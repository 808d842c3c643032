/*
 * Runs one of eleven small UI or media actions, chosen by the integer kind given at construction,
 * through the single hz0 method a(). Each branch casts target and payload to the types it expects,
 * so pairing kind with the right argument types is a contract the caller must keep; a mismatch
 * fails with ClassCastException when a() runs, not at construction. Kinds 0 through 9 have their
 * own branches, and every other value falls into the default branch, which computes a handle
 * position. Most branches return Unit.INSTANCE, while kind 7 and the default branch return a
 * PackedOffset or null.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result;

public final class ActionRunnable implements hz0 {
    /**
     * Selects the branch in a(); it is final, so an instance performs the same action on every
     * call.
     */
    public final int kind;
    /**
     * Primary operand of the chosen branch, such as a recording, a map, a value holder or a
     * coroutine scope; its expected type depends on kind.
     */
    public final Object target;
    /**
     * Secondary operand, usually the object that acts on target, such as a callback, playback
     * controller, clipboard or context.
     */
    public final Object payload;

    /**
     * Takes payload before target, the reverse of the field order, so callers must pass the
     * arguments in this order.
     */
    public ActionRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    //kind 9
    public ActionRunnable(CoroutineScope ticker, Consumer2 onNext) {
        super();
        // Fixes kind at 9 and stores the scope as target and the callback as payload, which is
        // where branch 9 reads them.
        this.kind = 9;
        this.target = ticker;
        this.payload = onNext;
    }

    @Override
    public final Object a() {
        // Each case returns or throws from inside itself, so control never falls through from one
        // kind to the next.
        switch (kind) {
            case 0: {
                ((Consumer2) payload).accept(((WrappedValue) target).value);

                return Unit.INSTANCE;
            }
            case 1: {
                UriLauncher linkUriHandler = (UriLauncher) payload;
                String uri = (String) ((Pair3) target).value;
                try {
                    // Opens the string as a URI with a VIEW intent through the stored context;
                    // when no activity can handle it, the framework exception is wrapped in an
                    // IllegalArgumentException that names the URI.
                    linkUriHandler.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException e) {
                    throw new IllegalArgumentException("Can't open " + uri + ".", e);
                }
            }
            case 2: {
                sz1 objectSet = (sz1) payload;
                tb0 composeNode = (tb0) target;

                // Visits every slot of the set that the byte test below selects and passes its
                // element to composeNode.z.
                Object[] elements = objectSet.b;
                long[] metadata = objectSet.a;
                int length = metadata.length - 2;
                if (length >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // Each long in metadata holds one byte per slot, so one group covers eight
                        // slots; this mask test lets a whole group be skipped, and a group that
                        // passes is scanned byte by byte.
                        if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Evaluates to 8 while index is below length and to 7 on the last
                            // group: with length 3, index 3 gives ~0 >>> 31 = 1, so only seven
                            // bytes are read and the loop then breaks.
                            int bitsToProcess = 8 - (~(index - length) >>> 31);
                            for (int bitIndex = 0; bitIndex < bitsToProcess; ++bitIndex) {
                                // A byte below 128 selects the element at index * 8 + bitIndex;
                                // for group 2, byte 3 that is element 19.
                                if ((word & 0xFF) < 128) {
                                    int arrayIndex = (index << 3) + bitIndex;
                                    Object element = elements[arrayIndex];
                                    composeNode.z(element);
                                }
                                // Shifts the next slot's byte into the low eight bits.
                                word >>= 8;
                            }
                            if (bitsToProcess != 8) {
                                break;
                            }
                        }
                        if (index == length) {
                            break;
                        }
                        ++index;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RecordingFile recording = ((RecordingFile) target);
                AudioPlaybackController audioPlaybackController = (AudioPlaybackController) payload;
                // Hands the controller whichever of the local URI and the remote URL
                // ValueUtils.listOfPresent keeps, with the local one listed first.
                audioPlaybackController.setSources(ValueUtils.listOfPresent(recording.localUri, recording.remoteAudioUrl));
                return Unit.INSTANCE;
            }
            case 4: {
                Map languageTexts = ((Map) target);
                Consumer2 onNext = (Consumer2) payload;

                // Sized up front for the entry count, and a LinkedHashMap keeps the input map's
                // entry order for the callback.
                Map processedMap = new LinkedHashMap(MapUtils.capacityFor(languageTexts.size()));
                Set entries = languageTexts.entrySet();

                for (Object element : entries) {
                    Map.Entry entry = (Map.Entry) element;
                    Object key = entry.getKey();
                    String value = (String) entry.getValue();

                    String normalizedText = FeatureFlags.trim(value).toString();
                    // The pattern is compiled again for every entry; replaceAll turns each run of
                    // whitespace into one space, so two words separated by a newline and a tab
                    // come out separated by a single space.
                    Pattern pattern = Pattern.compile("\\s+");

                    Matcher matcher = pattern.matcher(normalizedText);
                    String replacedText = matcher.replaceAll(" ");

                    processedMap.put(key, replacedText);
                }

                // A second pass drops every entry whose normalized text FeatureFlags.isBlank
                // reports as blank, so the callback receives only the remaining entries, still in
                // input order.
                Map filteredMap = new LinkedHashMap();
                for (Object element2 : processedMap.entrySet()) {
                    Map.Entry entry2 = (Map.Entry) element2;
                    if (!FeatureFlags.isBlank((String) entry2.getValue())) {
                        filteredMap.put(entry2.getKey(), entry2.getValue());
                    }
                }

                onNext.accept(filteredMap);

                return Unit.INSTANCE;
            }
            case 5: {
                ValueHolder value = (ValueHolder) target;
                AudioPlaybackController audioController = (AudioPlaybackController) payload;

                // A null in the holder means no seek is pending; the holder is still cleared at
                // the end in every case.
                Number seekPosition = (Integer) value.getValue();
                if (seekPosition != null) {
                    int millis = seekPosition.intValue();
                    KeyedItems player = audioController.mediaPlayerHolder;

                    // Seeks only when a player is present and the controller reports ready;
                    // otherwise the request is dropped, because the holder is cleared below
                    // regardless.
                    if (player != null && audioController.isReady()) {
                        // Captured before seeking and passed to handleError if the seek throws.
                        long generation = audioController.generation;
                        int duration = audioController.getDuration();
                        // The requested milliseconds are bounded by 0 and the current duration
                        // through ValueUtils.clampInt before they reach the player.
                        int safePosition = ValueUtils.clampInt(millis, 0, duration);

                        Object seekResult;
                        // Any Throwable from seekTo, such as the IllegalStateException MediaPlayer
                        // throws in an invalid state, becomes a Result.Failure instead of
                        // propagating.
                        try {
                            MediaPlayer mp = (MediaPlayer) player.mediaPlayer;
                            mp.seekTo(safePosition);
                            seekResult = Unit.INSTANCE;
                        } catch (Throwable e3) {
                            seekResult = new Result.Failure(e3);
                        }

                        // setPosition runs only on success; a failed seek goes to handleError with
                        // the generation captured earlier instead.
                        if (!(seekResult instanceof Result.Failure)) {
                            Unit unused = (Unit) seekResult;
                            audioController.setPosition(safePosition);
                        }

                        Throwable throwable = ResultUtils.exceptionOrNull(seekResult);
                        if (throwable != null) {
                            audioController.handleError("seek", generation);
                        }
                    }
                }
                // Clearing the holder consumes the request, whether the seek ran, failed or was
                // skipped.
                value.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                RecordingViewModel viewModel = (RecordingViewModel) target;
                ClipboardManager clipboard = (ClipboardManager) payload;

                // Copies the value from getCurrentTitle to the clipboard as plain text under a
                // fixed label, then shows a confirmation message through the view model.
                String token = viewModel.getCurrentTitle();

                ClipData clip = ClipData.newPlainText("露墨笔记 APP Token", token);
                clipboard.setPrimaryClip(clip);

                viewModel.showMessage("Token 已复制");
                return Unit.INSTANCE;
            }
            case 7: {
                ViewModelState state = (ViewModelState) payload;
                long extent = ((TimeKey) ((ValueHolder) target).getValue()).packed;
                // Starting value, returned unchanged in a PackedOffset when there is no selection
                // or no handle is being dragged.
                long result = 9205357640488583168L;

                SelectionRange selection = state.selection();
                if (selection != null) {
                    HandleType handle = state.draggingHandle();
                    // Maps the dragged handle through m23's switch table; a null handle yields -1,
                    // which skips every branch and keeps the starting value.
                    int branch = handle != null ? m23.$SwitchMap$unnamed$k21[handle.ordinal()] : -1;
                    if (branch != -1) {
                        if (branch == 1) {
                            // Table value 1 positions against the selection start and value 2
                            // against its end, both using the extent read from the holder.
                            result = CoroutineScopes.positionFor(state, extent, selection.start);
                        } else if (branch == 2) {
                            result = CoroutineScopes.positionFor(state, extent, selection.end);
                        } else if (branch == 3) {
                            // Value 3 is passed to Logger2.unsupported and, like any unknown
                            // value, makes a() return null instead of a PackedOffset.
                            Logger2.unsupported("SelectionContainer does not support cursor");
                            return null;
                        } else {
                            Logger2.unreachable();
                            return null;
                        }
                    }
                }
                return new PackedOffset(result);
            }
            case 8: {
                Context context = (Context) payload;
                TextClassification textClassification = (TextClassification) target;

                String text = textClassification.getText();
                // The request code comes from the text's hash, or 0 when there is no text, so
                // classifications of the same text share a request code; for equal intents,
                // FLAG_UPDATE_CURRENT then updates the existing PendingIntent instead of creating
                // another.
                int requestCode = text != null ? text.hashCode() : 0;

                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode,
                        textClassification.getIntent(),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // From API 34 the intent is sent with ActivityOptions passed through
                // WorkSchedulerCompat.allowBackgroundActivityStart, and a cancelled PendingIntent
                // is only logged.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        ActivityOptions options = ActivityOptions.makeBasic();
                        pendingIntent.send(WorkSchedulerCompat.allowBackgroundActivityStart(options).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    }
                } else {
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        // Below API 34 a cancelled PendingIntent propagates: rethrow lets the
                        // checked CanceledException leave a(), which does not declare it.
                        throw rethrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineScope ticker = (CoroutineScope) target;
                Consumer2 onNext2 = (Consumer2) payload;

                // Wraps the callback in a StopRequestAction and hands it to
                // Alignments.launchDeferredState on the ticker scope with start mode
                // ng0.UNDISPATCHED.
                StopRequestAction coroutineStep = new StopRequestAction(onNext2, null, 14);
                Alignments.launchDeferredState(ticker, null, ng0.UNDISPATCHED, coroutineStep, 1);

                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 9 lands here. It computes a point for the dragged handle
            // from the text layout, or keeps the starting value when there is no position, no text
            // or no handle, or when the point lies too far from the line.
            default: {
                xh3 targetOffset = (xh3) payload;
                TimeKey timeKey = ((TimeKey) ((ValueHolder) target).getValue());
                long vertical = timeKey.packed;
                // Starting value, kept unless every lookup below succeeds and the distance test
                // passes.
                long result = 9205357640488583168L;

                PackedOffset position = targetOffset.i();
                if (position != null) {
                    long delta = position.packed;

                    StyledText textField = targetOffset.m();
                    // Empty text leaves the result at its starting value.
                    if (textField != null && textField.text.length() != 0) {
                        HandleType handle = (HandleType) targetOffset.q.getValue();
                        // Table values 1 and 2 take the text offset from the high 32 bits of n().b
                        // and value 3 from the low 32 bits; the two paths are otherwise identical,
                        // and any other value except -1 returns null.
                        int textLengthRestricted = handle != null ? zh3.$SwitchMap$unnamed$k21[handle.ordinal()] : -1;
                        if (textLengthRestricted != -1) {
                            if (textLengthRestricted != 1 && textLengthRestricted != 2) {
                                if (textLengthRestricted != 3) {
                                    Logger2.unreachable();
                                    return null;
                                } else {
                                    long range = targetOffset.n().b;

                                    int end = bj3.c;
                                    // The low 32 bits of the packed range supply the text offset
                                    // for this handle.
                                    int offset = (int) (range & 0xFFFFFFFFL);

                                    CanvasState handles = targetOffset.d;
                                    if (handles != null) {
                                        OffsetClamper delegate = handles.clamper();
                                        if (delegate != null) {
                                            CanvasState handles2 = targetOffset.d;
                                            if (handles2 != null) {
                                                StyledText referenceText = handles2.layoutState.text;
                                                if (referenceText != null) {
                                                    // The offset is mapped through targetOffset.b and
                                                    // bounded to 0 through the reference text's length
                                                    // before any line lookup.
                                                    int textLengthRestricted2 = ValueUtils.clampInt(targetOffset.b.b(offset),
                                                            0, referenceText.text.length());

                                                    long offsetA = delegate.translate(delta);
                                                    // X is the float stored in the high 32 bits of the
                                                    // packed value that translate returns.
                                                    float offsetX = Float.intBitsToFloat((int) (offsetA >> 32));

                                                    ui3 layout = delegate.axisMapper;

                                                    LineLayout multiParagraph = layout.b;
                                                    // safeOffset holds the line index returned here, and
                                                    // the remaining lookups all take that index.
                                                    int safeOffset = multiParagraph.lineForOffset(textLengthRestricted2);

                                                    float left = layout.e(safeOffset);
                                                    float right = layout.f(safeOffset);
                                                    // Using min and max gives the same bounds no matter
                                                    // which of e and f returns the larger value.
                                                    float min = Math.min(left, right);
                                                    float max = Math.max(left, right);

                                                    float safeX = ValueUtils.clampFloat(offsetX, min, max);

                                                    // The point is accepted when vertical is the same as
                                                    // 0, or when X moved by no more than half of
                                                    // vertical's high 32 bits read as an int. With
                                                    // offsetX 130 bounded to 120, the shift is 10: a
                                                    // half of 10 or more accepts it, while a half of 8
                                                    // rejects it and keeps the starting value.
                                                    if (TimeKey.isSame(vertical, (long) 0) ||
                                                            !(Math.abs(offsetX - safeX) > (int) (vertical >> 32) / 2)) {
                                                        float lineTop = multiParagraph.lineTop(safeOffset);
                                                        float lineCenterY = (multiParagraph.lineBottom(safeOffset) - lineTop) / 2.0f;
                                                        // Y is the middle of the line: top 40 and bottom 60
                                                        // give (60 - 40) / 2 + 40 = 50.
                                                        float finalY = lineCenterY + lineTop;

                                                        int bitsX = Float.floatToRawIntBits(safeX);
                                                        int bitsY = Float.floatToRawIntBits(finalY);

                                                        // Packs X into the high 32 bits and Y into the low
                                                        // 32 bits as raw float bits, the same layout the
                                                        // code reads back from translate's result.
                                                        result = ((long) bitsY & 0xFFFFFFFFL) |
                                                                (((long) bitsX & 0xFFFFFFFFL) << 32);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                long range = targetOffset.n().b;

                                int end = bj3.c;
                                // The high 32 bits of the packed range supply the text offset for
                                // handle values 1 and 2; the steps below mirror the low-bits path.
                                int offset = (int) (range >> 32);

                                CanvasState handles = targetOffset.d;
                                if (handles != null) {
                                    OffsetClamper delegate = handles.clamper();
                                    if (delegate != null) {
                                        CanvasState handles2 = targetOffset.d;
                                        if (handles2 != null) {
                                            StyledText referenceText = handles2.layoutState.text;
                                            if (referenceText != null) {
                                                int textLengthRestricted2 = ValueUtils.clampInt(targetOffset.b.b(offset),
                                                        0, referenceText.text.length());

                                                long offsetA = delegate.translate(delta);
                                                float offsetX = Float.intBitsToFloat((int) (offsetA >> 32));

                                                ui3 layout = delegate.axisMapper;

                                                LineLayout multiParagraph = layout.b;
                                                int safeOffset = multiParagraph.lineForOffset(textLengthRestricted2);

                                                float left = layout.e(safeOffset);
                                                float right = layout.f(safeOffset);
                                                float min = Math.min(left, right);
                                                float max = Math.max(left, right);

                                                float safeX = ValueUtils.clampFloat(offsetX, min, max);

                                                if (TimeKey.isSame(vertical, (long) 0) ||
                                                        !(Math.abs(offsetX - safeX) > (int) (vertical >> 32) / 2)) {
                                                    float lineTop = multiParagraph.lineTop(safeOffset);
                                                    float lineCenterY = (multiParagraph.lineBottom(safeOffset) - lineTop) / 2.0f;
                                                    float finalY = lineCenterY + lineTop;

                                                    int bitsX = Float.floatToRawIntBits(safeX);
                                                    int bitsY = Float.floatToRawIntBits(finalY);

                                                    result = ((long) bitsY & 0xFFFFFFFFL) |
                                                            (((long) bitsX & 0xFFFFFFFFL) << 32);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return (new PackedOffset(result));
            }
        }
    }

    // Lets a checked exception pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
