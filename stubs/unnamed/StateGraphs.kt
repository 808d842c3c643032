// Stand-in for the shrunk KStateMachine helper that registers a state with the graph being built (the merged
// TaggedWrapper's graph builder); plain: it keeps the states each builder registered.
package unnamed

object StateGraphs {
    private val states = HashMap<StateGraphBuilder, MutableList<StateDefinition>>()

    @JvmStatic
    fun register(builder: StateGraphBuilder, state: StateDefinition) {
        synchronized(states) { states.getOrPut(builder) { ArrayList() }.add(state) }
    }
}
