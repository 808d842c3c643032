// Stand-in for appcompat's ListMenuPresenter (the panel's list presenter), as ViewHolderState (appcompat's PanelFeatureState copy) types
// one of its fields; appcompat isn't served and no line calls a member: plain.
package unnamed;

public class MenuPresenter {
}
