package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * The merged holder of the profile page and of material-icons' bell (material-icons isn't served, so the
 * icon is built from its path on Compose's ImageVector.Builder, once).
 */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** The profile page (Page.PROFILE), RecordingScreenLambda case 5 (MainScreenSections.kt's profilePage). */
    public static void profileScreen(RecordingViewModel viewModel, Composer composer, int changed) {
        MainScreenSectionsKt.profilePage(viewModel, composer, changed);
    }

    /** material-icons' cache of Icons.Filled.Notifications. */
    private static ImageVector bellIconCache;

    /** material-icons' Icons.Filled.Notifications, the notification hint's bell (MainContentLambda case 26; chosen). */
    public static ImageVector bellIcon() {
        if (bellIconCache == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, new PathParser().parsePathString(
                    "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.89,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2z").toNodes(),
                    new SolidFill(ColorValues.black));
            bellIconCache = builder.build();
        }
        return bellIconCache;
    }
}
