// Stand-in for RxJava 2's Consumer under the name the callers use; it is that interface.
package unnamed;

public interface ErrorConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
