/*
 * A single-method callback that receives status text, so it can be given as a lambda.
 */
package unnamed;

/**
 * Hears how binding the recording card as a companion device goes: each call brings a status text
 * for the user.
 */
public interface DevicePresenceListener {
    void report(String status);
}
