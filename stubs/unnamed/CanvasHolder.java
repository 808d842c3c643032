// Stand-in for Compose Android's AndroidCanvas (not in the desktop build): the Compose canvas over a platform android.graphics.Canvas, held in canvas.
package unnamed;

import android.graphics.Canvas;

public class CanvasHolder {
    public Canvas canvas;
}
