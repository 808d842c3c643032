/*
 * Builds the cloud-upload vector icon on the first request and returns that same instance on every
 * later call.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * The merged holder of material-icons' Icons.Filled.CloudUpload (the upload button's and the auto-sync row's
 * icon, RecordingScreenLambda cases 14 and 18); material-icons isn't served, so the icon is built from its
 * path on Compose's ImageVector.Builder, once.
 */
public final class CoroutineDispatch {
    private CoroutineDispatch() {
    }

    /** material-icons' cache of Icons.Filled.CloudUpload. */
    private static ImageVector cloudUploadIconCache;

    /** material-icons' Icons.Filled.CloudUpload. */
    public static ImageVector cloudUploadIcon() {
        // Only the first call gets past this test; later calls return the cached vector without
        // rebuilding it.
        if (cloudUploadIconCache == null) {
            // The name plus a 24-unit size and viewport; the remaining arguments go to the builder
            // as they stand.
            VectorIconBuilder builder = new VectorIconBuilder("Filled.CloudUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M19.35,10.04C18.67,6.59 15.64,4 12,4 9.11,4 6.6,5.64 5.35,8.04 2.34,8.36 0,10.91 0,14c0,3.31 2.69,6 6,6h13c2.76,0 5,-2.24 5,-5 0,-2.64 -2.05,-4.78 -4.65,-4.96zM14,13v4h-4v-4H7l5,-5 5,5h-3z").toNodes(),
                    new SolidFill(ColorValues.black));
            // build turns the collected path into an ImageVector, which is stored for reuse.
            cloudUploadIconCache = builder.build();
        }
        return cloudUploadIconCache;
    }
}
