// Stand-in for a library pair source under the shrunk name RecorderAdapter.kt uses (b, c the values RecorderAdapter's get hands to
// i2); plain, as no job runs through it.
package unnamed;

public class hh0 {
    public Object b;
    public Object c;
}
