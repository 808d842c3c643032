/*
 * One class serving several callback interfaces. The int selectByKey picks the behaviour of
 * accept, get, mapKey, test and toString; the other methods ignore it. It also provides a database
 * helper factory, logging to standard output, hit-testing hooks for Compose layout nodes, and a
 * static piecewise-linear interpolate. mapKey turns a key event into a text-editing KeyCommand: it
 * reads a modifier code from SetFactory.modifiers and a key from ColorUtil.keyOf, then checks
 * KeyBindings tables. In its default branch it hands unmatched keys to the fallback held by
 * KeyMappingRegistry.current.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import java.util.logging.Level;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import org.greenrobot.eventbus.Logger;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.semantics.SemanticsConfiguration;

public final class MultiPurposeHandler implements OpenHelperFactory, FactoryEntry, ErrorConsumer, ErrorFilter,
        Logger, HitTestHandler, ValueProvider, TargetFilter {

    /**
     * Picks the branch in the switch-based methods. With 6, accept does nothing and toString
     * returns EmptyConsumer; with 8, test accepts everything; 12 and 14 pick branches of get and
     * mapKey. Any other value takes each method's default branch.
     */
    public final int selectByKey;

    public MultiPurposeHandler(int selectByKey) {
        this.selectByKey = selectByKey;
    }

    private final void ignore(Object obj) {
    }

    // Piecewise-linear lookup of |value| in the sorted inputs table, keeping the sign of value;
    // beyond the last entry the last output/input ratio is applied.
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        // inputs must be sorted ascending for Arrays.binarySearch and must not be empty, and
        // outputs needs at least as many entries. With an empty inputs, the extrapolation branch
        // reads index -1 and throws ArrayIndexOutOfBoundsException.
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(inputs, abs);
        if (binarySearch >= 0) {
            return signum * outputs[binarySearch];
        }
        // A miss returns -(insertion point) - 1, so after the increment upper is the insertion
        // point and lower is the entry before it. Example: inputs {1, 2, 4} and value -3 give -3,
        // then upper 2 and lower 1.
        binarySearch++;
        int upper = -binarySearch;
        int lower = upper - 1;
        // Past the last input, the ratio of the last pair is applied to the signed value directly.
        // With inputs {1, 2, 4}, outputs {10, 20, 40} and value 5, the result is 40 / 4 * 5 = 50.
        // A last input of 0 returns 0 instead of dividing by zero.
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0F) {
                return 0.0F;
            }
            return lastOutput / lastInput * value;
        }
        float endOutput;
        float endInput;
        float startInput;
        float startOutput;
        // Below the first input, the segment starts at (0, 0); with the tables above, value 0.5
        // gives 10 * 0.5 = 5.
        if (lower == -1) {
            endInput = inputs[0];
            endOutput = outputs[0];
            startInput = 0.0F;
            startOutput = 0.0F;
        } else {
            startInput = inputs[lower];
            endInput = inputs[upper];
            startOutput = outputs[lower];
            endOutput = outputs[upper];
        }
        // The fraction is clamped to [0, 1] and set to 0 when both ends are equal. Continuing the
        // example, value -3 lies between 2 and 4 with fraction 0.5, giving (20 * 0.5 + 20) * -1 =
        // -30.
        return ((endOutput - startOutput) * Math.max(0.0F, Math.min(1.0F, startInput == endInput ? 0.0F : (abs - startInput) / (endInput - startInput))) + startOutput) * signum;
    }

    @Override
    public OpenHelper openDatabase(OpenHelperConfiguration params) {
        // Builds a new DatabaseOpenHelper on each call from five fields of the configuration;
        // nothing is cached here.
        return new DatabaseOpenHelper(params.context, params.name, params.callback, params.useNoBackupDirectory, params.allowDataLossOnRecovery);
    }

    @Override
    public void accept(Object obj) {
        // For any selectByKey other than 6, obj must be a Throwable; it is wrapped in
        // OnErrorNotImplementedException and passed to RxJavaPlugins.N. For 6 the value is
        // ignored.
        switch (this.selectByKey) {
            case 6:
                return;
            default:
                Throwable th = (Throwable) obj;
                RxJavaPlugins.N(new OnErrorNotImplementedException(th));
                return;
        }
    }

    @Override
    public boolean shouldSkip(FilterTarget target) {
        return false;
    }

    @Override
    public void log(Level level, String msg) {
        // Writes "[level] message" to standard output rather than through java.util.logging.
        System.out.println("[" + level + "] " + msg);
    }

    @Override
    public void hitTestChild(LayoutNode layoutNode, long j, HitTestResult hitTestResult, int i, boolean z) {
        // First converts position j from the parent's space to the outer coordinator's with
        // NodeHitTests.fromParentPosition. The hit test then runs on that coordinator with the
        // semantics source, passing 1 and z through.
        NodeCoordinator coordinator = layoutNode.getOuterCoordinator$ui();
        Object companion = NodeCoordinator.Companion;
        long position = NodeHitTests.fromParentPosition(coordinator, j);
        NodeHitTests.hitTest(layoutNode.getOuterCoordinator$ui(), NodeCoordinator.Companion.getSemanticsSource(), position, hitTestResult, 1, z);
    }

    @Override
    public int nodeKind() {
        return 8;
    }

    @Override
    public boolean shouldInclude(FilterTarget target) {
        // True only when AppIcons.isPresent accepts what MoreIcons.find returns for
        // Defaults4.lookup(target), called with false as its second argument.
        return AppIcons.isPresent(MoreIcons.find(Defaults4.lookup(target), false));
    }

    @Override
    public boolean interceptsOutOfBounds(HitTestResult hitTestResult, LayoutNode layoutNode) {
        return false;
    }

    @Override
    public Object get() {
        // Both branches read CompareUtils.inputContextHolder at call time, so each call returns a
        // new store over the context it holds at that moment. 12 gives a MultiStore built with 9;
        // other values give a ContextStore.
        switch (this.selectByKey) {
            case 12:
                InputContext inputContext = (InputContext) CompareUtils.inputContextHolder.get();
                return new MultiStore(9, inputContext);
            default:
                InputContext inputContext2 = (InputContext) CompareUtils.inputContextHolder.get();
                return new ContextStore(inputContext2);
        }
    }

    @Override
    public boolean shouldTestChildren(LayoutNode layoutNode) {
        SemanticsConfiguration nodeState = layoutNode.getSemanticsConfiguration();
        // Children are tested unless the node's semantics configuration exists and clears
        // semantics; a null configuration counts as testable.
        return !(nodeState != null && nodeState.isClearingSemantics());
    }

    @Override
    public void log(Level level, String msg, Throwable th) {
        // Same format as the two-argument log, followed by the stack trace, also on standard
        // output.
        System.out.println("[" + level + "] " + msg);
        th.printStackTrace(System.out);
    }

    /**
     * Returns null when nothing matches. Branch 14 is one table keyed on the modifier code: codes
     * 10, 0, 2 and 8 each have their own keys, and any other code gives null. The default branch
     * tries three layered tables in turn and takes the first non-null result, then asks the
     * fallback handler.
     */
    public KeyCommand mapKey(KeyEvent keyEvent) {
        KeyCommand textAction;
        switch (this.selectByKey) {
            case 14:
                int iP = SetFactory.modifiers(keyEvent);
                // With modifier code 10 only UNDO_SHORTCUT is checked, and it yields REDO.
                if (iP == 10) {
                    long jC = ColorUtil.keyOf(keyEvent.getKeyCode());
                    if (KeyBindings.matches(jC, KeyBindings.UNDO_SHORTCUT)) {
                        return KeyCommand.REDO;
                    }
                    return null;
                }
                if (iP != 8) {
                    if (iP != 2) {
                        // Modifier code 0: arrow, centre, page, home, end, enter and delete keys
                        // map to plain movement and editing commands, and clipboard keys and TAB
                        // are checked after them.
                        if (iP != 0) {
                            return null;
                        }
                        long jC2 = ColorUtil.keyOf(keyEvent.getKeyCode());
                        if (KeyBindings.matches(jC2, KeyBindings.LEFT) || KeyBindings.matches(jC2, KeyBindings.LEFT_ALT)) {
                            return KeyCommand.LEFT_CHAR;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.RIGHT) || KeyBindings.matches(jC2, KeyBindings.RIGHT_ALT)) {
                            return KeyCommand.RIGHT_CHAR;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.UP) || KeyBindings.matches(jC2, KeyBindings.UP_ALT)) {
                            return KeyCommand.UP;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.DOWN) || KeyBindings.matches(jC2, KeyBindings.DOWN_ALT)) {
                            return KeyCommand.DOWN;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.CENTER)) {
                            return KeyCommand.CENTER;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.PAGE_UP) || KeyBindings.matches(jC2, KeyBindings.PAGE_UP_ALT)) {
                            return KeyCommand.PAGE_UP;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.PAGE_DOWN) || KeyBindings.matches(jC2, KeyBindings.PAGE_DOWN_ALT)) {
                            return KeyCommand.PAGE_DOWN;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.HOME) || KeyBindings.matches(jC2, KeyBindings.HOME_ALT)) {
                            return KeyCommand.LINE_START;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.END) || KeyBindings.matches(jC2, KeyBindings.END_ALT)) {
                            return KeyCommand.LINE_END;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.ENTER) || KeyBindings.matches(jC2, KeyBindings.ENTER_ALT)) {
                            return KeyCommand.NEW_LINE;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.BACKSPACE)) {
                            return KeyCommand.DELETE_PREV_CHAR;
                        }
                        if (KeyBindings.matches(jC2, KeyBindings.FORWARD_DELETE)) {
                            return KeyCommand.DELETE_NEXT_CHAR;
                        }
                        // The inverted PASTE test sends a PASTE match to the return after this
                        // block; other keys go on to CUT, COPY and TAB.
                        if (!KeyBindings.matches(jC2, KeyBindings.PASTE)) {
                            if (KeyBindings.matches(jC2, KeyBindings.CUT)) {
                                return KeyCommand.CUT;
                            }
                            if (KeyBindings.matches(jC2, KeyBindings.COPY)) {
                                return KeyCommand.COPY;
                            }
                            if (KeyBindings.matches(jC2, KeyBindings.TAB)) {
                                return KeyCommand.TAB;
                            }
                            return null;
                        }
                        return KeyCommand.PASTE;
                    }
                    // Modifier code 2: shortcut keys for clipboard, select-all, redo and undo;
                    // INSERT and INSERT_ALT also map to COPY here.
                    long jC3 = ColorUtil.keyOf(keyEvent.getKeyCode());
                    if (KeyBindings.matches(jC3, KeyBindings.COPY_SHORTCUT) || KeyBindings.matches(jC3, KeyBindings.INSERT) || KeyBindings.matches(jC3, KeyBindings.INSERT_ALT)) {
                        return KeyCommand.COPY;
                    }
                    if (KeyBindings.matches(jC3, KeyBindings.PASTE_SHORTCUT)) {
                        return KeyCommand.PASTE;
                    }
                    if (KeyBindings.matches(jC3, KeyBindings.CUT_SHORTCUT)) {
                        return KeyCommand.CUT;
                    }
                    if (KeyBindings.matches(jC3, KeyBindings.SELECT_ALL_SHORTCUT)) {
                        return KeyCommand.SELECT_ALL;
                    }
                    if (KeyBindings.matches(jC3, KeyBindings.REDO_SHORTCUT)) {
                        return KeyCommand.REDO;
                    }
                    if (KeyBindings.matches(jC3, KeyBindings.UNDO_SHORTCUT)) {
                        return KeyCommand.UNDO;
                    }
                    return null;
                }
                // Modifier code 8: movement keys map to their SELECT_ forms, and INSERT maps to
                // PASTE.
                long jC4 = ColorUtil.keyOf(keyEvent.getKeyCode());
                if (KeyBindings.matches(jC4, KeyBindings.LEFT) || KeyBindings.matches(jC4, KeyBindings.LEFT_ALT)) {
                    return KeyCommand.SELECT_LEFT_CHAR;
                }
                if (KeyBindings.matches(jC4, KeyBindings.RIGHT) || KeyBindings.matches(jC4, KeyBindings.RIGHT_ALT)) {
                    return KeyCommand.SELECT_RIGHT_CHAR;
                }
                if (KeyBindings.matches(jC4, KeyBindings.UP) || KeyBindings.matches(jC4, KeyBindings.UP_ALT)) {
                    return KeyCommand.SELECT_UP;
                }
                if (KeyBindings.matches(jC4, KeyBindings.DOWN) || KeyBindings.matches(jC4, KeyBindings.DOWN_ALT)) {
                    return KeyCommand.SELECT_DOWN;
                }
                if (KeyBindings.matches(jC4, KeyBindings.PAGE_UP) || KeyBindings.matches(jC4, KeyBindings.PAGE_UP_ALT)) {
                    return KeyCommand.SELECT_PAGE_UP;
                }
                if (KeyBindings.matches(jC4, KeyBindings.PAGE_DOWN) || KeyBindings.matches(jC4, KeyBindings.PAGE_DOWN_ALT)) {
                    return KeyCommand.SELECT_PAGE_DOWN;
                }
                if (KeyBindings.matches(jC4, KeyBindings.HOME) || KeyBindings.matches(jC4, KeyBindings.HOME_ALT)) {
                    return KeyCommand.SELECT_LINE_START;
                }
                if (!KeyBindings.matches(jC4, KeyBindings.END) && !KeyBindings.matches(jC4, KeyBindings.END_ALT)) {
                    if (KeyBindings.matches(jC4, KeyBindings.INSERT) || KeyBindings.matches(jC4, KeyBindings.INSERT_ALT)) {
                        return KeyCommand.PASTE;
                    }
                    return null;
                }
                return KeyCommand.SELECT_LINE_END;
            default:
                int iP2 = SetFactory.modifiers(keyEvent);
                // First layer: codes 9 and 1 map the arrows to LINE_LEFT, LINE_RIGHT, HOME and
                // END, with code 9 giving the SELECT_ forms; code 1 also maps BACKSPACE to
                // DELETE_FROM_LINE_START.
                if (iP2 == 9) {
                    long jC5 = ColorUtil.keyOf(keyEvent.getKeyCode());
                    if (KeyBindings.matches(jC5, KeyBindings.LEFT)) {
                        textAction = KeyCommand.SELECT_LINE_LEFT;
                    } else if (KeyBindings.matches(jC5, KeyBindings.RIGHT)) {
                        textAction = KeyCommand.SELECT_LINE_RIGHT;
                    } else if (KeyBindings.matches(jC5, KeyBindings.UP)) {
                        textAction = KeyCommand.SELECT_HOME;
                    } else if (KeyBindings.matches(jC5, KeyBindings.DOWN)) {
                        textAction = KeyCommand.SELECT_END;
                    } else {
                        textAction = null;
                    }
                } else if (iP2 == 1) {
                    long jC6 = ColorUtil.keyOf(keyEvent.getKeyCode());
                    if (KeyBindings.matches(jC6, KeyBindings.LEFT)) {
                        textAction = KeyCommand.LINE_LEFT;
                    } else if (KeyBindings.matches(jC6, KeyBindings.RIGHT)) {
                        textAction = KeyCommand.LINE_RIGHT;
                    } else if (KeyBindings.matches(jC6, KeyBindings.UP)) {
                        textAction = KeyCommand.HOME;
                    } else if (KeyBindings.matches(jC6, KeyBindings.DOWN)) {
                        textAction = KeyCommand.END;
                    } else if (KeyBindings.matches(jC6, KeyBindings.BACKSPACE)) {
                        textAction = KeyCommand.DELETE_FROM_LINE_START;
                    } else {
                        textAction = null;
                    }
                } else {
                    textAction = null;
                }
                if (textAction == null) {
                    int iP3 = SetFactory.modifiers(keyEvent);
                    long jC7 = ColorUtil.keyOf(keyEvent.getKeyCode());
                    // Second layer, starting from NEW_LINE. BACKSPACE gives DELETE_PREV_CHAR for
                    // codes 0, 8 and 12 and DELETE_PREV_WORD for 2 and 10. ENTER keeps NEW_LINE
                    // only for codes 0, 8, 2 and 10. Any other key, or ENTER with code 12 for
                    // example, leaves null.
                    KeyCommand editAction = KeyCommand.NEW_LINE;
                    if (KeyBindings.matches(jC7, KeyBindings.BACKSPACE)) {
                        if (iP3 == 0 || iP3 == 8 || iP3 == 12) {
                            editAction = KeyCommand.DELETE_PREV_CHAR;
                        } else if (iP3 == 2 || iP3 == 10) {
                            editAction = KeyCommand.DELETE_PREV_WORD;
                        } else {
                            editAction = null;
                        }
                    } else if (!KeyBindings.matches(jC7, KeyBindings.ENTER) && !KeyBindings.matches(jC7, KeyBindings.ENTER_ALT)
                            || iP3 != 0 && iP3 != 8 && iP3 != 2 && iP3 != 10) {
                        editAction = null;
                    }
                    if (editAction != null) {
                        textAction = editAction;
                    } else {
                        int iP4 = SetFactory.modifiers(keyEvent);
                        // Third layer, starting from SELECT_LINE_START. Code 8 with HOME or
                        // HOME_ALT returns this value, because that branch reassigns only for END
                        // or no match.
                        KeyCommand wordAction = KeyCommand.SELECT_LINE_START;
                        // Code 10 selects by word or paragraph. Code 2 moves by word or paragraph
                        // and also maps three delete and deselect shortcuts. Code 1 maps only
                        // FORWARD_DELETE.
                        if (iP4 == 10) {
                            long jC8 = ColorUtil.keyOf(keyEvent.getKeyCode());
                            if (KeyBindings.matches(jC8, KeyBindings.LEFT) || KeyBindings.matches(jC8, KeyBindings.LEFT_ALT)) {
                                wordAction = KeyCommand.SELECT_LEFT_WORD;
                            } else if (KeyBindings.matches(jC8, KeyBindings.RIGHT) || KeyBindings.matches(jC8, KeyBindings.RIGHT_ALT)) {
                                wordAction = KeyCommand.SELECT_RIGHT_WORD;
                            } else if (KeyBindings.matches(jC8, KeyBindings.UP) || KeyBindings.matches(jC8, KeyBindings.UP_ALT)) {
                                wordAction = KeyCommand.SELECT_PREV_PARAGRAPH;
                            } else if (KeyBindings.matches(jC8, KeyBindings.DOWN) || KeyBindings.matches(jC8, KeyBindings.DOWN_ALT)) {
                                wordAction = KeyCommand.SELECT_NEXT_PARAGRAPH;
                            } else {
                                wordAction = null;
                            }
                        } else if (iP4 == 2) {
                            long jC9 = ColorUtil.keyOf(keyEvent.getKeyCode());
                            if (KeyBindings.matches(jC9, KeyBindings.LEFT) || KeyBindings.matches(jC9, KeyBindings.LEFT_ALT)) {
                                wordAction = KeyCommand.LEFT_WORD;
                            } else if (KeyBindings.matches(jC9, KeyBindings.RIGHT) || KeyBindings.matches(jC9, KeyBindings.RIGHT_ALT)) {
                                wordAction = KeyCommand.RIGHT_WORD;
                            } else if (KeyBindings.matches(jC9, KeyBindings.UP) || KeyBindings.matches(jC9, KeyBindings.UP_ALT)) {
                                wordAction = KeyCommand.PREV_PARAGRAPH;
                            } else if (KeyBindings.matches(jC9, KeyBindings.DOWN) || KeyBindings.matches(jC9, KeyBindings.DOWN_ALT)) {
                                wordAction = KeyCommand.NEXT_PARAGRAPH;
                            } else if (KeyBindings.matches(jC9, KeyBindings.DELETE_SHORTCUT)) {
                                wordAction = KeyCommand.DELETE_PREV_CHAR;
                            } else if (KeyBindings.matches(jC9, KeyBindings.FORWARD_DELETE)) {
                                wordAction = KeyCommand.DELETE_NEXT_WORD;
                            } else if (KeyBindings.matches(jC9, KeyBindings.DESELECT_SHORTCUT)) {
                                wordAction = KeyCommand.DESELECT;
                            } else {
                                wordAction = null;
                            }
                        } else if (iP4 == 8) {
                            long jC10 = ColorUtil.keyOf(keyEvent.getKeyCode());
                            if (!KeyBindings.matches(jC10, KeyBindings.HOME) && !KeyBindings.matches(jC10, KeyBindings.HOME_ALT)) {
                                if (KeyBindings.matches(jC10, KeyBindings.END) || KeyBindings.matches(jC10, KeyBindings.END_ALT)) {
                                    wordAction = KeyCommand.SELECT_LINE_END;
                                } else {
                                    wordAction = null;
                                }
                            }
                        } else if (iP4 == 1 && KeyBindings.matches(ColorUtil.keyOf(keyEvent.getKeyCode()), KeyBindings.FORWARD_DELETE)) {
                            wordAction = KeyCommand.DELETE_TO_LINE_END;
                        } else {
                            wordAction = null;
                        }
                        if (wordAction == null) {
                            // KeyMappingRegistry.current.fallback must be a MultiPurposeHandler or
                            // the cast throws. Its own selectByKey picks the table it uses, and
                            // its null result is returned as is.
                            textAction = ((MultiPurposeHandler) KeyMappingRegistry.current.fallback).mapKey(keyEvent);
                        } else {
                            textAction = wordAction;
                        }
                    }
                }
                return textAction;
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.selectByKey;
        boolean z = true;
        // In the default branch obj must be null or a Throwable, since it is cast before the
        // instanceof check; null gives false.
        switch (i) {
            case 8:
                break;
            default:
                // The default branch accepts only a ProcessException carrying the MTU-change code;
                // case 8 accepts everything.
                if (!(((Throwable) obj) instanceof ProcessException) || ((ProcessException) ((Throwable) obj)).code != TaskIdFactory.ON_MTU_CHANGED) {
                    z = false;
                }
                break;
        }
        return z;
    }

    @Override
    public String toString() {
        // Returns EmptyConsumer for 6, the same value that makes accept ignore its argument.
        switch (this.selectByKey) {
            case 6:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
