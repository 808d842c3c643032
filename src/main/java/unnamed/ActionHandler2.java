/*
 * Declares a single abstract callback that consumes an mw2 action.
 */
package unnamed;

public abstract class ActionHandler2 {
  public abstract void handle(mw2 action);
}
