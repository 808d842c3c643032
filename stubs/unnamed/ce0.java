// Stand-in for RxJava 2's Consumer under this name; it is that interface.
package unnamed;

public interface ce0 extends io.reactivex.functions.Consumer<Object> {
}
