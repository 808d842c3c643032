// Stand-in for a Dagger provider under the shrunk name RecorderAdapter.kt uses (RecorderAdapter kind 7); plain, as no job runs through it.
package unnamed;

public interface t60 {
    Object get();
}
