package unnamed;

/**
 * Stands in for androidx.activity's OnBackPressedDispatcher (androidx.activity is not served). No
 * line in the build calls a member of it yet; BackHandler's registration effect, still pending, is
 * where they will come from.
 */
public class BackDispatcher {
}
