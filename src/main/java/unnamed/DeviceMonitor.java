/*
 * A plain holder of two untyped public fields that other classes set and read.
 */
package unnamed;

/**
 * The app object whose coroutine scope CoroutineScopeHolder (kind 0) builds: its parent scope
 * plus the context element of its item source.
 */
public class DeviceMonitor {
    public Object parentScope;
    public Object itemSource;
}
