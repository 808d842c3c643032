// Stand-in for a library type RecorderAdapter.checkDelegate casts its delegate to; plain, as no job runs through it.
package unnamed;

public interface ob0 {
}
