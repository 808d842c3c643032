// Stand-in, unidentified: the second interface MenuPanelCallback (AppCompat ToolbarActionBar's menu callback copy)
// implements; no file shows a member of its own: plain.
package unnamed;

public interface ToolbarMenuCallback {
}
