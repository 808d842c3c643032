// Stand-in for appcompat's MenuPresenter.Callback (the panel's menu callback), as ViewHolderState (appcompat's PanelFeatureState copy) types
// one of its fields; appcompat isn't served and no line calls a member: plain.
package unnamed;

public class MenuListener {
}
