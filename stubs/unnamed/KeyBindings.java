// Stand-in for Compose foundation's MappedKeys as Android's build has it (the desktop build maps AWT key codes
// instead), under the name MultiPurposeHandler's key mappings use: each key is Android's Key(nativeKeyCode), the
// key code in the high 32 bits (ColorUtil.keyOf packs an event's code the same way), with the names the copy
// reads (_ALT the numeric-keypad variants, _SHORTCUT the letters pressed with Ctrl). matches is Key's equals.
package unnamed;

import android.view.KeyEvent;

public final class KeyBindings {
    private KeyBindings() {
    }

    public static final long SELECT_ALL_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_A);
    public static final long COPY_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_C);
    public static final long DELETE_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_H);
    public static final long PASTE_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_V);
    public static final long CUT_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_X);
    public static final long REDO_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_Y);
    public static final long UNDO_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_Z);
    public static final long DESELECT_SHORTCUT = ColorUtil.keyOf(KeyEvent.KEYCODE_BACKSLASH);
    public static final long LEFT = ColorUtil.keyOf(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = ColorUtil.keyOf(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long UP = ColorUtil.keyOf(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = ColorUtil.keyOf(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long CENTER = ColorUtil.keyOf(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long LEFT_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long RIGHT_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long UP_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long DOWN_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long PAGE_UP = ColorUtil.keyOf(KeyEvent.KEYCODE_PAGE_UP);
    public static final long PAGE_DOWN = ColorUtil.keyOf(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_UP_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long PAGE_DOWN_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long HOME = ColorUtil.keyOf(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long END = ColorUtil.keyOf(KeyEvent.KEYCODE_MOVE_END);
    public static final long HOME_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long END_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long INSERT = ColorUtil.keyOf(KeyEvent.KEYCODE_INSERT);
    public static final long INSERT_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_0);
    public static final long ENTER = ColorUtil.keyOf(KeyEvent.KEYCODE_ENTER);
    public static final long ENTER_ALT = ColorUtil.keyOf(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long BACKSPACE = ColorUtil.keyOf(KeyEvent.KEYCODE_DEL);
    public static final long FORWARD_DELETE = ColorUtil.keyOf(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long PASTE = ColorUtil.keyOf(KeyEvent.KEYCODE_PASTE);
    public static final long CUT = ColorUtil.keyOf(KeyEvent.KEYCODE_CUT);
    public static final long COPY = ColorUtil.keyOf(KeyEvent.KEYCODE_COPY);
    public static final long TAB = ColorUtil.keyOf(KeyEvent.KEYCODE_TAB);

    /** Key's equals: the same packed key. */
    public static boolean matches(long key, long other) {
        return key == other;
    }
}
