/*
 * Starts a target with optional extras and returns an ItemSource.
 */
package unnamed;

public interface Launcher {
  ItemSource launch(ky2 target, yx2 ... extras);
}
