// Stand-in for the unidentified input type of MappingFunction's other kinds (unidentified: no file shows any member).
package unnamed;

public interface Upstream {
}
