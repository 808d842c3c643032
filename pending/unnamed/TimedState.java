package unnamed;

/**
 * Holds timing state: a paused flag, an owner and a timestamp.
 */
public final class TimedState extends ItemFactory {
public boolean paused;
public ItemInfo owner;
public long timestamp;
}
