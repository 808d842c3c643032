/*
 * A two-method contract for things that can be started and stopped.
 */
package unnamed;

public interface Startable {
    void start();
    void stop();
}
