/*
 * A callback with one method, called once unbinding has taken effect on this device.
 */
package unnamed;

/**
 * Told when unbinding the cloud account has taken effect on this device (RecordingCoroutine.kt's
 * unbindAccount): the stored binding and the account's caches were cleared.
 */
public interface UnbindListener {
    void onUnbound();
}
