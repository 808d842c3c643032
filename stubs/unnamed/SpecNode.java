// Stand-in for Compose's VectorNode (ImageVector's node base) under the name LayoutSpec (the VectorGroup copy)
// and CardSyncHelper.kt use: Compose's own is sealed, so the first commit's copies can't extend it; plain, no
// members are called.
package unnamed;

public abstract class SpecNode {
}
