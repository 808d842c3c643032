// Stand-in for a kinded shrunk class that ItemFactory.kt's newEmptyScope builds (kind 0) and that no line
// identifies or reads: plain, it only keeps its kind.
package unnamed

class ScopeState(@JvmField val kind: Int)
