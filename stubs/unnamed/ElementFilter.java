// Stand-in for the element predicate of kotlinx.collections.immutable's PersistentList.removeAll, as
// PersistentListBase's abstract filter takes it; no line calls a member: plain.
package unnamed;

public interface ElementFilter {
}
