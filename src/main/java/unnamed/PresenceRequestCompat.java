/*
 * Keeps the construction of ObservingDevicePresenceRequest.Builder in a class of its own. Callers
 * should call newBuilder only after their own platform version check.
 */
package unnamed;

import android.companion.ObservingDevicePresenceRequest;

/**
 * Builds the API 36 presence request outside the callers' method, so that class loading of older
 * platforms never meets the new type before its version check.
 */
public final class PresenceRequestCompat {
    private PresenceRequestCompat() {
    }

    public static ObservingDevicePresenceRequest.Builder newBuilder() {
        return new ObservingDevicePresenceRequest.Builder();
    }
}
