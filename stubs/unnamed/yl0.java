// Stand-in for RxJava 2's Disposable under this name: b() dispose, f() isDisposed.
package unnamed;

public interface yl0 {
    void b();

    boolean f();
}
