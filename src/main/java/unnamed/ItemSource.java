package unnamed;

/**
 * The app object that holds the coroutine context element a DeviceMonitor's scope adds.
 */
public class ItemSource {
    public Object contextElement;
}
