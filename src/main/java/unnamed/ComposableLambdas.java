/*
 * Keeps one shared back-arrow icon lambda, made when the class loads, and a helper that remembers
 * a composable lambda under a key through StreamUtils.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas that capture nothing, kept once as the app's composable singletons are: ICON_CONTENT is the
 * long-image preview's back button icon (ContentRenderer kind 5, the 返回 arrow).
 */
public final class ComposableLambdas {
    /**
     * Built once, so every composition that reads this field gets the same lambda instance.
     */
    public static final Function2 ICON_CONTENT = new ContentRenderer(5, (byte) 0);

    private ComposableLambdas() {
    }

    /**
     * A remembered composable lambda of the block (Compose's rememberComposableLambda), as the recording detail's cards
     * take it; typed by the caller's target, as StreamUtils.composableLambda.
     */
    public static <T> T remember(int key, Object block, androidx.compose.runtime.Composer composer) {
        return StreamUtils.composableLambda(key, block, composer);
    }
}
