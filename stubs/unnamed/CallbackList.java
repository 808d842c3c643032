// Stand-in, unidentified (appcompat isn't served): the type of one field of ViewHolderState (appcompat's
// PanelFeatureState copy); no line calls a member: plain.
package unnamed;

public class CallbackList {
}
