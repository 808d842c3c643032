// Stand-in for RxJava 2's Function under this name; it is that interface.
package unnamed;

public interface f01 extends io.reactivex.functions.Function<Object, Object> {
}
