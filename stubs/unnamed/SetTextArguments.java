// Stand-in for AndroidX core's AccessibilityViewCommand.SetTextArguments (renamed library code; androidx.core isn't served):
// AccessibilityActionCompat names it only as the arguments class of an action. Plain.
package unnamed;

/**
 * Empty, while AndroidX's SetTextArguments offers getText.
 */
public final class SetTextArguments {
}
