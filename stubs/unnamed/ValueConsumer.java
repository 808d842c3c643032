// Stand-in for RxJava 2's Consumer under the renamed name that the first commit's RxAndroidBle copies use;
// it is io.reactivex.functions.Consumer, so its objects can be handed to RxJava.
package unnamed;

import io.reactivex.functions.Consumer;

public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
