/*
 * Lets the window's content extend into display cutouts by setting the platform's short-edges
 * cutout mode, value 1.
 */
package unnamed;

import android.view.Window;

public class CutoutModeApplier extends SystemBarController {
   @Override
   public void applyCutoutMode(Window window) {
      window.getAttributes().layoutInDisplayCutoutMode = 1;
   }
}
