// Stand-in for the Dagger Provider interface (javax.inject.Provider) under the shrunk name RecorderAdapter.kt uses.
package unnamed;

public interface jh2<T> {
    T get();
}
