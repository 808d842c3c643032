// Stand-in for a library interface whose a() RecorderAdapter's default test negates; plain, as no job runs through it.
package unnamed;

public interface nn1 {
    boolean a();
}
