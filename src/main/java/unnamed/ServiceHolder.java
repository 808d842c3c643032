/*
 * Holds a single RecorderAdapter, fixed at construction.
 */
package unnamed;

public final class ServiceHolder {
    public final RecorderAdapter service;

    public ServiceHolder(RecorderAdapter drive) {
        this.service = drive;
    }
}
