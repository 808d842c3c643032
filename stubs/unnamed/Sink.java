// Stand-in for the unidentified class that MappingFunction's other kinds make with the kind 1 and hand to a Publisher
// (unidentified: no file shows more than the constructor Sink(int)).
package unnamed;

public class Sink {
    public final int kind;

    public Sink(int kind) {
        this.kind = kind;
    }
}
