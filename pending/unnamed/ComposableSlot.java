/*
 * Composable content that shows a dialog built from a SourceHolder's owner and lock, with a
 * ContentLambda over the same holder as its body. It then registers a restart callback so the call
 * can be repeated with the same arguments.
 */
package unnamed;

public final class ComposableSlot {
    public static final ComposableSlot INSTANCE = new ComposableSlot();

    public final void Content(
            SourceHolder subcomposeLayoutMeasureScopeScope, t01 composer, int changed) {
        int $dirty = changed;
        t01 $composer = composer;
        $composer.X(1565826668);
        int i = 2;
        if ($composer.f(subcomposeLayoutMeasureScopeScope)) {
            i = 4;
        }
        // $dirty starts from changed and gains 4 when $composer.f returns true for the holder,
        // otherwise 2; the $composer.O test then decides between emitting the dialog and calling
        // R.
        $dirty |= i;
        if ($composer.O($dirty & 1, ($dirty & 3) != 2)) {
            hz0 isConnected = (hz0) subcomposeLayoutMeasureScopeScope.owner;
            DisplayOptions componentColor = (DisplayOptions) subcomposeLayoutMeasureScopeScope.lock;
            SourceHolder subcomposeLayoutMeasureScopeScope2 = subcomposeLayoutMeasureScopeScope;

            Alignments.Dialog(isConnected, componentColor,
                    StreamUtils.lambdaOf(1163527043,
                            new ContentLambda(1, subcomposeLayoutMeasureScopeScope2)
                            , $composer), $composer, 384, 0);
        } else {
            $composer.R();
        }

        ComposeRef endRestartGroup =
                $composer.r();

        if (endRestartGroup != null) {
            // Replays Content with the holder and the original changed flags, not $dirty.
            endRestartGroup.onRecompose = new StatusIconRecompose(this,
                    subcomposeLayoutMeasureScopeScope,
                    changed,
                    6);
        }

    }
}
