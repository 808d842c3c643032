// Stand-in for the unidentified renamed interface that SelectionCheck implements (unidentified: no file shows more
// than matches()).
package unnamed;

public interface BooleanCheck {
    boolean matches();
}
