// Stand-in for the unidentified wrapper whose value MappingFunction's kind 0 unwraps (unidentified: no file shows more
// than the field value).
package unnamed;

public class Wrapper {
    public Object value;
}
