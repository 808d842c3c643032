// Stand-in, unidentified: the type of DensityUtil's static field sharedState (no line reads or sets it), of
// SharedDefaults.INSTANCE and of a provider's value in InstallerViewModel (pending). Nothing runs it: plain.
package unnamed;

public final class SharedState {
    public SharedState() {
    }
}
