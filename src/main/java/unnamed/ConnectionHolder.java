/*
 * Mutable holder pairing settings with connection info; both fields start out null.
 */
package unnamed;

public final class ConnectionHolder {
    public Alignments2 settings;
    public ConnectionInfo connection;
}
