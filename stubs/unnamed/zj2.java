// Stand-in for a library interface under the shrunk name RecorderAdapter.kt uses whose members no line calls (RecorderAdapter
// overrides none of it); plain.
package unnamed;

public interface zj2 {
}
