// Stand-in for the base of the first commit's DefaultInstance (a shared object). Unidentified: no file shows more than
// that DefaultInstance extends it with a no-argument constructor; it calls no member of it.
package unnamed;

public abstract class ProcessStability {
}
