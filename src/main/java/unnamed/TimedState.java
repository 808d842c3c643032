/*
 * Mutable holder pairing a pointer change with a timestamp and a paused flag.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

public final class TimedState extends ItemFactory {
public boolean paused;
public PointerInputChange owner;
public long timestamp;
}
