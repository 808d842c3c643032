/*
 * A ListNode that is also an ErrorConsumer and must implement bind.
 */
package unnamed;

public abstract class ErrorConsumerNode extends ListNode implements ErrorConsumer {
    public abstract void bind(ErrorConsumer errorConsumer);
}
