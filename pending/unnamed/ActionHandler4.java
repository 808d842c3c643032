/*
 * Dispatches one invoke(Object) call to one of about two dozen unrelated callbacks, chosen by the
 * int kind fixed at construction. The three captured objects are cast to whatever types that kind
 * expects. Each callback gets its input as the invoke argument. The callbacks handle event
 * dispatch, title renaming, file moves, scroll consumption, text drawing, menu building, layout
 * placement, stream-line parsing, undo and redo, and keyboard editing. Kind 21 hands the argument
 * to applyEditAction, which maps a key command to a selection or edit operation. Every throwable
 * raised inside invoke is rethrown unchanged through sneakyThrow, so checked exceptions such as
 * IOException leave without a throws clause.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;

/** Callback whose behaviour is chosen by {@code kind}; the three captured values are read per kind. */
public final class ActionHandler4 implements CoroutineCallback {
    /**
     * Selects the branch of invoke. The constructors that take no kind set it to 4, 7, 8, 12 or
     * 13. The generic constructor can set any value; values not handled by a case fall through to
     * the selection-menu branch.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind, and the matching case of invoke casts it. A
     * wrong type for the kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Third captured value, cast per kind like first. For kinds 4 and 7 it holds a String label or
     * file name.
     */
    public final Object third;
    /**
     * Second captured value, cast per kind. For kind 21 it must be the text input handler that
     * applyEditAction uses for clipboard, commands and undo.
     */
    public final Object second;

    /**
     * Builds a kind 12 stream-line parser. The callback receives the parsed stream events, the
     * flag is set when the end marker arrives, and the holder receives the exception built from an
     * error event.
     */
    public ActionHandler4(CoroutineCallback callback, BooleanHolder finished, StreamSource source, ValueHolder failure) {
        this.kind = 12;
        this.first = callback;
        this.second = finished;
        this.third = failure;
    }

    /**
     * Builds a kind 13 placement callback. It places both placement lists in order and then reads
     * the state value.
     */
    public ActionHandler4(MutableValue state, ArrayList placements, List extraPlacements, boolean flag) {
        kind = 13;
        this.first = state;
        this.second = placements;
        this.third = extraPlacements;
    }

    /**
     * Builds a kind 7 file-move callback. The source file is moved to the target, and the name is
     * recorded in the result's moved-names collection.
     */
    public ActionHandler4(File source, File target, String name) {
        kind = 7;
        this.first = source;
        this.third = name;
        this.second = target;
    }

