// Stand-in, unidentified: the entry ActiveStateMatcher.matches compares by id and name; no file shows more than
// those two fields, and nothing constructs one: plain.
package unnamed;

public final class StateEntry {
    public long id;
    public String name;
}
