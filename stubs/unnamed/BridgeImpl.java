// Stand-in for the implementation type of PlatformBridge's per-SDK bridge (an Android-only Compose class whose
// members no line names): plain, a marker for the two implementations.
package unnamed;

public interface BridgeImpl {
}
