// Stand-in for PlatformBridge's bridge below SDK 34 (unidentified Android-only Compose internals; no line calls a
// member): plain.
package unnamed;

public final class LegacyBridge implements BridgeImpl {
}
