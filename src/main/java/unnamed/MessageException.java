/*
 * Exception that carries only a message, passed straight to ThrowableBase.
 */
package unnamed;

public class MessageException extends ThrowableBase {
   public MessageException(String message) {
      super(message);
   }
}
