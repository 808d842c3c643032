// Stand-in for a kinded shrunk class that ItemFactory.kt builds once (emptyStateHolder, kind 2) and that no line
// identifies or reads: plain, it only keeps its kind.
package unnamed

class DefaultStateHolder(@JvmField val kind: Int)
