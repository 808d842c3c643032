/*
 * Wraps caller content in a box and attaches a tooltip whose text comes from a string resource. It
 * builds a box layout node, then remembers two values keyed on their inputs: a PxValue from 4
 * units converted through the current density, and a LoadingGate over a shared instance. These
 * values and a tooltip lambda holding the label go to TooltipHost.show together with the caller's
 * content. On exit it registers a restart block so the function can recompose again with the same
 * content and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenComposables {
    public static final FactoryKey defaultSpec = ItemFactory.createDefaultStore(300, Easings.standard, 2);

    public static final void content(ComposableLambda composableLambda, Composer composer, int i) {
        composer.startRestartGroup(1033612924);
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            String label = CoroutineWorkRunner.stringResource(2131558447, composer);
            ProgressColor progressColor = Alignments2.wrapAlignment;
            ValueNodeFactory alignModifier = new ValueNodeFactory(progressColor);
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments2.boxAlignment, false);
            int keyHash = TextComposables.currentKeyHash(composer);
            CompositionLocals locals = composer.currentLocals();
            UiModifier modifier = ModifierMaterializer.materialize(composer, alignModifier);
            UiNode.companion.getClass();
            NodeConstructor create = NodeSetters.create;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged hash causes no update on recomposition.
            if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                NodeKeys.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(NodeSetters.setModifier, composer, modifier);
            float gap = PopupDefaults.offset;
            ProgressSizing progressSizing = TooltipHost.defaultSizing;
            // tooltip placed 4dp from its anchor, remembered per pixel spacing
            int spacingPx = ((FloatProvider) composer.consume(LocalDensity.density)).toPx(4.0f);
            boolean spacingChanged = composer.changedInt(spacingPx);
            Object positionProvider = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.empty;
            // A new PxValue is made only when the pixel value changed or nothing was remembered
            // yet (the empty sentinel), so recompositions at the same density reuse it.
            if (spacingChanged || positionProvider == empty) {
                positionProvider = new PxValue(spacingPx);
                composer.updateRememberedValue(positionProvider);
            }
            PxValue pxValue = (PxValue) positionProvider;
            ComposableLambda tooltip = ComposableLambdas.remember(2059851063, new TextLambda(2, label), composer);
            SharedLock shared = SharedInstances.shared;
            // The bitwise OR makes both change checks run every time instead of short-circuiting
            // after the first.
            boolean stateChanged = composer.changedBoolean(false) | composer.changedInstance(shared);
            Object gate = composer.rememberedValue();
            if (stateChanged || gate == empty) {
                gate = new LoadingGate(shared);
                composer.updateRememberedValue(gate);
            }
            TooltipHost.show(pxValue, tooltip, (LoadingGate) gate, null, false, composableLambda, composer, 100663344);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeRef composeRef = composer.endRestartGroup();
        if (composeRef != null) {
            // When endRestartGroup returns a scope, it stores a block built from the same content
            // and flags so that scope can be rerun.
            composeRef.block = new RestartLambda(composableLambda, i, 5);
        }
    }
}
