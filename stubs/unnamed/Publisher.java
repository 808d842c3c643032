// Stand-in for the unidentified class that MappingFunction's other kinds return, made over a Sink (unidentified: no
// file shows more than the constructor Publisher(Sink)).
package unnamed;

public class Publisher {
    public final Sink sink;

    public Publisher(Sink sink) {
        this.sink = sink;
    }
}
