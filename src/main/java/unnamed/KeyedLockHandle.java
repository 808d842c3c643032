/*
 * An immutable pair handed to a lock holder, so it can later reach both the key and the KeyedLock
 * it locked.
 */
package unnamed;

/**
 * What a caller of the LockRegistry gets once it holds a key's lock: the key and its lock.
 */
public final class KeyedLockHandle {
    public final String key;
    public final KeyedLock keyedLock;

    public KeyedLockHandle(String key, KeyedLock keyedLock) {
        this.key = key;
        this.keyedLock = keyedLock;
    }
}
