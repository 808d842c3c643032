/*
 * An IllegalStateException that carries only a message.
 */
package unnamed;

public final class StateModificationException extends IllegalStateException {
   public StateModificationException(String message) {
      super(message);
   }
}
