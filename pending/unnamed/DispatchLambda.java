/*
 * Packs six different composable calls into one Function2 so each can be stored and later
 * re-invoked with a Composer. Each constructor records its target in branch and spreads that
 * target's arguments over the shared slots arg0 to arg4, flag and flags. invoke switches on
 * branch, casts the slots back to that target's types, and calls the target with the Composer it
 * receives and a changed value derived from flags. The slot a value lands in differs per
 * constructor, so a constructor and its switch case must be edited together.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class DispatchLambda implements Function2 {
    /**
     * The five untyped slots hold different argument types per branch; invoke casts each slot to
     * the type its branch's constructor stored there, and a mismatch throws ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Every target takes one boolean, but at a different position: first for OptionRow, third for
     * SelectableItem and Panel, fourth for LoadingContent, fifth for GatedContent.
     */
    public final boolean flag;
    /**
     * Caller-supplied bit flags; invoke sets the lowest bit and passes the result through
     * ColorUtil.updateChangedFlags before each call.
     */
    public final int flags;
    public final Object arg4;
    /**
     * Only the constructors set this, to a value from 0 to 5.
     */
    public final int branch;

    /**
     * Branch 0 stores the arguments for ColorFactory.LoadingContent.
     */
    public DispatchLambda(ResolverSource resolverSource, LoadingGate loadingGate, LaunchScope launchScope, boolean flag, MutableBitmapState mutableBitmapState, ComposableLambda composableLambda, int flags) {
        this.branch = 0;
        this.arg0 = resolverSource;
        this.arg1 = loadingGate;
        this.arg2 = launchScope;
        this.flag = flag;
        this.arg3 = mutableBitmapState;
        this.arg4 = composableLambda;
        this.flags = flags;
    }

    /**
     * Branch 1 is OptionRow, whose boolean comes before the row model.
     */
    public DispatchLambda(boolean flag, RowModel rowModel, Modifier modifier, RowColors rowColors, RowStyle rowStyle, RowStyle rowStyle2, int flags) {
        this.branch = 1;
        this.flag = flag;
        this.arg0 = rowModel;
        this.arg1 = modifier;
        this.arg2 = rowColors;
        this.arg3 = rowStyle;
        this.arg4 = rowStyle2;
        this.flags = flags;
    }

    /**
     * Branch 2 is LabeledToggle; the label string goes in arg0 and the click callback in arg4.
     */
    public DispatchLambda(String str, boolean flag, ToggleColors toggleColors, Modifier modifier, ComposeLambda2 composeLambda2, Function0 function0, int flags) {
        this.branch = 2;
        this.arg0 = str;
        this.flag = flag;
        this.arg1 = toggleColors;
        this.arg2 = modifier;
        this.arg3 = composeLambda2;
        this.arg4 = function0;
        this.flags = flags;
    }

    /**
     * Branch 3 is SelectableItem; the trailing Function2 is kept in arg4.
     */
    public DispatchLambda(Modifier modifier, Function0 function0, boolean flag, ItemColors itemColors, ItemPadding itemPadding, Function2 function2, int flags) {
        this.branch = 3;
        this.arg0 = modifier;
        this.arg1 = function0;
        this.flag = flag;
        this.arg2 = itemColors;
        this.arg3 = itemPadding;
        this.arg4 = function2;
        this.flags = flags;
    }

    /**
     * Branch 4 is Panel. The first lambda goes to arg4 and the second to arg3, and case 4 reads
     * them back in that crossed order, so Panel receives them in constructor order.
     */
    public DispatchLambda(Modifier modifier, PanelState panelState, boolean flag, PanelPadding panelPadding, ComposableLambda composableLambda, ComposableLambda composableLambda2, int flags) {
        this.branch = 4;
        this.arg0 = modifier;
        this.arg1 = panelState;
        this.flag = flag;
        this.arg2 = panelPadding;
        this.arg4 = composableLambda;
        this.arg3 = composableLambda2;
        this.flags = flags;
    }

    /**
     * Branch 5 is GatedContent, with the first lambda in arg4 and the second in arg3; the default
     * case reads them back so the call order matches this constructor.
     */
    public DispatchLambda(ResolverSource resolverSource, ComposableLambda composableLambda, LoadingGate loadingGate, Modifier modifier, boolean flag, ComposableLambda composableLambda2, int flags) {
        this.branch = 5;
        this.arg0 = resolverSource;
        this.arg4 = composableLambda;
        this.arg1 = loadingGate;
        this.arg2 = modifier;
        this.flag = flag;
        this.arg3 = composableLambda2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = branch;
        Unit unitObject = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResolverSource resolverSource = (ResolverSource) arg0;
                LoadingGate loadingGate = (LoadingGate) arg1;
                LaunchScope launchScope = (LaunchScope) arg2;
                MutableBitmapState mutableBitmapState = (MutableBitmapState) arg3;
                ComposableLambda composableLambda = (ComposableLambda) arg4;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Worked example: flags 6 becomes 7 before updateChangedFlags, while flags 7 is
                // left at 7 by the OR.
                int changed = ColorUtil.updateChangedFlags(flags | 1);
                // Arguments go out in constructor order, with flag fourth.
                ColorFactory.LoadingContent(resolverSource, loadingGate, launchScope, flag, mutableBitmapState, composableLambda, composer, changed);
                return unitObject;

            case 1:
                RowModel rowModel = (RowModel) arg0;
                Modifier modifier = (Modifier) arg1;
                RowColors rowColors = (RowColors) arg2;
                RowStyle rowStyle = (RowStyle) arg3;
                RowStyle rowStyle2 = (RowStyle) arg4;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = ColorUtil.updateChangedFlags(flags | 1);
                CoroutineScopes.OptionRow(flag, rowModel, modifier, rowColors, rowStyle, rowStyle2, composer2, changed2);
                return unitObject;

            case 2:
                String str = (String) arg0;
                ToggleColors toggleColors = (ToggleColors) arg1;
                Modifier modifier2 = (Modifier) arg2;
                ComposeLambda2 composeLambda2 = (ComposeLambda2) arg3;
                Function0 function0 = (Function0) arg4;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed3 = ColorUtil.updateChangedFlags(flags | 1);
                ThemedComponentsKt.LabeledToggle(str, flag, toggleColors, modifier2, composeLambda2, function0, composer3, changed3);
                return unitObject;

            case 3:
                Modifier modifier4 = (Modifier) arg0;
                Function0 function02 = (Function0) arg1;
                ItemColors itemColors = (ItemColors) arg2;
                ItemPadding itemPadding = (ItemPadding) arg3;
                Function2 function22 = (Function2) arg4;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed4 = ColorUtil.updateChangedFlags(flags | 1);
                ItemFactory.SelectableItem(modifier4, function02, flag, itemColors, itemPadding, function22, composer4, changed4);
                return unitObject;

            case 4:
                Modifier modifier6 = (Modifier) arg0;
                PanelState panelState = (PanelState) arg1;
                PanelPadding panelPadding = (PanelPadding) arg2;
                ComposableLambda composableLambda2 = (ComposableLambda) arg4;
                ComposableLambda composableLambda3 = (ComposableLambda) arg3;
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed5 = ColorUtil.updateChangedFlags(flags | 1);
                PanelKt.Panel(modifier6, panelState, flag, panelPadding, composableLambda2, composableLambda3, composer5, changed5);
                return unitObject;

            // Handles branch 5, the only value cases 0 to 4 leave.
            default:
                ResolverSource resolverSource2 = (ResolverSource) arg0;
                ComposableLambda composableLambda4 = (ComposableLambda) arg4;
                LoadingGate loadingGate2 = (LoadingGate) arg1;
                Modifier modifier7 = (Modifier) arg2;
                ComposableLambda composableLambda5 = (ComposableLambda) arg3;
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed6 = ColorUtil.updateChangedFlags(flags | 1);
                // The lambda read from arg4 goes second and the one from arg3 sixth, matching
                // constructor order.
                GatedContentKt.GatedContent(resolverSource2, composableLambda4, loadingGate2, modifier7, flag, composableLambda5, composer6, changed6);
                return unitObject;
        }
    }
}
