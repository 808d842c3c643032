// Stand-in for Compose UI's SecureFlagPolicy (Android's window flag policy; the desktop build hasn't it), as
// DisplayOptions (a popup/dialog properties copy) reads it: only its Inherit value is named.
package unnamed;

public enum InheritPolicy {
    Inherit
}
