// Stand-in for appcompat's MenuItemWrapperICS (a support menu item wrapped as a platform MenuItem; appcompat isn't
// served), whose ActionProvider visibility listener the first commit's MenuItemVisibilityListener is. The listener
// doesn't keep it and calls no member of it: plain.
package unnamed;

public class WrappedMenuItem {
}
