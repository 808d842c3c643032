// Stand-in for appcompat's CollapsibleActionView (androidx.appcompat is not served): the type that marks an
// action view wrapper. Plain; no member is called through it.
package unnamed;

/**
 * Declares no members, unlike appcompat's CollapsibleActionView, which declares
 * onActionViewExpanded and onActionViewCollapsed.
 */
public interface CollapsibleView {
}
