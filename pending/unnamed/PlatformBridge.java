package unnamed;

/**
 * The bridge is chosen once when the class loads. A null SDK level selects ModernBridge; only a
 * known level below 34 selects LegacyBridge.
 */
public abstract class PlatformBridge {
    public static final BridgeImpl impl;

    static {
        Integer num = VersionInfo.sdkInt;
        impl = num != null && num.intValue() < 34 ? new LegacyBridge() : new ModernBridge();
    }

    public PlatformBridge() {
    }

    public PlatformBridge(int i) {
    }
}
