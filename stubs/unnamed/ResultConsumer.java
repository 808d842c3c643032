// Stand-in for AndroidX core's androidx.core.util.Consumer (not served), the reply consumer of RequestExecutor's
// ReplyRunnable (CommandRunnable's default kind), which DispatchRunnable's kind 10 hands the reply to.
package unnamed;

public interface ResultConsumer {
    void accept(Object value);
}
