// Stand-in for the unidentified renamed one-argument function type that MappingFunction implements (RxJava's Function
// has this shape; unidentified: no file shows more than apply(value)).
package unnamed;

public interface Transform {
    Object apply(Object value);
}