    /**
     * Generic constructor used by most kinds. The caller must pass objects whose types match what
     * invoke casts for the given kind.
     */
    public ActionHandler4(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a kind 4 callback that installs a labelled custom semantics action. The action is run
     * through an ActionRunner bound to the scope and target.
     */
    public ActionHandler4(String label, CoroutineScope scope, ActionTarget target) {
        kind = 4;
        this.third = label;
        this.first = scope;
        this.second = target;
    }

    /**
     * Builds a kind 8 scroll callback. Only the host, the job to cancel and the session are kept.
     */
    public ActionHandler4(ScrollAnimationHost host, ScrollHandle handle, Job job, ScrollSession session) {
        kind = 8;
        this.first = host;
        this.second = job;
        this.third = session;
    }

    /** Applies a key command to the text selection. */
    private final Object applyEditAction(Object o) {
        // These casts make sense only when kind is 21: the key command, the text input handler,
        // and a holder through which the enter and tab commands report whether the key was
        // handled.
        KeyCommand command = (KeyCommand) this.first;
        TextInputHandler handler = (TextInputHandler) this.second;
        BooleanHolder handled = (BooleanHolder) this.third;
        SelectionEditor editor = (SelectionEditor) o;
        // The command's ordinal picks the operation. Ordinals 0 to 16 move the caret. Ordinals 17
        // to 26 handle clipboard, commands and select-all. Ordinals 27 to 43 are selection
        // variants. Ordinals 44 to 47 handle enter, tab, undo and redo.
        int ordinal = command.ordinal();
        Unit unit = Unit.INSTANCE;
        // Stays null unless an undo or redo step actually finds a snapshot. In that case it
        // carries the value passed to onValueChange.
        EditValue restored = null;
        switch (ordinal) {
            case 0:
                {
                    // Horizontal and absolute moves clear the editor's cached x value first.
                    // Vertical line and page moves (10, 11, 13, 14, 29 to 32) leave it untouched.
                    editor.state.cachedX = null;
                    if (editor.content.text.length() > 0) {
                        // A caret with no selected range moves one step left. A range is instead
                        // collapsed onto one of its edges, without any further movement.
                        if (TextSpan.isCollapsed(editor.selection)) {
                            editor.moveLeft();
                            return unit;
                        }
                        boolean ltr = editor.isLtr();
                        long selection = editor.selection;
                        // In left-to-right text, left-arrow collapses to the range start, and in
                        // right-to-left text to the end. For example, a selection from 3 to 8 in
                        // LTR text leaves the caret at 3.
                        if (ltr) {
                            int start = TextSpan.start(selection);
                            editor.setSelection(start, start);
                            return unit;
                        }
                        int end = TextSpan.end(selection);
                        editor.setSelection(end, end);
                    }
                    break;
                }
            // Mirror of the left case. A collapsed caret moves right; a range collapses to its end
            // in LTR text and to its start in RTL text. Empty text does nothing.
            case 1:
                {
                    editor.state.cachedX = null;
                    if (editor.content.text.length() > 0) {
                        if (TextSpan.isCollapsed(editor.selection)) {
                            editor.moveRight();
                            return unit;
                        }
                        boolean ltr = editor.isLtr();
                        long selection = editor.selection;
                        if (ltr) {
                            int end = TextSpan.end(selection);
                            editor.setSelection(end, end);
                            return unit;
                        }
                        int start = TextSpan.start(selection);
                        editor.setSelection(start, start);
                        return unit;
                    }
                    break;
                }
            // Word move in the reading direction. LTR uses the boundary after the caret and RTL
            // the boundary before it. If the editor returns null there is no boundary, and the
            // selection is left as is.
            case 2:
                {
                    SelectionState state = editor.state;
                    state.cachedX = null;
                    TextContent content = editor.content;
                    String text = content.text;
                    String sameText = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            state.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = editor.wordBoundaryAfter();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    editor.setSelection(value, value);
                                    return unit;
                                }
                            }
                            break;
                        }
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.wordBoundaryBefore();
                            if (offset != null) {
                                int value = offset.intValue();
                                editor.setSelection(value, value);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            // Opposite word move. LTR uses the boundary before the caret and RTL the boundary
            // after it, with the same null handling as the previous case.
            case 3:
                {
                    SelectionState state = editor.state;
                    state.cachedX = null;
                    TextContent content = editor.content;
                    String text = content.text;
                    String sameText = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            state.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = editor.wordBoundaryBefore();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    editor.setSelection(value, value);
                                    return unit;
                                }
                            }
                            break;
                        }
                        state.cachedX = null;
                        if (sameText.length() > 0) {
                            Number offset = editor.wordBoundaryAfter();
                            if (offset != null) {
                                int value = offset.intValue();
                                editor.setSelection(value, value);
                                return unit;
                            }
                        }
                    }
                    break;
                }
            // Paragraph and line-edge moves are delegated entirely to the editor, with no
            // empty-text check here.
            case 4:
                editor.moveParagraphUp();
                return unit;
            case 5:
                editor.moveParagraphDown();
                return unit;
            case 6:
                editor.moveToLineStart();
                return unit;
            case 7:
                editor.moveToLineEnd();
                return unit;
            // Direction-aware line edges. Case 8 goes to the visual start in LTR text and to the
            // end in RTL text; case 9 does the reverse. Empty text does nothing.
            case 8:
                editor.state.cachedX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                        return unit;
                    }
                    editor.moveToLineEnd();
                    return unit;
                }
                break;
            case 9:
                editor.state.cachedX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                        return unit;
                    }
                    editor.moveToLineStart();
                    return unit;
                }
                break;
            // Line up or down needs both non-empty text and a layout result. verticalOffset
            // receives -1 for up and 1 for down, and the returned offset becomes a collapsed
            // caret.
            case 10:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutResult layout = editor.layoutResult;
                        if (layout != null) {
                            int offset = editor.verticalOffset(layout, -1);
                            editor.setSelection(offset, offset);
                            return unit;
                        }
                    }
                    break;
                }
            case 11:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutResult layout = editor.layoutResult;
                        if (layout != null) {
                            int offset = editor.verticalOffset(layout, 1);
                            editor.setSelection(offset, offset);
                            return unit;
                        }
                    }
                    break;
                }
            // These two ordinals intentionally do nothing and still return Unit, unlike unknown
            // ordinals, which go to the default branch.
            case 12:
            case 48:
                break;
            // Page up or down works like the vertical line move but uses the layout holder and
            // pageOffset. With no holder the selection does not change.
            case 13:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutHolder holder = editor.layoutHolder;
                        if (holder != null) {
                            int offset = editor.pageOffset(holder, -1);
                            editor.setSelection(offset, offset);
                            return unit;
                        }
                    }
                    break;
                }
            case 14:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutHolder holder = editor.layoutHolder;
                        if (holder != null) {
                            int offset = editor.pageOffset(holder, 1);
                            editor.setSelection(offset, offset);
                            return unit;
                        }
                    }
                    break;
                }
            // Jump to the start of the document as a collapsed caret at 0. Empty text skips this.
            case 15:
                editor.state.cachedX = null;
                if (editor.content.text.length() > 0) {
                    editor.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16:
                {
                    // Jump to the end. With text of length 12, the caret becomes (12, 12).
                    editor.state.cachedX = null;
                    TextContent content = editor.content;
                    if (content.text.length() > 0) {
                        int length = content.text.length();
                        editor.setSelection(length, length);
                        return unit;
                    }
                    break;
                }
            case 17:
                {
                    // Clipboard operations go through the handler's selection manager rather than
                    // the editor. Copy passes false to copySelection.
                    handler.selectionManager.copySelection(false);
                    return unit;
                }
            case 18:
                handler.selectionManager.paste();
                return unit;
            case 19:
                handler.selectionManager.cut();
                return unit;
            case 20:
                {
                    // The editor turns a command builder into a list of edit commands, and those
                    // are applied through the handler. A null list means nothing applies, and the
                    // key still returns Unit. The same pattern repeats for ordinals 21 to 25 with
                    // different builder arguments.
                    List commands = editor.buildCommands(new CommandBuilder(11));
                    if (commands != null) {
                        handler.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 21:
                {
                    List commands = editor.buildCommands(new CommandBuilder(12));
                    if (commands != null) {
                        handler.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 22:
                {
                    List commands = editor.buildCommands(new CommandBuilder(13));
                    if (commands != null) {
                        handler.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 23:
                {
                    List commands = editor.buildCommands(new CommandBuilder(14));
                    if (commands != null) {
                        handler.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    List commands = editor.buildCommands(new CommandBuilder(15));
                    if (commands != null) {
                        handler.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            case 25:
                {
                    List commands = editor.buildCommands(new CommandBuilder(16));
                    if (commands != null) {
                        handler.applyCommands(commands);
                        return unit;
                    }
                    break;
                }
            // Selects the whole text. With a length of 5, the selection becomes (0, 5). Empty text
            // leaves the selection as is.
            case 26:
                {
                    editor.state.cachedX = null;
                    TextContent content = editor.content;
                    if (content.text.length() > 0) {
                        editor.setSelection(0, content.text.length());
                        return unit;
                    }
                    break;
                }
            // The extending variants run the same move and then call extendSelection. Unlike the
            // plain forms, extendSelection still runs when the text is empty or the layout is
            // missing.
            case 27:
                editor.moveLeft();
                editor.extendSelection();
                return unit;
            case 28:
                editor.moveRight();
                editor.extendSelection();
                return unit;
            case 29:
                {
                    // Extending line moves update the caret only when text and layout exist, and
                    // extendSelection always runs afterwards.
                    if (editor.content.text.length() > 0) {
                        TextLayoutResult layout = editor.layoutResult;
                        if (layout != null) {
                            int offset = editor.verticalOffset(layout, -1);
                            editor.setSelection(offset, offset);
                        }
                    }
                    editor.extendSelection();
                    return unit;
                }
            case 30:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutResult layout = editor.layoutResult;
                        if (layout != null) {
                            int offset = editor.verticalOffset(layout, 1);
                            editor.setSelection(offset, offset);
                        }
                    }
                    editor.extendSelection();
                    return unit;
                }
            case 31:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutHolder holder = editor.layoutHolder;
                        if (holder != null) {
                            int offset = editor.pageOffset(holder, -1);
                            editor.setSelection(offset, offset);
                        }
                    }
                    editor.extendSelection();
                    return unit;
                }
            case 32:
                {
                    if (editor.content.text.length() > 0) {
                        TextLayoutHolder holder = editor.layoutHolder;
                        if (holder != null) {
                            int offset = editor.pageOffset(holder, 1);
                            editor.setSelection(offset, offset);
                        }
                    }
                    editor.extendSelection();
                    return unit;
                }
            // Extend to the document start or end. The caret is set only for non-empty text, and
            // extendSelection is called in both cases.
            case 33:
                editor.state.cachedX = null;
                if (editor.content.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.extendSelection();
                return unit;
            case 34:
                {
                    editor.state.cachedX = null;
                    TextContent content = editor.content;
                    if (content.text.length() > 0) {
                        int length = content.text.length();
                        editor.setSelection(length, length);
                    }
                    editor.extendSelection();
                    return unit;
                }
            // Extending word move. In LTR text it uses the boundary before the caret, in RTL the
            // one after, which matches the plain ordinal 3 behaviour. A null boundary still
            // reaches extendSelection.
            case 35:
                {
                    SelectionState state = editor.state;
                    state.cachedX = null;
                    TextContent content = editor.content;
                    String text = content.text;
                    String sameText = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            state.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = editor.wordBoundaryBefore();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    editor.setSelection(value, value);
                                }
                            }
                        } else {
                            state.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = editor.wordBoundaryAfter();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    editor.setSelection(value, value);
                                }
                            }
                        }
                    }
                    editor.extendSelection();
                    return unit;
                }
            // Extending word move the other way. LTR uses the boundary after and RTL the one
            // before, matching the plain ordinal 2 behaviour.
            case 36:
                {
                    SelectionState state = editor.state;
                    state.cachedX = null;
                    TextContent content = editor.content;
                    String text = content.text;
                    String sameText = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            state.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = editor.wordBoundaryAfter();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    editor.setSelection(value, value);
                                }
                            }
                        } else {
                            state.cachedX = null;
                            if (sameText.length() > 0) {
                                Number offset = editor.wordBoundaryBefore();
                                if (offset != null) {
                                    int value = offset.intValue();
                                    editor.setSelection(value, value);
                                }
                            }
                        }
                    }
                    editor.extendSelection();
                    return unit;
                }
            // Paragraph and line-edge moves followed by extendSelection, with no empty-text check.
            case 37:
                editor.moveParagraphUp();
                editor.extendSelection();
                return unit;
            case 38:
                editor.moveParagraphDown();
                editor.extendSelection();
                return unit;
            case 39:
                editor.moveToLineStart();
                editor.extendSelection();
                return unit;
            case 40:
                editor.moveToLineEnd();
                editor.extendSelection();
                return unit;
            // Direction-aware extending line edges, the extending forms of ordinals 8 and 9. The
            // move is skipped for empty text, and extendSelection still runs.
            case 41:
                editor.state.cachedX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                    } else {
                        editor.moveToLineEnd();
                    }
                }
                editor.extendSelection();
                return unit;
            case 42:
                editor.state.cachedX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                    } else {
                        editor.moveToLineStart();
                    }
                }
                editor.extendSelection();
                return unit;
            case 43:
                {
                    // Collapses onto the offset held in the low 32 bits of the packed selection.
                    // If the packed value holds 2 in the high half and 7 in the low half, the
                    // caret becomes (7, 7).
                    editor.state.cachedX = null;
                    if (editor.content.text.length() > 0) {
                        long selection = editor.selection;
                        int spanMarker = TextSpan.NONE;
                        int end = (int) (selection & 0xffffffffL);
                        editor.setSelection(end, end);
                        return unit;
                    }
                    break;
                }
            case 44:
                {
                    // In a multi-line field, enter commits a newline with cursor position 1. In a
                    // single-line field it runs the configured IME action instead, and the
                    // runner's boolean result is stored in handled.
                    if (!handler.singleLine) {
                        handler.applyCommands(Lists.of(new CommitText("\n", 1)));
                        return unit;
                    }
                    KeyboardActionsHolder actions = handler.inputState.keyboardActions;
                    int imeAction = handler.imeAction;
                    handled.value = actions.owner.runner.runAction(imeAction);
                    return unit;
                }
            case 45:
                // Tab commits a tab character only in multi-line fields. A single-line field
                // reports the key as not handled by setting the holder to false.
                if (!handler.singleLine) {
                    handler.applyCommands(Lists.of(new CommitText("\t", 1)));
                    return unit;
                }
                handled.value = false;
                return unit;
            case 46:
                {
                    // Before undoing, the current editor value, content and selection are recorded
                    // into the history through EditValue.copy, so the state being left is captured
                    // first.
                    UndoHistory history = handler.undoHistory;
                    if (history != null) {
                        history.record(EditValue.copy(editor.value, editor.content, editor.selection, 4));
                    }
                    UndoHistory undo = handler.undoHistory;
                    if (undo != null) {
                        StackNode top = undo.undoStack;
                        if (top != null) {
                            StackNode next = (StackNode) top.next;
                            // The top entry is popped only when another snapshot sits below it, so
                            // a lone snapshot is never undone. The popped entry moves to the redo
                            // stack and the snapshot below becomes the restored value.
                            if (next != null) {
                                undo.undoStack = next;
                                // storedChars tracks the total text length held on the undo stack.
                                // Popping a 5-character snapshot from a total of 12 leaves 7.
                                undo.storedChars -= ((EditValue) top.value).content.text.length();
                                EditValue popped = (EditValue) top.value;
                                StackNode redo = undo.redoStack;
                                undo.redoStack = new StackNode(15, redo, popped);
                                restored = (EditValue) next.value;
                            }
                        }
                        // The restored snapshot is sent through the handler's onValueChange. If
                        // nothing could be undone, control falls through to the final Unit return.
                        if (restored != null) {
                            handler.onValueChange.invoke(restored);
                            return unit;
                        }
                    }
                    break;
                }
            case 47:
                {
                    UndoHistory history = handler.undoHistory;
                    if (history != null) {
                        // Redo pops the redo stack's top and pushes it back onto the undo stack.
                        // An empty redo stack leaves restored null, and nothing is sent.
                        StackNode top = history.redoStack;
                        if (top != null) {
                            history.redoStack = (StackNode) top.next;
                            EditValue popped = (EditValue) top.value;
                            StackNode undo = history.undoStack;
                            history.undoStack = new StackNode(15, undo, popped);
                            int storedChars = history.storedChars;
                            // The re-pushed snapshot's length is added back. A 5-character
                            // snapshot on a total of 7 gives 12.
                            history.storedChars = popped.content.text.length() + storedChars;
                            restored = (EditValue) top.value;
                        }
                        if (restored != null) {
                            handler.onValueChange.invoke(restored);
                            return unit;
                        }
                    }
                    break;
                }
            default:
                // Ordinals with no case call Logger2.fail() and then return null instead of Unit.
                Logger2.fail();
                return null;
        }
        // Every case that only breaks, including those where nothing applied, ends here with Unit.
        return unit;
    }

    @Override
    public final Object invoke(Object o) {
        // The whole switch runs inside one try so that any throwable, checked or not, leaves
        // through sneakyThrow with its original type.
        try {
            int kind = this.kind;
            // Used only by kind 11 as the vertical offset for horizontal drags.
            float zero = 0.0F;
            // Shared locals: requestId is filled by the stream-error parsing of kind 12, and
            // result is returned by kind 17.
            String requestId = null;
            Object result = null;
            switch (kind) {
                case 0:
                    {
                        EventController controller = (EventController) this.first;
                        CoroutineScope scope = controller.scope;
                        EventContext context = (EventContext) this.second;
                        String label = (String) this.third;
                        ControllerEvent event = (ControllerEvent) o;
                        // Start and follow-up events each launch a coroutine task in the
                        // controller's scope. Ignored, passive, idle and finished events are
                        // accepted silently. Any other event type calls Logger2.fail() and makes
                        // invoke return null.
                        if (event instanceof StartEvent) {
                            Coroutines.launch(scope, null, null, new StartEventTask(controller, context, label, event, null, 0), 3);
                        } else if (event instanceof FollowUpEvent) {
                            Coroutines.launch(scope, null, null, new FollowUpEventTask(controller, event, null, 0), 3);
                        } else if (!(event instanceof IgnoredEvent) && !(event instanceof PassiveEvent)
                                && !KotlinChecks.areEqual(event, IdleEvent.INSTANCE)
                                && !KotlinChecks.areEqual(event, FinishedEvent.INSTANCE)) {
                            Logger2.fail();
                            return null;
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        ScreenModel model = (ScreenModel) this.first;
                        RecordingItem item = (RecordingItem) this.second;
                        MutableValue dialogVisible = (MutableValue) this.third;
                        String input = (String) o;
                        // The entered title is trimmed first. A blank result only shows a message,
                        // and the stored titles and the dialog are left alone.
                        String title = Texts.trim(input).toString();
                        if (Texts.isBlank(title)) {
                            model.showMessage("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a");
                        } else {
                            RemoteRecord remote = item.remote;
                            String id;
                            // The override is keyed by the remote record's id when a remote record
                            // exists, and otherwise by the local item id.
                            if (remote != null) {
                                id = remote.id;
                            } else {
                                id = item.id;
                            }
                            TitleStore store = model.titleStore;
                            // The read-modify-write of the persisted override map runs while
                            // holding the store's lock, so concurrent renames cannot overwrite
                            // each other's entries.
                            synchronized (store) {
                                Map stored = store.loadOverrides();
                                Map updated = new LinkedHashMap<>(stored);
                                if (Texts.isBlank(title)) {
                                    updated.remove(id);
                                } else {
                                    updated.put(id, Texts.trim(title).toString());
                                }
                                // The whole map is written back as one JSON string under
                                // title_overrides. commit() writes synchronously on the calling
                                // thread.
                                store.prefs.edit().putString("title_overrides", new JSONObject(updated).toString()).commit();
                            }
                            // The in-memory overrides are replaced with a new map instead of being
                            // changed in place. A LinkedHashMap copy keeps existing entries, and
                            // the singleton map covers the empty case.
                            Map current = (Map) model.titleOverrides.getValue();
                            Map overrides;
                            if (current.isEmpty()) {
                                overrides = Collections.singletonMap(id, title);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(current);
                                copy.put(id, title);
                                overrides = copy;
                            }
                            model.titleOverrides.setValue(overrides);
                            model.showMessage("\u5df2\u91cd\u547d\u540d");
                            // The dialog is hidden only after a successful rename. The blank-title
                            // path keeps it open.
                            dialogVisible.setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ListenerRegistry registry = (ListenerRegistry) this.first;
                        RegistryListener listener = (RegistryListener) this.second;
                        EffectCallback callback = (EffectCallback) this.third;
                        DisposableScope scope = (DisposableScope) o;
                        // The listener is registered immediately. The returned handle wraps the
                        // same callback so that disposing the scope can undo the registration.
                        registry.register(listener, callback);
                        return new DisposeHandle(5, callback);
                    }
                case 3:
                    {
                        CoroutineCallback onTextChange = (CoroutineCallback) this.first;
                        MutableValue valueState = (MutableValue) this.second;
                        MutableValue textState = (MutableValue) this.third;
                        EditValue value = (EditValue) o;
                        // The full value, including selection and composition, is always stored.
                        // The text-change callback fires only when the text differs from the
                        // previous text state.
                        valueState.setValue(value);
                        // For example, if the stored text is "ab" and the new value has "abc", the
                        // callback receives "abc". A change that moves only the caret leaves the
                        // callback silent.
                        boolean unchanged = KotlinChecks.areEqual((String) textState.getValue(), value.content.text);
                        TextContent content = value.content;
                        textState.setValue(content.text);
                        if (!unchanged) {
                            onTextChange.invoke(content.text);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        String label = (String) this.third;
                        CoroutineScope scope = (CoroutineScope) this.first;
                        ActionTarget target = (ActionTarget) this.second;
                        SemanticsReceiver receiver = (SemanticsReceiver) o;
                        // The semantics receiver gets a custom action labelled with the captured
                        // label. Running that action goes through an ActionRunner bound to the
                        // captured scope and target.
                        ActionRunner runner = new ActionRunner(9, scope, target);
                        KProperty[] properties = SemanticsProperties.delegatedProperties;
                        receiver.set(ActionKeys.customAction, new LabeledAction(label, runner));
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        SessionManager manager = (SessionManager) this.first;
                        SessionInfo info = (SessionInfo) this.second;
                        ValueHolder ingressHolder = (ValueHolder) this.third;
                        Throwable error = (Throwable) o;
                        String sessionId = info.sessionId;
                        Object ingress = ingressHolder.value;
                        // The ingress holder must have been filled before a failure is reported.
                        // Otherwise throwUninitialized raises an error naming ingress, and no
                        // report task is launched.
                        if (ingress == null) {
                            KotlinChecks.throwUninitialized("ingress");
                            throw null;
                        }
                        IngressChannel channel = (IngressChannel) ingress;
                        // The failure is reported asynchronously in the manager's scope, together
                        // with the session id and the ingress channel.
                        Coroutines.launch(manager.scope, null, null, new ReportFailureTask(manager, sessionId, channel, error, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        UploadTracker tracker = (UploadTracker) this.first;
                        UploadJob job = (UploadJob) this.second;
                        UploadSpec spec = (UploadSpec) this.third;
                        UploadResult uploadResult = (UploadResult) o;
                        // Submits one upload record built from the job, its id, the spec's source
                        // and extra data, and the upload result, marked with the lossless
                        // packaging status and mode.
                        tracker.submit(new UploadRecord(job, TranscodeStatus.LOSSLESS_PACKAGING, job.jobId, null, null, spec.source, uploadResult,
                                PackagingMode.LOSSLESS_PACKAGING, spec.extra, null, "client_upload_ogg_opus", null, null, null, null, null, 64024));
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        File source = (File) this.first;
                        String name = (String) this.third;
                        File target = (File) this.second;
                        MoveResult moveResult = (MoveResult) o;
                        Collection moved = moveResult.movedNames;
                        boolean done;
                        // The returned Boolean says whether this name now counts as moved. The
                        // source file is removed on every path, either by the move itself or by
                        // delete().
                        if (moved.isEmpty()) {
                            // With no earlier moves and an existing target, the target is kept and
                            // the source is discarded, so the result is false.
                            if (target.exists()) {
                                source.delete();
                                done = false;
                            } else {
                                // Files.move fails with FileAlreadyExistsException if the target
                                // appears between the exists() check and the move. That race is
                                // handled like the exists case. Other IOExceptions leave through
                                // the outer rethrow.
                                try {
                                    Files.move(source.toPath(), target.toPath());
                                    moved.add(name);
                                    done = true;
                                } catch (FileAlreadyExistsException e) {
                                    source.delete();
                                    done = false;
                                }
                            }
                        } else {
                            // Once any name has been moved, later sources are deleted rather than
                            // moved, and their names are still recorded as moved.
                            source.delete();
                            moved.add(name);
                            done = true;
                        }
                        return done;
                    }
                case 8:
                    {
                        ScrollAnimationHost host = (ScrollAnimationHost) this.first;
                        Job job = (Job) this.second;
                        ScrollSession session = (ScrollSession) this.third;
                        float delta = (Float) o;
                        float sign;
                        // The sign turns the incoming delta into the scroll direction. It is -1
                        // normally and +1 when the host is reversed. After the session performs
                        // the scroll, the consumed amount is multiplied by the same sign again, so
                        // it is back in the delta's terms.
                        if (host.reverseDirection) {
                            sign = 1.0F;
                        } else {
                            sign = -1.0F;
                        }
                        float scaled = sign * delta;
                        ScrollLogic logic = host.scrollLogic;
                        long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
                        ScrollLogic sessionLogic = session.logic;
                        float consumed = logic.toFloat(logic.reverseIfNeeded(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1))) * sign;
                        // A partly consumed step cancels the animation job. For example, a delta
                        // of 10 with 4 consumed cancels with the message "(4.0 < 10.0)". Full
                        // consumption in either direction does nothing.
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + delta + ")";
                            CancellationException cancellation = new CancellationException(message);
                            cancellation.initCause(null);
                            job.cancel(cancellation);
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        FieldLayoutState state = (FieldLayoutState) this.first;
                        long valueSelection = ((EditValue) this.second).selection;
                        OffsetMapping mapping = (OffsetMapping) this.third;
                        DrawHost drawHost = (DrawHost) o;
                        // Drawing happens only once a text layout exists. Before that, invoke
                        // returns without drawing anything.
                        TextLayoutHolder holder = state.layoutHolder();
                        if (holder != null) {
                            DrawCanvas canvas = drawHost.drawContext().canvas();
                            long primary = ((TextSpan) state.primaryHighlight.getValue()).packed;
                            long secondary = ((TextSpan) state.secondaryHighlight.getValue()).packed;
                            TextLayoutResult layout = holder.result;
                            ParagraphSet paragraphs = layout.multiParagraph;
                            LayoutInput input = layout.input;
                            DrawPaint paint = state.highlightPaint;
                            long highlightColor = state.highlightColor;
                            // At most one highlight is drawn, in priority order: the primary span
                            // in the highlight colour, then the secondary span in faded text
                            // colour, then the field's own selection. Offsets go through the
                            // offset mapping, so they match the transformed text.
                            if (!TextSpan.isCollapsed(primary)) {
                                paint.setColor(highlightColor);
                                int start = mapping.toTransformed(TextSpan.start(primary));
                                int end = mapping.toTransformed(TextSpan.end(primary));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            } else if (!TextSpan.isCollapsed(secondary)) {
                                long textColor = input.style.color();
                                ColorValue color = new ColorValue(textColor);
                                // If the style's colour is the value 16, the colour counts as
                                // absent and the unspecified colour is used as the base.
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long base;
                                if (color != null) {
                                    base = color.value;
                                } else {
                                    base = ColorValue.UNSPECIFIED;
                                }
                                // The secondary highlight uses the text colour at one fifth of its
                                // alpha. A fully opaque colour with alpha 1.0 becomes 0.2.
                                paint.setColor(ColorValue.withAlpha(ColorValue.alpha(base) * 0.2F, base));
                                int start = mapping.toTransformed(TextSpan.start(secondary));
                                int end = mapping.toTransformed(TextSpan.end(secondary));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            } else if (!TextSpan.isCollapsed(valueSelection)) {
                                paint.setColor(highlightColor);
                                int start = mapping.toTransformed(TextSpan.start(valueSelection));
                                int end = mapping.toTransformed(TextSpan.end(valueSelection));
                                if (start != end) {
                                    canvas.drawPath(layout.pathForRange(start, end), paint);
                                }
                            }
                            // Clipping is applied only when the layout overflows visually and the
                            // input's overflow setting is not 3. The canvas save here is matched
                            // by the restore in the finally block.
                            boolean clip = layout.hasVisualOverflow() && input.overflow != 3;
                            if (clip) {
                                long size = layout.size;
                                RectBox bounds = Geometry.rectOf(0L,
                                        (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                                canvas.save();
                                DrawCanvas.clipToRect(canvas, bounds);
                            }
                            CharStyle spanStyle = input.style.spanStyle;
                            TextShadow shadowValue = spanStyle.shadow;
                            ForegroundStyle foreground = spanStyle.foreground;
                            // Missing shadow, decoration and draw style fall back to none, none
                            // and fill, so the paragraph painters always receive non-null styles.
                            TextShadow shadow = shadowValue == null ? TextShadow.NONE : shadowValue;
                            TextDecor decorationValue = spanStyle.decoration;
                            TextDecor decoration = decorationValue == null ? TextDecor.NONE : decorationValue;
                            DrawingStyle drawStyleValue = spanStyle.drawStyle;
                            DrawingStyle drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                            // Painting uses the brush if the foreground has one, otherwise a plain
                            // colour. The finally block restores the canvas even if painting
                            // throws, which keeps save and restore balanced.
                            try {
                                PaintBrush brush = foreground.brush();
                                if (brush != null) {
                                    // A brush foreground is painted with its own alpha, and the
                                    // unspecified foreground uses full opacity 1.0.
                                    float alpha = foreground != unspecified ? foreground.alpha() : 1.0F;
                                    ParagraphSet.paintWithBrush(paragraphs, canvas, brush, alpha, decoration, shadow, drawStyle);
                                } else {
                                    long textColor;
                                    if (foreground != unspecified) {
                                        textColor = foreground.color();
                                    } else {
                                        textColor = ColorValue.UNSPECIFIED;
                                    }
                                    ParagraphSet.paintWithColor(paragraphs, canvas, textColor, decoration, shadow, drawStyle);
                                }
                            } finally {
                                if (clip) {
                                    canvas.restore();
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        MenuModel model = (MenuModel) this.first;
                        Context context = (Context) this.second;
                        MenuSession session = (MenuSession) this.third;
                        MenuBuilder builder = (MenuBuilder) o;
                        List items = model.items;
                        int size = items.size();
                        // Menu entries are turned into builder items in list order. Text items use
                        // their own label and optional icon, and their click goes through an
                        // ActionRunner with the session.
                        for (int index = 0; index < size; index++) {
                            MenuEntry entry = (MenuEntry) items.get(index);
                            if (entry instanceof TextMenuItem) {
                                TextMenuItem item = (TextMenuItem) entry;
                                ItemLabel label = new ItemLabel(8, item);
                                ComposableBlock icon;
                                // An icon attribute of 0 means the item has no icon.
                                if (item.iconAttr == 0) {
                                    icon = null;
                                } else {
                                    IconContent content = new IconContent(0, item);
                                    icon = new ComposableBlock(-1930700965, content, true);
                                }
                                MenuBuilder.addItem(builder, label, icon, new ActionRunner(15, item, session), 6);
                            } else if (entry instanceof ClassificationItem) {
                                ClassificationItem classificationItem = (ClassificationItem) entry;
                                // Classification entries are skipped entirely when no Context is
                                // available, because their click actions need it.
                                if (context != null) {
                                    int actionIndex = classificationItem.actionIndex;
                                    TextClassification classification = classificationItem.classification;
                                    // A negative index stands for the classification as a whole,
                                    // with its own label, icon and click action. A non-negative
                                    // index selects one RemoteAction from the classification's
                                    // action list.
                                    if (actionIndex < 0) {
                                        ClassificationLabel label = new ClassificationLabel(1, classification);
                                        Drawable drawable = classification.getIcon();
                                        ComposableBlock icon;
                                        if (drawable != null) {
                                            IconContent content = new IconContent(3, drawable);
                                            icon = new ComposableBlock(-1123224187, content, true);
                                        } else {
                                            icon = null;
                                        }
                                        MenuBuilder.addItem(builder, label, icon, new ActionLambda(8, context, classification), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        // The first remote action always shows its icon. Later
                                        // actions show one only when the RemoteAction asks for it
                                        // through shouldShowIcon().
                                        boolean primary = actionIndex == 0;
                                        ClassificationLabel label = new ClassificationLabel(2, action);
                                        ComposableBlock icon;
                                        if (!primary && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            IconContent content = new IconContent(4, action);
                                            icon = new ComposableBlock(-1261173016, content, true);
                                        }
                                        MenuBuilder.addItem(builder, label, icon, new RemoteActionClick(4, action), 6);
                                    }
                                }
                            } else if (entry instanceof MenuDivider) {
                                // Dividers are added directly to the builder's entry list rather
                                // than through addItem.
                                builder.entries.add(MenuElements.DIVIDER);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        LayoutMeasureScope scope = (MeasureScopeImpl) this.first;
                        DraggableNode node = (DraggableNode) this.second;
                        PlaceableItem placeable = (PlaceableItem) this.third;
                        PlacementContext placement = (PlacementContext) o;
                        Unit unit = Unit.INSTANCE;
                        // During the look-ahead pass the node is placed at the anchor position of
                        // its current target value. Otherwise it uses the live animated offset.
                        boolean lookingAhead = scope.isLookingAhead();
                        AnchorState anchorState = node.anchorState;
                        float offset;
                        if (lookingAhead) {
                            offset = anchorState.anchors().positionOf(node.anchorState.currentValue.getValue());
                        } else {
                            offset = anchorState.offset();
                        }
                        DragAxis orientation = node.orientation;
                        // The offset is applied only along the drag orientation, and the other
                        // axis stays 0. An offset of 12.6 on a horizontal node is placed at x 13,
                        // y 0 after rounding.
                        float x = orientation == DragAxis.Horizontal ? offset : 0.0F;
                        float y = orientation == DragAxis.Vertical ? offset : zero;
                        // The active flag on the placement context is set only around the place
                        // call and cleared right after.
                        placement.active = true;
                        PlacementContext.place(placement, placeable, MathUtil.roundToInt(x), MathUtil.roundToInt(y));
                        placement.active = false;
                        return unit;
                    }
                case 12:
                    {
                        CoroutineCallback emit = (CoroutineCallback) this.first;
                        BooleanHolder finished = (BooleanHolder) this.second;
                        ValueHolder failure = (ValueHolder) this.third;
                        String line = (String) o;
                        // Lines starting with ':' are server-sent-event comments.
                        if (line.length() > 0 && KotlinChecks.charEquals(line.charAt(0), ':', false)) {
                            emit.invoke(StreamComment.INSTANCE);
                        } else if (TextMatch.startsWith(line, "data: ", false)) {
                            // The text after the data prefix is trimmed before it is compared with
                            // the end marker or parsed as JSON.
                            String payload = Texts.trim(Texts.removePrefix(line, "data: ")).toString();
                            // The end marker sets the finished flag before StreamDone is emitted,
                            // so anything that reacts to StreamDone already sees the flag set.
                            if (KotlinChecks.areEqual(payload, "[DONE]")) {
                                finished.value = true;
                                emit.invoke(StreamDone.INSTANCE);
                            } else {
                                Object parsed;
                                // JSON parse failures are caught and boxed. A boxed failure makes
                                // event null, so a malformed data line is dropped without emitting
                                // anything.
                                try {
                                    parsed = new JSONObject(payload);
                                } catch (Throwable e) {
                                    parsed = new FailureBox(e);
                                }
                                JSONObject event = (JSONObject) (parsed instanceof FailureBox ? null : parsed);
                                if (event != null) {
                                    // Only the status, error, content and warning types produce
                                    // events. Those that need a field emit nothing when it is
                                    // missing.
                                    String type = event.optString("type");
                                    if (type != null) {
                                        switch (type) {
                                            case "status":
                                                {
                                                    String stage = JsonUtil.optStringOrNull(event, "stage");
                                                    if (stage != null) {
                                                        emit.invoke(new StreamStatus(stage));
                                                    }
                                                    break;
                                                }
                                            case "error":
                                                {
                                                    // Error fields are read from the top-level object
                                                    // first and then from a nested error object, so both
                                                    // flat and nested error payloads are accepted.
                                                    JSONObject nested = event.optJSONObject("error");
                                                    String code = JsonUtil.optStringOrNull(event, "code");
                                                    if (code == null) {
                                                        if (nested != null) {
                                                            code = JsonUtil.optStringOrNull(nested, "code");
                                                        } else {
                                                            code = null;
                                                        }
                                                    }
                                                    String message = JsonUtil.optStringOrNull(event, "message");
                                                    if (message == null) {
                                                        if (nested != null) {
                                                            message = JsonUtil.optStringOrNull(nested, "message");
                                                        } else {
                                                            message = null;
                                                        }
                                                        // The built-in fallback message is used only when
                                                        // neither level supplies a message.
                                                        if (message == null) {
                                                            message = "Assistant \u56de\u7b54\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5";
                                                        }
                                                    }
                                                    // The top-level retryable flag wins. If it is
                                                    // absent, the nested flag is used, and false when
                                                    // there is no nested object.
                                                    boolean retryable = event.optBoolean("retryable",
                                                            nested != null ? nested.optBoolean("retryable", false)
                                                            : false);
                                                    // The request id follows the same
                                                    // top-level-then-nested order and stays null when
                                                    // neither level has it.
                                                    String topRequestId = JsonUtil.optStringOrNull(event, "requestId");
                                                    if (topRequestId == null) {
                                                        if (nested != null) {
                                                            requestId = JsonUtil.optStringOrNull(nested, "requestId");
                                                            result = requestId;
                                                        }
                                                    } else {
                                                        requestId = topRequestId;
                                                        result = requestId;
                                                    }
                                                    // The stored failure is the mapped IOException when
                                                    // ApiErrors recognises the code. Otherwise it is a
                                                    // server-side ServiceException carrying the message.
                                                    IOException mapped = ApiErrors.toException(code, message, false, requestId, 4);
                                                    failure.value = mapped == null ? new ServiceException(ErrorSource.SERVER, message) : mapped;
                                                    String display;
                                                    // The emitted error shows the user message derived
                                                    // from the code if one exists, and otherwise the raw
                                                    // message. It also carries the code, the retry flag
                                                    // and the request id.
                                                    emit.invoke(new StreamError((display = ApiErrors.userMessage(code, message)) != null ? display : message, code, retryable,
                                                            requestId));
                                                    break;
                                                }
                                            case "content":
                                                {
                                                    String text = JsonUtil.optStringOrNull(event, "text");
                                                    if (text != null) {
                                                        emit.invoke(new StreamContent(text));
                                                    }
                                                    break;
                                                }
                                            case "warning":
                                                {
                                                    String warning = JsonUtil.optStringOrNull(event, "message");
                                                    if (warning != null) {
                                                        emit.invoke(new StreamWarning(warning));
                                                    }
                                                    break;
                                                }
                                            // Unknown event types are ignored so that new server
                                            // event kinds do not break the stream.
                                            default:
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Unit unit = Unit.INSTANCE;
                        ReadableValue state = (MutableValue) this.first;
                        ArrayList placements = (ArrayList) this.second;
                        List extraPlacements = (List) this.third;
                        PlacementContext placement = (PlacementContext) o;
                        // All primary placements are placed before the extra ones, each in list
                        // order, while the placement context is marked active.
                        placement.active = true;
                        int size = placements.size();
                        for (int index = 0; index < size; index++) {
                            ((PendingPlacement) placements.get(index)).placeIn(placement);
                        }
                        int extraSize = extraPlacements.size();
                        for (int index = 0; index < extraSize; index++) {
                            ((PendingPlacement) extraPlacements.get(index)).placeIn(placement);
                        }
                        placement.active = false;
                        // The state value is read after placement and its result is discarded.
                        state.getValue();
                        return unit;
                    }
                case 14:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        SwipeController controller = (SwipeController) this.second;
                        Function0 onFinished = (Function0) this.third;
                        float target = (Float) o;
                        // Animates the swipe controller to the target value in a new coroutine.
                        // The completion handler receives the controller and onFinished when the
                        // job ends.
                        Coroutines.launch(scope, null, null, new AnimateToTask(controller, target, null), 3).onCompletion(new CompletionHandler(controller, onFinished, 1));
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        SizeState sizeState = (SizeState) this.first;
                        PaddingSpec padding = (PaddingSpec) this.second;
                        ProgressColor alignment = (ProgressColor) this.third;
                        DrawScopeHost scope = (DrawScopeHost) o;
                        long packed = ((PackedSize) sizeState.get()).packed;
                        // The packed size keeps the width in its high 32 bits and the height in
                        // its low 32 bits. A width of 0 or less skips clipping, and the content is
                        // drawn as is.
                        float width = Float.intBitsToFloat((int) (packed >> 32));
                        if (width > 0.0F) {
                            float margin = scope.toPx(4.0F);
                            DrawState drawState = scope.drawState;
                            float left = scope.toPx(padding.leftPadding(scope.getLayoutDirection()));
                            float right = scope.toPx(padding.rightPadding(scope.getLayoutDirection()));
                            // The start x is the alignment offset inside the width left after
                            // subtracting left and right padding, plus the left padding. The clip
                            // then spans the item's width plus a 4 dp margin on each side.
                            float start = alignment.align(MathUtil.roundToInt(width),
                                    MathUtil.roundToInt(Float.intBitsToFloat((int) (drawState.size() >> 32)) - left - right),
                                    scope.getLayoutDirection()) + left;
                            // For example, width 100, margin 8 px and start 20 put the center at
                            // 70, which gives a clip from 12 to 128, clamped to 0 and the draw
                            // width. Height 40 clips from -20 to 20.
                            float half = width / 2.0F;
                            float center = start + half;
                            float rawLeft = center - half - margin;
                            float clipLeft = rawLeft < 0.0F ? 0.0F : rawLeft;
                            float rawRight = center + half + margin;
                            float totalWidth = Float.intBitsToFloat((int) (drawState.size() >> 32));
                            float clipRight = rawRight > totalWidth ? totalWidth : rawRight;
                            float height = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                            float top = -height / 2.0F;
                            float bottom = height / 2.0F;
                            DrawContextImpl context = drawState.drawContext;
                            // The current size is saved together with the canvas, and DrawRestore
                            // in the finally block puts both back even if drawContent throws.
                            long savedSize = context.currentSize();
                            context.canvas().save();
                            try {
                                ((DrawContextImpl) ((DrawTransform) context.transform).owner).canvas().clipRect(clipLeft, top, clipRight, bottom, 0);
                                scope.drawContent();
                            } finally {
                                DrawRestore.restore(context, savedSize);
                            }
                        } else {
                            scope.drawContent();
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        ListSections sections = (ListSections) this.first;
                        ScreenModel model = (ScreenModel) this.second;
                        EntryActions actions = (EntryActions) this.third;
                        ListScope scope = (ListScope) o;
                        // Items are emitted in a fixed order: a section header, the header items,
                        // the first group if non-empty, the second group if non-empty, and then
                        // the body rows. Each body row is bound to the entry actions.
                        SectionContent header = new SectionContent(model, sections);
                        ListScope.item(scope, new ComposableBlock(906595614, header, true));
                        for (ListEntry entry : (List<ListEntry>) sections.headerItems) {
                            EntryContent content = new EntryContent(entry, 1);
                            ListScope.item(scope, new ComposableBlock(-887211435, content, true));
                        }
                        if (!sections.firstGroup.isEmpty()) {
                            SectionContent group = new SectionContent(sections, model, 1);
                            ListScope.item(scope, new ComposableBlock(-1432210311, group, true));
                        }
                        if (!sections.secondGroup.isEmpty()) {
                            SectionContent group = new SectionContent(sections, model, 2);
                            ListScope.item(scope, new ComposableBlock(-326144272, group, true));
                        }
                        for (ListEntry entry : (List<ListEntry>) sections.bodyItems) {
                            EntryRow row = new EntryRow(4, actions, entry);
                            ListScope.item(scope, new ComposableBlock(-568234548, row, true));
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        SaveableRegistry registry = (SaveableRegistry) this.first;
                        Object key = this.second;
                        SaveableEntry entry = (SaveableEntry) this.third;
                        DisposableScope scope = (DisposableScope) o;
                        KeyMap entries = registry.entries;
                        // A key may be registered only once. The first registration removes it
                        // from the pending keys, stores the entry and returns a handle for later
                        // removal. A second one throws IllegalArgumentException naming the key.
                        if (!entries.containsKey(key)) {
                            registry.pendingKeys.remove(key);
                            entries.put(key, entry);
                            result = new RegistryEntryHandle(registry, key, entry, 1);
                        } else {
                            Checks.throwIllegalArgument("Key ", key, " was used multiple times ");
                        }
                        return result;
                    }
                case 18:
                    {
                        PointerHandler handler = (PointerHandler) this.first;
                        TouchBounds bounds = (TouchBounds) this.second;
                        BooleanHolder hit = (BooleanHolder) this.third;
                        PointerChange change = (PointerChange) o;
                        // A pointer change inside the bounds is consumed, and the shared flag is
                        // raised. Changes outside leave both the change and the flag untouched.
                        if (handler.isInside(change.position, bounds)) {
                            change.consume();
                            hit.value = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        Function0 firstAction = (Function0) this.first;
                        Function0 secondAction = (Function0) this.second;
                        CoroutineCallback callback = (CoroutineCallback) this.third;
                        SwipeConfig config = (SwipeConfig) o;
                        // Creates a new swipe controller from the two actions, the incoming config
                        // and the callback, and returns it to the caller.
                        return new SwipeController(firstAction, secondAction, config, callback);
                    }
                case 20:
                    {
                        EditProcessor processor = (EditProcessor) this.first;
                        CoroutineCallback onValueChange = (CoroutineCallback) this.second;
                        ValueHolder sessionHolder = (ValueHolder) this.third;
                        List commands = (List) o;
                        // The input session may be absent. The processed value is then still sent
                        // to onValueChange but is not pushed to the platform input session.
                        InputSession session = (InputSession) sessionHolder.value;
                        EditValue value = processor.apply(commands);
                        if (session != null) {
                            session.updateState(null, value);
                        }
                        onValueChange.invoke(value);
                        return Unit.INSTANCE;
                    }
                case 21:
                    // Keyboard edit commands are handled by applyEditAction, and its return value,
                    // Unit or null, is passed straight through.
                    return applyEditAction(o);
                default:
                    {
                        SelectionController controller = (SelectionController) this.first;
                        CoroutineScope scope = (CoroutineScope) this.second;
                        Context context = (Context) this.third;
                        MenuRequest request = (MenuRequest) o;
                        // The text selection menu is framed by a divider at the start and at the
                        // end, with cut, copy, paste, select all and autofill added between them
                        // in that order.
                        request.addDivider();
                        ItemList items = request.items;
                        // Cut needs a non-empty selection, an editable field and a clipboard. Each
                        // menu action is built before its condition is checked, but it is only
                        // added when the condition holds.
                        boolean canCut = !TextSpan.isCollapsed(controller.currentValue().selection) && controller.isEditable() && controller.clipboard != null;
                        SelectionTask cutTask = new SelectionTask(controller, null, 1);
                        ActionLambda cutLaunch = new ActionLambda(scope, cutTask);
                        Resources cutResources = context.getResources();
                        MenuAction cutAction = new MenuAction(cutLaunch, null, 1);
                        if (canCut) {
                            Object key = MenuKeys.CUT;
                            String label = cutResources.getString(android.R.string.cut);
                            items.add(new TextMenuItem(key, label, android.R.attr.actionModeCutDrawable, cutAction));
                        }
                        // Copy needs a non-empty selection and a clipboard, and works in read-only
                        // fields too.
                        boolean canCopy = !TextSpan.isCollapsed(controller.currentValue().selection) && controller.clipboard != null;
                        SelectionTask copyTask = new SelectionTask(controller, null, 2);
                        ActionLambda copyLaunch = new ActionLambda(scope, copyTask);
                        Resources copyResources = context.getResources();
                        MenuAction copyAction = new MenuAction(copyLaunch, null, 1);
                        if (canCopy) {
                            Object key = MenuKeys.COPY;
                            String label = copyResources.getString(android.R.string.copy);
                            items.add(new TextMenuItem(key, label, android.R.attr.actionModeCopyDrawable, copyAction));
                        }
                        // Paste needs an editable field, a true value in the controller's canPaste
                        // state, and a clipboard.
                        boolean canPaste = controller.isEditable() && ((Boolean) controller.canPaste.getValue()).booleanValue() && controller.clipboard != null;
                        SelectionTask pasteTask = new SelectionTask(controller, null, 3);
                        ActionLambda pasteLaunch = new ActionLambda(scope, pasteTask);
                        Resources pasteResources = context.getResources();
                        MenuAction pasteAction = new MenuAction(pasteLaunch, null, 1);
                        if (canPaste) {
                            Object key = MenuKeys.PASTE;
                            String label = pasteResources.getString(android.R.string.paste);
                            items.add(new TextMenuItem(key, label, android.R.attr.actionModePasteDrawable, pasteAction));
                        }
                        // Select all is offered only while the selection does not already cover
                        // the whole text. A 5-character selection in 5 characters of text hides
                        // it. It also carries a separate check action alongside the run action.
                        boolean canSelectAll = TextSpan.length(controller.currentValue().selection) != controller.currentValue().content.text.length();
                        SelectionAction selectAllCheck = new SelectionAction(controller, 0);
                        SelectionAction selectAllRun = new SelectionAction(controller, 1);
                        Resources selectAllResources = context.getResources();
                        MenuAction selectAllAction = new MenuAction(selectAllRun, selectAllCheck, 1);
                        if (canSelectAll) {
                            Object key = MenuKeys.SELECT_ALL;
                            String label = selectAllResources.getString(android.R.string.selectAll);
                            items.add(new TextMenuItem(key, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                        }
                        // Autofill is offered only for editable fields with a collapsed caret, and
                        // its item has no icon attribute.
                        boolean canAutofill = controller.isEditable() && TextSpan.isCollapsed(controller.currentValue().selection);
                        SelectionAction autofillRun = new SelectionAction(controller, 2);
                        Resources autofillResources = context.getResources();
                        MenuAction autofillAction = new MenuAction(autofillRun, null, 1);
                        if (canAutofill) {
                            Object key = MenuKeys.AUTOFILL;
                            String label = autofillResources.getString(android.R.string.autofill);
                            items.add(new TextMenuItem(key, label, 0, autofillAction));
                        }
                        request.addDivider();
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable error) {
            // sneakyThrow never returns normally. Writing throw here only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(error);
        }
    }

    /** Rethrows any throwable, including checked ones, without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is never checked at run time, so the original throwable is
        // thrown with its own type and without wrapping.
        throw (T) thrown;
    }
}
