// Stand-in for PlatformBridge's bridge from SDK 34 on, or when the level is unknown (unidentified Android-only
// Compose internals; no line calls a member): plain.
package unnamed;

public final class ModernBridge implements BridgeImpl {
}
