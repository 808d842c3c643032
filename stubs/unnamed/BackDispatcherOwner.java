package unnamed;

/**
 * Stands in for androidx.activity's OnBackPressedDispatcherOwner (androidx.activity is not served):
 * what BackHandler looks for in the composition local, the view tags and the context chain.
 */
public interface BackDispatcherOwner {
    BackDispatcher getOnBackPressedDispatcher();
}
