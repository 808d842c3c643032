// Stand-in for a Dagger provider under the shrunk name RecorderAdapter.kt uses (RecorderAdapter kind 17); plain, as no job runs through it.
package unnamed;

public interface bv3 {
    Object get();
}
